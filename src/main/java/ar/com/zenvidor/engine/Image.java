package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor que muestra una region. El tamano sale de la region con que se crea; cambiar la region
 * despues (por ejemplo en una animacion) no lo cambia.
 */
public class Image extends Actor {
    public TextureRegion region;

    public Image(Texture texture) {
        this(new TextureRegion(texture));
    }

    public Image(TextureRegion region) {
        this.region = region;
        width = region.getRegionWidth();
        height = region.getRegionHeight();
    }
}
