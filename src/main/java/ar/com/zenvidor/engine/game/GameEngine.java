/*
 * Runs one level of the jewel matching game. act is called every frame with the elapsed time. It
 * drains the clock, refills empty cells with jewels that fall from above the screen, and, once the
 * board is full and still, removes one run of three or more, plays ray and sound effects and drops
 * the jewels above the gap. Board state lives in Table. Every move is a tween on the view's
 * tweenManager whose callback updates cells and clears the jewel's transition flag, so the logic
 * waits for animations through isSomeJewelMoving. Player swaps are tested on the grid by
 * JewelsCanBeSwaped before SwapJewels animates them.
 */
package ar.com.zenvidor.engine.game;

import ar.com.zenvidor.Assets;
import ar.com.zenvidor.Config;
import ar.com.zenvidor.engine.Rnd;
import ar.com.zenvidor.screens.Game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Vector2;

public class GameEngine {
    /**
     * Counts matches resolved since the player's last move. The first match after a move sets it
     * to 0, and each following cascade adds one.
     */
    int countExplosionsCorrelatives;
    public boolean gameFinish, gameInPause;
    public Game view;
    public Table table;
    public Vector2 initGridJewels = new Vector2();
    public int points;
    /**
     * showRayHorizontal and pointToShowRay are written by the segment removers and read by act to
     * place the ray effect.
     */
    boolean showRayHorizontal, userMovedAJewel;
    Vector2 pointToShowRay = new Vector2();
    public float timeLeft;

    /**
     * Example: level 3 gives the key POINTS_LEVEL3, under which the best score for that level is
     * stored.
     */
    public static String getNameLevelPointsConfig(int level){
        return "POINTS_LEVEL" + level;
    }

    /**
     * Maps a score to crowns: 0 points gives 0, below 10000 gives 3, 10000 to 14999 gives 2, and
     * 15000 or more gives 1. Example: 12000 points gives 2.
     */
    public static int howManyCrownsEnable(int points) {
        return points == 0 ? 0 : points < 10000 ? 3 : points < 15000 ? 2 : 1;
    }

    public GameEngine(Game view) {
        this.view = view;
        initGridJewels.x = view.boxInit.x + 1;
        initGridJewels.y = view.boxInit.y + 17;
        table = new Table(this, initGridJewels);
        // Starting at half the level time puts the indicator at 50 percent.
        timeLeft = Config.secondsPerLevel / 2;
    }

