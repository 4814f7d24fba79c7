package ar.com.zenvidor.engine.game.pools;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

/**
 * Para que el objeto obtenido de la pool sea un actor y se quite
 * automaticamente del stage al liberarlo, usar esta clase como base
 * para las otras pools.
 *
 */
public abstract class BasePool<T> extends Pool<T> {

	/**
	 * Este array se usa para poder iterar dentro de todas
	 * las instancias usadas de la clase T dentro de la pool.
	 */
	public Array<T> usedItems = new Array<T>();
	public Stage stage;

	public BasePool(Stage stage) {
		this.stage = stage;
	}

	/** Al obtener el objeto, lo registra como usado */
	@Override
	public T obtain() {
		T freeObj = super.obtain();
		// Every object handed out is tracked here until it is freed, so usedItems lists exactly
		// the objects in use.
		usedItems.add(freeObj);
		return freeObj;
	}

	/** Al liberar el objeto, lo remueve del stage o de su contenedor */
	@Override
	public void free(T object) {
		// Matching uses equals rather than identity, and only the first matching entry is removed.
		usedItems.removeValue(object, false);
		if (stage != null) {
			// Every pooled object must be an Actor, or this cast throws.
			stage.removeActor((Actor) object);
		} else {
			// With no stage, the actor must have a parent when freed, or this throws.
			Actor actor = (Actor) object;
			actor.parent.removeActor(actor);
		}
		super.free(object);
	}

}
