/*
 * Drives the maze window that Main.open builds on a real display. The tests find components
 * depth-first by type and shown text. They paint the canvas into an off-screen image to check
 * colours. They detect a running simulation by scanning every thread's stack for Environment.run.
 * Each test calls open first, and the @After method stops the maze and disposes the frame.
 */
package emst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.gui.environment.MazeCanvas;
import emst.gui.main.MazePanel;
import emst.types.Coordinate;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

import unalcol.agents.simulate.Environment;

/** The maze window as Main opens it on the shipped maze (run under a display, e.g. xvfb-run). */
public class MainTest {
	private JFrame frame;
	private Maze maze;
	private MazeCanvas canvas;
	/** cell side for the 15x15 maze on the 700x700 canvas */
	private int s;

	private void open() throws Exception {
		frame = Main.open("data/maze1.txt");
		frame.setVisible(true);
		canvas = find(frame, MazePanel.class, null).getCanvas();
		maze = canvas.getDrawer().getMaze();
		// Mirrors the fit size (width - 1) / xsize from MazeDrawSetting. For 15 columns that is
		// 699 / 15 = 46, so before zooming, cell (x, y) starts at pixel (46x, 46y).
		s = 699 / maze.getStructure().xsize;
	}

	@After
	public void close() {
		// JUnit runs this even after a failed test. The maze is stopped before its frame is
		// disposed.
		maze.stop();
		frame.dispose();
	}

	/** The first component of the type whose text (a button's, or a combo box's first item) is given */
	@SuppressWarnings("unchecked")
	public static <T extends Component> T find(Container c, Class<T> type, String text) {
		// Pre-order search: each child is tested before its own descendants, so the first match in
		// that order wins.
		for (Component child : c.getComponents()) {
			// A combo box is matched by its first item; an empty one gives String.valueOf(null),
			// which is "null".
			String shown = child instanceof AbstractButton ? ((AbstractButton) child).getText()
					: child instanceof JComboBox ? String.valueOf(((JComboBox<?>) child).getItemAt(0)) : null;
			// A null text matches any component of the type.
			if (type.isInstance(child) && (text == null || text.equals(shown)))
				return (T) child;
			T found = child instanceof Container ? find((Container) child, type, text) : null;
			if (found != null)
				return found;
		}
		// Null when nothing matches, so chained calls in the tests would throw
		// NullPointerException.
		return null;
	}

	private BufferedImage paint() {
		// TYPE_INT_RGB has no alpha channel, so getRGB returns opaque values that compare directly
		// with Color.white.getRGB().
		BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		canvas.paint(image.getGraphics());
		return image;
	}

	/**
	 * Counts the pixels that are not white, the canvas background, as a measure of how much was
	 * drawn.
	 */
	private static int coloured(BufferedImage image) {
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				n += image.getRGB(x, y) == Color.white.getRGB() ? 0 : 1;
		return n;
	}

