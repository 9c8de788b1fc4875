package emst.gui.environment.draw;

import emst.types.Coordinate;

/**
 * Converts maze cells to canvas pixels and back, for a canvas size and a maze size.
 */
public class MazeDrawSetting {
	/** Side of a cell in pixels */
	public int CELL_SIZE;
	/** Side of an agent's eye in pixels */
	public int EYE_SIZE;

	/** Canvas size in pixels */
	protected int width, height;
	/** Maze size in cells */
	protected int xsize, ysize;
	/** Cell side that shows the whole maze */
	protected int fitSize;
	/** Maze pixel shown at the canvas origin */
	protected int left = 0, top = 0;

	public MazeDrawSetting(int width, int height, int xsize, int ysize) {
		this.width = width;
		this.height = height;
		this.xsize = xsize;
		this.ysize = ysize;
		fitSize = Math.max(1, Math.min((width - 1) / xsize, (height - 1) / ysize));
		setCellSize(fitSize);
	}

	protected void setCellSize(int size) {
		CELL_SIZE = size;
		EYE_SIZE = size / 4;
	}

	/** Whether some part of the cell lies on the canvas */
	public boolean isDrawable(Coordinate cell) {
		Coordinate pixel = getCanvasCoordinate(cell);
		return pixel.x + CELL_SIZE > 0 && pixel.x < width && pixel.y + CELL_SIZE > 0 && pixel.y < height;
	}

	/** Canvas pixel of the upper left corner of the cell */
	public Coordinate getCanvasCoordinate(Coordinate cell) {
		return new Coordinate(cell.x * CELL_SIZE - left, cell.y * CELL_SIZE - top);
	}

	/** Cell holding the canvas pixel */
	public Coordinate getCoordinate(Coordinate pixel) {
		return new Coordinate((pixel.x + left) / CELL_SIZE, (pixel.y + top) / CELL_SIZE);
	}

	/** Doubles the cell size, keeping the maze point under the pixel in place */
	public void zoomIn(Coordinate pixel) {
		zoom(pixel, Math.min(2 * CELL_SIZE, Math.max(fitSize, Math.min(width, height))));
	}

	/** Halves the cell size, down to the size that shows the whole maze */
	public void zoomOut(Coordinate pixel) {
		zoom(pixel, Math.max(fitSize, CELL_SIZE / 2));
	}

	protected void zoom(Coordinate pixel, int size) {
		left = limit((pixel.x + left) * size / CELL_SIZE - pixel.x, xsize * size - width);
		top = limit((pixel.y + top) * size / CELL_SIZE - pixel.y, ysize * size - height);
		setCellSize(size);
	}

	protected int limit(int value, int max) {
		return Math.max(0, Math.min(value, max));
	}
}
