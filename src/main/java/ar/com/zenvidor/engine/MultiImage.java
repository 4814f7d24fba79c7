/*
 * Stacks sprites into one vertical group. The loop runs from the last sprite to the first and
 * places each image on top of the one before, so the last sprite sits at y 0.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Group que permite agrupar un listado de Sprite en un Actor.
 *
 */
public class MultiImage extends Group {
    public MultiImage(Sprite[] imgs) {
        Image imgPrev = null;
        for(int i = imgs.length - 1; i >= 0; i--) {
            Image img = new Image(imgs[i]);
            if(imgPrev != null) {
                img.y = imgPrev.y + imgPrev.height;
            }
            imgPrev = img;
            this.addActor(img);
        }
        // Needs at least one sprite; the width comes from the first sprite, and the height is the
        // whole stack.
        width = imgPrev.width;
        height = imgPrev.y + imgPrev.height;
    }
}
