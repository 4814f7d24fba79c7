/*
 * Static helpers that place a scene2d actor relative to its parent's size, so the actor must
 * already have a parent.
 */
package ar.com.zenvidor.engine;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Clase con metodos comunes para ser reutilizados por el juego.
 * 
 */
public class Utils {
    
    public static void centerActor(Actor ac){
        centerActorVertical(ac);
        centerActorHorizontal(ac);
    }
    
    public static void centerActorVertical(Actor ac){
        // Example: parent height 800 and actor height 100 give y 350.
        ac.y = (ac.parent.height / 2) - (ac.height / 2);
    }
    
    public static void centerActorHorizontal(Actor ac){
        ac.x = (ac.parent.width / 2) - (ac.width / 2);
    }
    
    public static void docTop(Actor ac, float margin){
        // Example: parent 800, actor 100 and margin 20 give y 680, leaving 20 pixels above the
        // actor.
        ac.y = ac.parent.height-ac.height-margin;
    }
}