    public void act(float delta) {
        // While paused, both the clock and all board logic stop. Once gameFinish is set, timeLeft
        // keeps draining but nothing else runs.
        if (!gameInPause) {
            timeLeft -= delta;
            if (!gameFinish) {
                // The finish check reads the percent written at the end of the previous frame, so
                // the end of a level is detected one frame after the clock crosses 0 or 100.
                if (!checkToFinishGameLogic()) {
                    // Refilling waits until nothing is moving, so jewels still falling from
                    // checkToMoveDown reach their cells before FillStage looks for empty ones.
                    if (table.cellsWithJewels < table.totalJewels) {
                        if (!table.isSomeJewelMoving()) FillStage();
                    }
                    // Matches are checked only on a full, still board, and only one run is removed
                    // per frame, because CheckCoincidences returns after the first run it finds.
                    if (table.cellsWithJewels == table.totalJewels && !table.isSomeJewelMoving()) {
                        if (CheckCoincidences()) {
                            // userMovedAJewel is set by selectJewel. Example: a match right after
                            // a swap resets the counter to 0 and plays sndJewels[0]; the cascade
                            // after it gives 1, shows a ray and plays sndJewels[1]. On the first
                            // board, with no move yet, the first match already counts as 1.
                            if (!userMovedAJewel)
                                countExplosionsCorrelatives++;
                            else
                                countExplosionsCorrelatives = 0;
                            userMovedAJewel = false;

                            if (countExplosionsCorrelatives >= 1) {
                                if (Rnd.GetBinary()) {
                                    view.showRayBlue(showRayHorizontal, pointToShowRay.x, pointToShowRay.y);
                                } else {
                                    view.showRayRed(showRayHorizontal, pointToShowRay.x, pointToShowRay.y);
                                }
                                // The sound index is capped at 6, so seventh and later cascades
                                // reuse the same sound and sndJewels needs at least seven entries.
                                if (countExplosionsCorrelatives < 7) {
                                    Assets.playSound(Assets.sndJewels[countExplosionsCorrelatives]);
                                } else {
                                    Assets.playSound(Assets.sndJewels[6]);
                                }
                            } else {
                                Assets.playSound(Assets.sndJewels[0]);
                            }
                            // Starts the drop into the cells just emptied; the following frames
                            // wait for it and then call FillStage.
                            checkToMoveDown();
                        }

                    }

                    // Example: timeLeft 45 with secondsPerLevel 60 gives 75 percent; the level
                    // ends when this value reaches 0 or 100.
                    view.levelIndicator.percent = timeLeft * 100 / Config.secondsPerLevel;
                    view.lblPoints.setText("Points: " + points);

                    //after finish act all above logics, show the selection cell,
                    if (table.selectedCell != null) {
                        // selectedCell holds the column in x and the row in y, so it indexes cells
                        // as [y][x].
                        TableCell cell = table.cells[(int) table.selectedCell.y][(int) table.selectedCell.x];
                        view.imgSelect.x = cell.position.x;
                        view.imgSelect.y = cell.position.y-4;
                        view.imgSelect.visible = true;
                        //else hide the selection cell
                    } else {
                        view.imgSelect.visible = false;
                    }
                } else {
                    if (!gameFinish) {
                        //if percent >= 100 show the Level complete window
                        if (view.levelIndicator.percent >= 100) {
                            // Unlocks the next level only if it is below Config.maxLevel and above
                            // the stored maximum. Example: on level 4 with 4 stored and maxLevel
                            // 20, 5 is stored.
                            if((view.game.level+1 < Config.maxLevel) && (view.game.level+1> Config.getIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED)))
                                Config.setIntegerSetting(Config.enumIntegerSettings.MAX_LEVEL_REACHED, view.game.level+1);
                            
                            // Keeps only the best score per level, under the key from
                            // getNameLevelPointsConfig.
                            if(points > Config.getIntegerSetting(getNameLevelPointsConfig(view.game.level)))
                                Config.setIntegerSetting(getNameLevelPointsConfig(view.game.level),points);
                            
                            LevelCleared lvlCleared = new LevelCleared(this);
                            view.stage.addActor(lvlCleared);
                        }
                        //else show the Level fail window
                        else {
                            LevelFail lvlFail = new LevelFail(this);
                            view.stage.addActor(lvlFail);
                        }
                    }
                    // Setting gameFinish makes act skip this branch afterward, so the result
                    // window is added only once.
                    gameFinish = true;
                }

            }
        }
    }

    /**
     * Finds the first run of three or more equal jewels, searching rows first and then columns,
     * removes it and returns true; a horizontal run therefore wins over a vertical one.
     * countCoincidences counts repeats after the first jewel, so 2 means three in a row. Example:
     * types A A A B in columns 0 to 3 reach a count of 2 at column 2. Column 3 differs, so
     * fromColumn is 3 - 2 = 1, and removeRowSegment(0, 3, row) removes columns 0 to 2.
     */
    private boolean CheckCoincidences() {
        //chequeo en las filas
        for (int row = 0; row < Config.gameBoxRows; row++) {

            int fromColumn = 0;
            int actualJewelType, lastType = -1;
            int countCoincidences = 0;
            for (int col = 0; col < Config.gameBoxCols; col++) {
                //si la celda tiene una joya
                if (table.cells[row][col].jewel != null) {
                    actualJewelType = table.cells[row][col].jewel.type;
                    if (lastType != actualJewelType) {
                        if (countCoincidences >= 2) {
                            fromColumn = col - countCoincidences;
                            //marco para eliminarlas
                            removeRowSegment(fromColumn - 1, col, row);
                            return true;
                        } else {
                            //arranco a contar desde 0
                            lastType = actualJewelType;
                            countCoincidences = 0;
                        }
                    } else {
                        countCoincidences++;
                    }
                }
            }

            //en el caso de que las ultimas joyas de la fila sean tres o mas iguales
            if (countCoincidences >= 2) {
                // Handles a run that reaches the last column. Example: 8 columns with columns 5 to
                // 7 equal gives count 2 and fromColumn 6, so columns 5 to 7 are removed.
                fromColumn = Config.gameBoxCols - countCoincidences;
                //marco para eliminarlas
                removeRowSegment(fromColumn - 1, Config.gameBoxCols, row);
                return true;
            }
        }
        //chequeo en columnas
        for (int col = 0; col < Config.gameBoxCols; col++) {
            int fromRow = 0;
            int actualJewelType, lastType = -1;
            int countCoincidences = 0;
            for (int row = 0; row < Config.gameBoxRows; row++) {
                //si la celda tiene una joya
                if (table.cells[row][col].jewel != null) {
                    actualJewelType = table.cells[row][col].jewel.type;
                    if (lastType != actualJewelType) {
                        if (countCoincidences >= 2) {
                            fromRow = row - countCoincidences;
                            //marco para eliminarlas
                            removeColSegment(fromRow - 1, row, col);
                            return true;
                        } else {
                            lastType = actualJewelType;
                            countCoincidences = 0;
                        }
                    } else {
                        countCoincidences++;
                    }
                }
            }

            // Same end-of-line case for a run that reaches the last row.
            if (countCoincidences >= 2) {
                fromRow = Config.gameBoxRows - countCoincidences;
                //marco para eliminarlas
                removeColSegment(fromRow - 1, Config.gameBoxRows, col);
                return true;
            }
        }
        return false;
    }

    /**
     * Removes columns from, inclusive, to to, exclusive, in one row. Each jewel is read before
     * removal, and the ray point ends at the last jewel removed, 20 pixels to its right.
     */
    private void removeRowSegment(int from, int to, int row) {
        Jewel j;
        for (int countColToRemove = from; countColToRemove < to; countColToRemove++) {
            j = table.cells[row][countColToRemove].jewel;
            pointToShowRay.set(j.x + 20, j.y);
            showRayHorizontal = true;
            table.removelJewel(row, countColToRemove);
        }
    }

    /**
     * Column counterpart of removeRowSegment. It marks the ray as vertical.
     */
    private void removeColSegment(int from, int to, int col) {
        Jewel j;
        for (int countRowToRemove = from; countRowToRemove < to; countRowToRemove++) {
            j = table.cells[countRowToRemove][col].jewel;
            pointToShowRay.set(j.x + 20, j.y);
            showRayHorizontal = false;
            table.removelJewel(countRowToRemove, col);
        }
    }

    /**
     * For each column, drops every jewel from the first jewel after the gap upward by the size of
     * the gap, so they fill the cells toward row 0. Example: rowFrom 2 and nextJewel 5 give
     * rowsToMove 3, so the jewel in row 5 lands in row 2 and the one in row 6 in row 3. Cells are
     * updated only in each tween's completion callback. Until then, each jewel stays in its old
     * cell with its transition flag set, which keeps act from refilling or matching.
     */
    private void checkToMoveDown() {
        Jewel jToMove;
        for (int col = 0; col < Config.gameBoxCols; col++) {
            int rowFrom = table.giveMeTheFirstRowEmpty(col);
            //si esa en una fila que no sea la ultima
            if (rowFrom < Config.gameBoxRows - 1) {
                int nextJewel = table.giveMeTheNextJewelInCol(rowFrom, col);//Buscar si existe una joya debajo (ojo que decrece)

                // nextJewel equal to gameBoxRows means no jewel follows the gap in this column.
                if (nextJewel < Config.gameBoxRows) {
                    int rowsToMove = nextJewel - rowFrom;
                    int rowFromToMove = nextJewel;
                    //mover mientras no pase la ultima fila
                    while (rowFromToMove < Config.gameBoxRows) {
                        jToMove = table.cells[rowFromToMove][col].jewel;
                        if (jToMove != null) {
                            jToMove.setInTransition(true);
                            float Yto = table.cells[jToMove.row - rowsToMove][col].position.y;

                            final Jewel jewelCapture = jToMove;
                            final int rowsToMoveCapture = rowsToMove;
                            // Two steps: a 50 ms hop 50 pixels up from the current cell, then a
                            // 200 ms fall to the target row's y. The column's x is taken from row
                            // 0.
                            Timeline animFrom = Timeline.createSequence()
                                    .push(Tween.to(jToMove, 2, 50).ease(Quad.INOUT).target(table.cells[jToMove.row][col].position.x, table.cells[jToMove.row][col].position.y + 50).delay(0))
                                    .push(Tween.to(jToMove, 2, 200).ease(Quad.INOUT).target(table.cells[0][col].position.x, Yto).delay(50))
                                    .repeat(0, 0);
                            animFrom.start(view.tweenManager);
                            animFrom.setCallback(new TweenCallback() {
                                @Override
                                public void onEvent(int type, BaseTween<?> source) {
                                    // Moves the jewel in the grid only after the animation,
                                    // clearing the old cell before writing the new one.
                                    table.cells[jewelCapture.row][jewelCapture.col].jewel = null;
                                    jewelCapture.row -= rowsToMoveCapture;
                                    table.cells[jewelCapture.row][jewelCapture.col].jewel = jewelCapture;
                                    jewelCapture.setInTransition(false);
                                }
                            });

                        }
                        rowFromToMove++;
                    }
                }
            }
        }
    }

    /**
     * Gives every empty cell a pooled jewel of random type. Each jewel starts above the screen
     * top, higher rows starting higher, and is tweened down to its cell. Example: screenHeight 800
     * and a 50 pixel jewel in row 3 give a start y of 810 + 150 = 960.
     */
    private void FillStage() {
        boolean initFill = false;
        TableCell cell;
        Jewel j;
        int initY = Config.screenHeight + 10;
        // An empty board marks the first fill, which uses random fall times of 500 to 1500 ms so
        // jewels arrive staggered; later refills take 200 ms.
        if (table.cellsWithJewels == 0)
            initFill = true;
        for (int row = 0; row < Config.gameBoxRows; row++) {

            for (int col = 0; col < Config.gameBoxCols; col++) {
                if (table.isEmpty(row, col)) {
                    cell = table.cells[row][col];
                    //crearla
                    j = view.game.jewelPool.obtain();
                    cell.jewel = j;
                    j.row = row;
                    j.col = col;
                    j.setInTransition(true);
                    int jewelType = Rnd.GetInt(0, Assets.imgGameJewels.length - 1);
                    j.SetType(jewelType);
                    j.x = cell.position.x;
                    j.y = initY + (j.height * row);

                    view.stage.addActor(j);
                    //mover
                    float Yto = cell.position.y;
                    int time = 200;
                    if (initFill)
                        time = Rnd.GetInt(500, 1500);
                    final Jewel jewelCapture = j;
                    Timeline anim = Timeline.createSequence().push(Tween.to(j, 2, time).ease(Quad.INOUT).target(j.x, Yto).delay(0)).repeat(0, 0);
                    anim.start(view.tweenManager);
                    anim.setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> source) {
                            jewelCapture.setInTransition(false);
                        }
                    });
                    //-----------------------------------------------
                    table.cellsWithJewels++;
                }
            }
        }
    }

    private boolean checkToFinishGameLogic() {
        // Both ends end the level: 0 means time ran out, and 100 is read by act as cleared.
        if (view.levelIndicator.percent >= 100 || view.levelIndicator.percent <= 0) {
            return true;
        }
        return false;

    }

    /**
     * Taps are ignored when the level is finished, paused, or the board is not complete. The move
     * flag is set before Table.Select, so the next match resets the cascade counter.
     */
    public void selectJewel(Jewel j) {
        if (!gameFinish) {
            if (!gameInPause) {
                if (table.isComplete()) {
                    userMovedAJewel = true;
                    table.Select(j);
                }
            }
        }
    }

    /**
     * Swaps the two jewels in the grid, tests both new positions for a line of three, then swaps
     * back, so the grid ends unchanged. swapCoordinates does nothing while either jewel is in
     * transition, so this must run before the transition flags are set.
     */
    public boolean JewelsCanBeSwaped(Jewel from, Jewel to) {
        boolean rta = false;
        swapCoordinates(from, to);
        if (findCoincidence(from.type, from.col, from.row) || findCoincidence(to.type, to.col, to.row)) {
            rta = true;
        }
        swapCoordinates(from, to);//call to method to un swap jewels
        return rta;
    }

    /**
     * Checks a window of up to five cells centered on the position, clamped to the board, first
     * along the row and then along the column, for three equal jewels in a row. Example: column 1
     * gives colFrom 0 after clamping and colTo 3. It reads every cell's jewel type, so it needs a
     * full board; selectJewel admits taps only on a complete table.
     */
    private boolean findCoincidence(int type, int col, int row) {
        int actualJewelType, countCoircidences, lastType;
        //hacia la izquierda
        // le resto dos porque la comparo con las dos Jewels anteriores a ella en la misma fila
        int colFrom = col - 2;
        //si me paso hacia la izquierda
        if (colFrom < 0) {
            colFrom = 0;
        }
        //hacia la derecha
        // le sumo dos porque la comparo con las dos Jewels siguientes a ella en la misma fila
        int colTo = col + 2;
        //si me paso hacia la derecha
        if (colTo > Config.gameBoxCols-1) {
            colTo = Config.gameBoxCols-1;
        }
        // le resto dos porque la comparo con las dos Jewels anteriores a ella en la misma columna
        int rowFrom = row - 2;
        if (rowFrom < 0) {
            rowFrom = 0;
        }
        // le sumo dos porque la comparo con las dos Jewels siguientes a ella en la misma columna
        int rowTo = row + 2;
        //si me paso de la ultima fila
        if (rowTo > Config.gameBoxRows-1) {
            rowTo = Config.gameBoxRows-1;
        }
        countCoircidences = 1;
        lastType = -1;
        //busco las 3 o mas iguales en la fila
        for (int colCount = colFrom; colCount <= colTo; colCount++) {
            actualJewelType = table.cells[row][colCount].jewel.type;
            if (lastType != actualJewelType) {
                lastType = actualJewelType;
                countCoircidences = 1;
            } else {
                countCoircidences++;
                if (countCoircidences >= 3) {
                    return true;
                }
            }
        }
        countCoircidences = 1;
        lastType = -1;
        //si no encontre x en la fila busco en la columna
        for (int rowCount = rowFrom; rowCount <= rowTo; rowCount++) {
            actualJewelType = table.cells[rowCount][col].jewel.type;
            if (lastType != actualJewelType) {
                lastType = actualJewelType;
                countCoircidences = 1;
            } else {
                countCoircidences++;
                if (countCoircidences >= 3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Accepts an orthogonally adjacent target. A target farther away in the same row or column is
     * replaced by from's neighbor in that direction. Example: from in column 3 and to in column 6
     * of the same row makes to the jewel in column 4. A diagonal target, or an overshoot from the
     * board edge, unselects instead.
     */
    public void SwapJewels(Jewel from, Jewel to) {
        //cargo para cada joya sus coordenadas finales
        boolean diferenciaDeUno;
        boolean noEnDiagonal;
        if (Math.abs(from.row - to.row) <= 1 && Math.abs(from.col - to.col) <= 1) {
            diferenciaDeUno = true;
        } else {
            diferenciaDeUno = false;
        }
        if (from.row == to.row || from.col == to.col) {
            noEnDiagonal = true;
        } else {
            noEnDiagonal = false;
        }
        boolean modifiqueTo = false;

        if (noEnDiagonal && !diferenciaDeUno) {
            //En el caso de que paso la mitad 
            //y no saque otra, ajusto
            if (from.row == to.row) {
                //hacia la izquierda
                if (to.col < from.col) {
                    if (from.col != 0) {
                        to = table.cells[from.row][from.col - 1].jewel;
                        modifiqueTo = true;
                    }
                } else {//hacia la derecha
                    if (to.col > from.col) {
                        if (from.col != Config.gameBoxCols - 1) {
                            to = table.cells[from.row][from.col + 1].jewel;
                            modifiqueTo = true;
                        }
                    }
                }
            } else {
                //hacia arriba
                if (to.row < from.row) {
                    if (from.row != 0) {
                        to = table.cells[from.row - 1][from.col].jewel;
                        modifiqueTo = true;
                    }
                } else {//hacia abajo
                    if (to.row > from.row) {
                        if (from.row != Config.gameBoxRows - 1) {
                            to = table.cells[from.row + 1][from.col].jewel;
                            modifiqueTo = true;
                        }
                    }
                }
            }

        }

        //Muevo si al cambiar las coordenadas de Jewels coincide hay una combinacion de tres
        if ((diferenciaDeUno && noEnDiagonal) || modifiqueTo) {
            final Jewel fromFinal = from;
            final Jewel toFinal = to;
            // Decided before the transition flags are set, because the trial swap inside is
            // skipped for jewels in transition.
            final boolean canBeSwaped = JewelsCanBeSwaped(fromFinal, toFinal);
            fromFinal.setInTransition(true);
            toFinal.setInTransition(true);
            // Both jewels tween 200 ms to each other's position. For an invalid swap, repeatYoyo
            // plays the move forward and back, so they return to their places.
            Timeline animFrom = Timeline.createSequence().push(Tween.to(fromFinal, 2, 200).ease(Quad.INOUT).target(toFinal.x, toFinal.y).delay(0));
            if (canBeSwaped)
                animFrom.repeat(0, 0);
            else
                animFrom.repeatYoyo(1, 0);
            animFrom.start(view.tweenManager);
            animFrom.setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    // Each callback clears only its own jewel's flag. swapCoordinates acts only
                    // when both flags are clear, so exactly one grid swap happens, done by
                    // whichever callback fires second; the no-match sound comes from this
                    // callback.
                    fromFinal.setInTransition(false);
                    if (canBeSwaped)
                        swapCoordinates(fromFinal, toFinal);
                    else
                        Assets.playSound(Assets.sndNoMach);
                }
            });
            Timeline animTo = Timeline.createSequence().push(Tween.to(toFinal, 2, 200).ease(Quad.INOUT).target(fromFinal.x, fromFinal.y).delay(0));
            if (canBeSwaped)
                animTo.repeat(0, 0);
            else
                animTo.repeatYoyo(1, 0);
            animTo.start(view.tweenManager);
            animTo.setCallback(new TweenCallback() {
                @Override
                public void onEvent(int type, BaseTween<?> source) {
                    toFinal.setInTransition(false);
                    if (canBeSwaped)
                        swapCoordinates(fromFinal, toFinal);
                }
            });

        } else {
            // Reached for diagonal targets and for overshoots that could not be adjusted.
            table.UnSelect();
        }
    }

    /**
     * Exchanges the two jewels' cells and their row and column. It does nothing if either jewel is
     * in transition. to's coordinates are saved first because they are overwritten. Example: from
     * at (2,3) and to at (2,4) leave from in cell [2][4] and to in cell [2][3].
     */
    void swapCoordinates(Jewel from, Jewel to) {
        if (!from.isInTransition() && !to.isInTransition()) {
            int tempCol = to.col;
            int tempRow = to.row;
            //Resigno la nueva 
            table.cells[to.row][to.col].jewel = from;
            to.row = from.row;
            to.col = from.col;
            //Resigno la vieja
            table.cells[from.row][from.col].jewel = to;
            from.row = tempRow;
            from.col = tempCol;
        }
    }

}
