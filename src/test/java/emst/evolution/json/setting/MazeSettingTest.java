/*
 * Writes a 2x2 maze with three exits to a file, loads it through MazeSetting asking for four agent
 * locations, and checks that no location is on an exit and that no facing direction repeats.
 */
package emst.evolution.json.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.io.MazeStructureWriter;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MazeSettingTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** In a 2x2 maze with three exits, four agents fill the four directions of the only other cell. */
	@Test
	public void locationsAvoidExitsAndEachOther() throws Exception {
		MazeStructure structure = new MazeStructure(2, 2);
		structure.addExit(0, 0);
		structure.addExit(0, 1);
		structure.addExit(1, 0);
		File maze = folder.newFile("maze.txt");
		try (FileWriter writer = new FileWriter(maze)) {
			new MazeStructureWriter().write(structure, writer);
		}
		MazeSetting setting = new MazeSetting(maze.getPath(), 4);
		// Marks each direction seen. A repeat fails at once, and after the loop all four must be
		// marked; with (1,1) the only cell left, four distinct locations there need all four
		// directions.
		boolean[] dirs = new boolean[4];
		for (AgentLocation location : setting.locations) {
			assertFalse(structure.isExit(location.x, location.y));
			assertFalse(dirs[location.dir]);
			dirs[location.dir] = true;
		}
		assertTrue(dirs[0] && dirs[1] && dirs[2] && dirs[3]);
	}
}
