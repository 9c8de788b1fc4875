/*
 * Drives the maze generation window through its own controls. It points the output field at a
 * temporary folder that already holds maze2.txt, asks for three mazes 11 to 12 wide with 2 or 3
 * exits and presses Generate. Each new file is then read back and its width, height, exit count
 * and exit indices checked.
 */
package emst.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import emst.Main;
import emst.MainTest;
import emst.environment.MazeStructure;
import emst.io.MazeStructureReader;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unalcol.io.ShortTermMemoryReader;

/** The Maze Generation Tool as Main opens it (run under a display, e.g. xvfb-run). */
public class GenerationFrameTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void writesTheMazesAskedReadBackWithTheirExitsAndKeepsOldFiles() throws Exception {
		File dir = folder.getRoot();
		// The existing maze2.txt must survive with its content, so the three new mazes are
		// expected as maze1, maze3 and maze4.
		Files.write(new File(dir, "maze2.txt").toPath(), "old".getBytes());
		GenerationFrame frame = (GenerationFrame) Main.open("generation");
		frame.setVisible(true);
		MainTest.find(frame, JTextField.class, null).setText(dir.getAbsolutePath());
		frame.numberSpinner.setValue(3.0);
		frame.minxMazeSizeSpinner.setValue(11.0);
		frame.maxxMazeSizeSpinner.setValue(12.0);
		frame.maxExitsSpinner.setValue(3.0);
		frame.minExitsSpinner.setValue(2.0);
		MainTest.find(frame, AbstractButton.class, "Generate").doClick();
		frame.dispose();

		// Four entries: the old file plus the three generated ones.
		assertEquals(4, dir.list().length);
		assertEquals("old", new String(Files.readAllBytes(new File(dir, "maze2.txt").toPath())));
		for (String name : new String[] { "maze1.txt", "maze3.txt", "maze4.txt" }) {
			MazeStructure structure = MazeStructureReader.read(
					new ShortTermMemoryReader(new FileReader(new File(dir, name))));
			assertTrue(structure.xsize == 11 || structure.xsize == 12);
			// No height is set here, so the expected 15 rests on the window's own value.
			assertEquals(15, structure.ysize);
			assertTrue(structure.exits.size() == 2 || structure.exits.size() == 3);
			// Each exit is a single cell index, so it must lie between 0 and xsize * ysize - 1,
			// e.g. below 165 for an 11-wide maze.
			for (int exit : structure.exits)
				assertTrue(exit >= 0 && exit < structure.xsize * structure.ysize);
		}
	}
}
