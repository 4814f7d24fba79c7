package ar.com.zenvidor.engine.game.pools;

import ar.com.zenvidor.engine.game.Jewel;

/**
 * Pool para las gemas del nivel. Son actores, por eso usa la
 * clase BasePool. No usa stage: las gemas se deben agregar
 * manualmente, y al liberarlas se quitan de su contenedor.
 *
 */
public class JewelPool extends BasePool<Jewel> {

	public JewelPool() {
		// A null stage makes free detach each jewel from its parent container.
		super(null);
	}

	@Override
	protected Jewel newObject() {
		return new Jewel();
	}

}
