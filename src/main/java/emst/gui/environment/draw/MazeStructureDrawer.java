package emst.gui.environment.draw;

import emst.environment.Marker;
import emst.environment.MazeStructure;
import emst.environment.generate.MazeGenerator;
import emst.types.Coordinate;

import java.awt.Color;
import java.awt.Graphics;

/**
 * This class draws the grid, the walls, the exits and the explored cells of a maze,
 * and changes walls and exits at canvas pixels.
 */
public class MazeStructureDrawer {
	protected MazeStructure structure;
	protected MazeDrawSetting setting;

	public MazeStructureDrawer(MazeStructure structure, MazeDrawSetting setting) {
		this.structure = structure;
		this.setting = setting;
	}

	/** Draws the border of every visible cell */
	public void drawGrid(Graphics g, Color color) {
		g.setColor(color);
		for (int x = 0; x < structure.xsize; x++)
			for (int y = 0; y < structure.ysize; y++) {
				Coordinate cell = new Coordinate(x, y);
				if (setting.isDrawable(cell)) {
					Coordinate p = setting.getCanvasCoordinate(cell);
					g.drawRect(p.x, p.y, setting.CELL_SIZE, setting.CELL_SIZE);
				}
			}
	}

	/** Draws the walls as thick lines and the exits as squares in the middle of their cells */
	public void drawStructure(Graphics g, Color color) {
		int s = setting.CELL_SIZE;
		int t = Math.max(1, s / 8);
		// x, y, width and height of the north, east, south and west sides of a cell
		int[][] side = { { 0, 0, s, 0 }, { s, 0, 0, s }, { 0, s, s, 0 }, { 0, 0, 0, s } };
		g.setColor(color);
		for (int x = 0; x < structure.xsize; x++)
			for (int y = 0; y < structure.ysize; y++) {
				Coordinate cell = new Coordinate(x, y);
				if (setting.isDrawable(cell)) {
					Coordinate p = setting.getCanvasCoordinate(cell);
					for (int d = 0; d < 4; d++)
						if (!structure.isClear(x, y, d))
							g.fillRect(p.x + side[d][0] - t / 2, p.y + side[d][1] - t / 2,
									side[d][2] + t, side[d][3] + t);
					if (structure.isExit(x, y))
						g.fillRect(p.x + s / 4, p.y + s / 4, s / 2, s / 2);
				}
			}
	}

	/** Shades the cells the marker holds */
	public void drawMarker(Graphics g, Marker marker, Color color) {
		g.setColor(color);
		for (int x = 0; x < structure.xsize; x++)
			for (int y = 0; y < structure.ysize; y++) {
				Coordinate cell = new Coordinate(x, y);
				if (marker.isMarked(x, y) && setting.isDrawable(cell)) {
					Coordinate p = setting.getCanvasCoordinate(cell);
					g.fillRect(p.x, p.y, setting.CELL_SIZE, setting.CELL_SIZE);
				}
			}
	}

	/** Toggles, on both of its sides, the wall between two cells nearest to the pixel */
	public void setWall(Coordinate pixel) {
		Coordinate cell = setting.getCoordinate(pixel);
		Coordinate p = setting.getCanvasCoordinate(cell);
		int s = setting.CELL_SIZE;
		int[] distance = { pixel.y - p.y, p.x + s - pixel.x, p.y + s - pixel.y, pixel.x - p.x };
		int dir = 0;
		for (int d = 1; d < 4; d++)
			if (distance[d] < distance[dir])
				dir = d;
		if (structure.isValidLocation(cell.x, cell.y)
				&& structure.isValidLocation(cell.x + MazeGenerator.dx[dir], cell.y + MazeGenerator.dy[dir])) {
			if (structure.isClear(cell.x, cell.y, dir))
				MazeGenerator.addWall(structure, structure.parse(cell.x, cell.y), dir);
			else
				MazeGenerator.removeWall(structure, structure.parse(cell.x, cell.y), dir);
		}
	}

	/** Toggles the exit of the cell holding the pixel */
	public void setExit(Coordinate pixel) {
		Coordinate cell = setting.getCoordinate(pixel);
		if (structure.isExit(cell.x, cell.y))
			structure.removeExit(cell.x, cell.y);
		else
			structure.addExit(cell.x, cell.y);
	}
}
