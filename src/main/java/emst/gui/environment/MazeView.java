package emst.gui.environment;

import unalcol.agents.simulate.gui.EnvironmentView;

/**
 * View the maze tells of each action: repaints the canvas.
 */
public class MazeView implements EnvironmentView {
	protected MazeCanvas canvas;

	public MazeView(MazeCanvas canvas) {
		this.canvas = canvas;
	}

	@Override
	public void envChanged(String message) {
		canvas.repaint();
	}
}