	private static boolean simulating() {
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement e : stack)
				if (e.getClassName().equals(Environment.class.getName()) && e.getMethodName().equals("run"))
					return true;
		return false;
	}

	/**
	 * Polls up to 200 times at 50 ms (about 10 s) for the wanted state, then asserts it. A timeout
	 * therefore fails with a message instead of hanging.
	 */
	private static void await(boolean simulating) throws InterruptedException {
		for (int i = 0; i < 200 && simulating() != simulating; i++)
			Thread.sleep(50);
		assertEquals(simulating, simulating());
	}

	@Test(timeout = 20000)
	public void mazeWindowShowsTheMazeAndRunsEachAgentKind() throws Exception {
		open();
		MazeStructure structure = maze.getStructure();
		BufferedImage image = paint();
		// Exits are stored as cell indices; restore turns the first one back into a coordinate.
		Coordinate exit = structure.restore(structure.exits.get(0));
		// (s/2, 0) is on the north border of cell (0,0), and the second pixel is the centre of the
		// exit cell, where the exit square is drawn. Both must be blue.
		assertEquals(Color.blue.getRGB(), image.getRGB(s / 2, 0));
		assertEquals(Color.blue.getRGB(), image.getRGB(exit.x * s + s / 2, exit.y * s + s / 2));

		assertNotNull(find(frame, JComboBox.class, "Ariadne V1"));
		// The agent-kind list is the combo box whose first item is "Random". Indices 0..6 pick its
		// kinds, so agent i is of kind i.
		JComboBox<?> kinds = find(frame, JComboBox.class, "Random");
		AbstractButton add = find(frame, AbstractButton.class, "Add");
		for (int i = 0; i < 7; i++) {
			kinds.setSelectedIndex(i);
			add.doClick();
		}
		assertEquals(7, maze.agentsNumber());

		find(frame, AbstractButton.class, "Step by Step").doClick();
		// Random, Buda and Levy Walk moved once; Ariadne V1 with no file chosen died at once
		for (int i = 0; i < 3; i++)
			assertEquals(1, maze.getActionsCount(i));
		assertEquals(0, maze.getAgent(4).status);
		assertTrue(maze.getAgent(0).status != 0);

		AbstractButton simulate = find(frame, AbstractButton.class, "Simulate");
		simulate.doClick();
		assertEquals("Stop", simulate.getText());
		await(true);
		// Waits until agent 0 has acted at least twice, so the run went past the single step. The
		// test timeout bounds this loop.
		while (maze.getActionsCount(0) < 2)
			Thread.sleep(10);
		simulate.doClick();
		assertEquals("Simulate", simulate.getText());
		await(false);

		// The explored-cell shading must add non-white pixels to the same picture.
		int plain = coloured(paint());
		find(frame, AbstractButton.class, "Show explored cells").doClick();
		assertTrue(coloured(paint()) > plain);

		// Seven clicks must leave no agents.
		for (int i = 0; i < 7; i++)
			find(frame, AbstractButton.class, "Remove").doClick();
		assertEquals(0, maze.agentsNumber());
	}

	/**
	 * Dispatching straight to the canvas runs MazeCanvas's listener synchronously, so the
	 * assertions that follow see its effect.
	 */
	private void press(int button, int x, int y) {
		canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, button));
	}

	/**
	 * A negative rotation zooms in and a positive one zooms out.
	 */
	private void wheel(int rotation, int x, int y) {
		canvas.dispatchEvent(new MouseWheelEvent(canvas, MouseEvent.MOUSE_WHEEL, 0, 0, x, y, 0, false,
				MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, rotation));
	}

	@Test(timeout = 20000)
	public void mouseGesturesMoveAgentsAndChangeWallsExitsAndZoom() throws Exception {
		open();
		MazeStructure structure = maze.getStructure();
		find(frame, AbstractButton.class, "Add").doClick();
		find(frame, AbstractButton.class, "Add").doClick();

		// left button: the selected agent goes to the cell; on an agent it selects and turns it
		press(MouseEvent.BUTTON1, 3 * s + s / 2, 2 * s + s / 2);
		// Agent 0 is the one moved by the first press.
		AgentLocation first = maze.getAgentLocation(0);
		assertEquals(3, first.x);
		assertEquals(2, first.y);
		// Cell (0,0) still holds agent 1, so this press selects and turns that agent instead of
		// moving one.
		press(MouseEvent.BUTTON1, s / 2, s / 2);
		assertEquals(AgentLocation.EAST, maze.getAgentLocation(1).dir);
		press(MouseEvent.BUTTON1, 5 * s + s / 2, s / 2);
		assertEquals(5, maze.getAgentLocation(1).x);
		assertEquals(first, maze.getAgentLocation(0));

		// right button: the nearest wall, on both of its sides
		boolean clear = structure.isClear(3, 2, AgentLocation.EAST);
		// In cell (3,2), this pixel lies 2 pixels from the east side and s/2 or more from the
		// other sides. setWall therefore picks EAST.
		press(MouseEvent.BUTTON3, 4 * s - 2, 2 * s + s / 2);
		assertEquals(!clear, structure.isClear(3, 2, AgentLocation.EAST));
		assertEquals(!clear, structure.isClear(4, 2, AgentLocation.WEST));
		// the border of the maze stays
		press(MouseEvent.BUTTON3, s / 2, 1);
		assertTrue(!structure.isClear(0, 0, AgentLocation.NORTH));

		// middle button: the exit of the cell
		boolean exit = structure.isExit(3, 2);
		press(MouseEvent.BUTTON2, 3 * s + s / 2, 2 * s + s / 2);
		assertEquals(!exit, structure.isExit(3, 2));

		// wheel up zooms in around the pointer, wheel down back out
		int x = 3 * s + s / 2, y = 4 * s + s / 2, right = x + 3 * s / 4;
		// Zooming in doubles the cell side to 92 and sets left = 161, so (195 + 161) / 92 places
		// right in column 3.
		wheel(-1, x, y);
		press(MouseEvent.BUTTON1, right, y);
		assertEquals(3, maze.getAgentLocation(1).x);
		// Zooming out restores 46 with left clamped to 0, so 195 / 46 places right in column 4
		// again.
		wheel(1, x, y);
		press(MouseEvent.BUTTON1, right, y);
		assertEquals(4, maze.getAgentLocation(1).x);
	}
}
