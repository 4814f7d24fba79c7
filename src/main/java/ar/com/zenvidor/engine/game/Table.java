/*
 * Keeps the board model: a rows-by-columns grid of TableCell, each with a screen position and an
 * optional Jewel. It answers the queries used to fill and drop columns and removes jewels by
 * starting their explosion. It also runs two-click selection, which hands swaps to
 * GameEngine.SwapJewels. Exploded jewels go back to the game's jewelPool through the shared event
 * once their animation ends.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;

import com.badlogic.gdx.math.Vector2;

public class Table
{
	public TableCell[][] cells;
	public Vector2 selectedCell;
	public int totalJewels = Config.gameBoxCols * Config.gameBoxRows;
	public int cellsWithJewels;
	public GameEngine gameEngine;

	Jewel.Event event = new Jewel.Event() {
		
		@Override
		public void explodeFinish(Jewel target) {
			gameEngine.view.game.jewelPool.free(target);
			
		}
	};
	
	public Table(GameEngine gameEngine, Vector2 initGridJewels)
	{
		this.gameEngine = gameEngine;
		cells = new TableCell[Config.gameBoxRows][Config.gameBoxCols];
		TableCell cell;
		for (int row = 0; row < Config.gameBoxRows; row++)
		{
			for (int col = 0; col < Config.gameBoxCols; col++)
			{
				cell = new TableCell();
				this.cells[row][col] = cell;
				// Row 0 sits at initGridJewels.y and later rows step up by jewelHeight, so cell
				// (2,3) lies at x + 3*jewelWidth, y + 2*jewelHeight.
				cell.position.x = initGridJewels.x + (Config.jewelWidth * col);
				cell.position.y = initGridJewels.y + (Config.jewelHeight * row);
			}
		}
	}

	public boolean isEmpty(int row, int col)
	{
		return (this.cells[row][col].jewel == null);
	}

	public void removelJewel(int row, int col)
	{
		// The cell must hold a jewel. It is cleared at once while the explosion still plays, so
		// the score, time and count change immediately.
		Jewel jewel = this.cells[row][col].jewel;
		jewel.explode(this.event);
		this.cells[jewel.row][jewel.col].jewel = null;
		this.cellsWithJewels--;
		this.gameEngine.timeLeft += Config.secondsToAddPerJewel;
		this.gameEngine.points += Config.jewelPoints[jewel.type];
		Assets.vibrate(100);
	}

	public boolean isComplete()
	{
		for (int row = 0; row < Config.gameBoxRows; row++)
		{
			for (int col = 0; col < Config.gameBoxCols; col++)
			{
				Jewel jewel = this.cells[row][col].jewel;
				if (jewel == null) return false;
				if (jewel != null && jewel.isInTransition()) return false;
			}
		}
		return true;
	}
	
	public boolean isSomeJewelMoving()
	{
		for (int row = 0; row < Config.gameBoxRows; row++)
		{
			for (int col = 0; col < Config.gameBoxCols; col++)
			{
				Jewel jewel = this.cells[row][col].jewel;
				if (jewel != null &&  jewel.isInTransition()) return true;
			}
		}
		return false;
	}
	
	public int giveMeTheFirstRowEmpty(int col)
	{
		int currentRow = 0;
		// Returns the first empty row counting from 0, or gameBoxRows when the column is full;
		// with rows 0 to 2 filled it returns 3.
		while (currentRow < Config.gameBoxRows && this.cells[currentRow][col].jewel != null)
		{
			currentRow++;
		}
		return currentRow;
	}
	public int giveMeTheNextJewelInCol(int row, int col)
	{
		int currentRow = -1;
		// Returns -1 when row is the last row or is occupied. Otherwise it returns the first
		// occupied row above it, or gameBoxRows if there is none; empty rows 2 to 4 with a jewel
		// at 5 give 5.
		if (row >= Config.gameBoxRows - 1
				|| this.cells[row][col].jewel != null) return currentRow;
		currentRow = row + 1;
		while (currentRow < Config.gameBoxRows && this.cells[currentRow][col].jewel == null)
		{
			currentRow++;
		}
		return currentRow;
	}
	public void Select(Jewel jewel)
	{
		if (this.selectedCell != null)
		{
			// selectedCell stores col in x and row in y; clicking the same jewel again deselects
			// it.
			if (this.selectedCell.x == jewel.col && this.selectedCell.y == jewel.row)
			{
				this.UnSelect();
			}
			else
			{
				Jewel selectedjewel = this.cells[(int)this.selectedCell.y][(int)this.selectedCell.x].jewel;
				this.gameEngine.SwapJewels(selectedjewel, jewel);
				this.UnSelect();
			}
		} else
		{
			this.selectedCell = new Vector2();
			this.selectedCell.x = jewel.col;
			this.selectedCell.y = jewel.row;
		}
	}
	public void UnSelect()
	{
		this.selectedCell = null;
	}
	
}
