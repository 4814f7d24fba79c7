/*
 * Holds one board slot: its screen position and the jewel in it, null when empty.
 */
package ar.com.zenvidor.engine.game;

import com.badlogic.gdx.math.Vector2;

public class TableCell
{
	public Vector2 position;
	public int width;
	public int height;
	public boolean isSelected;
	public Jewel jewel;

	public TableCell()
	{
		this.position = new Vector2();
	}
}
