/*
 * Tests exit placement by ThreeWalls. On a generated 10x12 maze written and read back through the
 * maze file format, the size survives and each of the three exits sits on a cell with exactly
 * three walls. On a 1x1 maze the single exit is still placed.
 */
package emst.environment.generate.exits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import emst.environment.MazeStructure;
import emst.environment.generate.walls.ModifiedWilson;
import emst.io.MazeStructureReader;
import emst.io.MazeStructureWriter;
import emst.types.Coordinate;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import unalcol.io.ShortTermMemoryReader;

public class ThreeWallsTest {

	/**
	 * Counts the sides of cell c that are not clear.
	 */
	private static int walls(MazeStructure s, Coordinate c) {
		int w = 0;
		for (int d = 0; d < 4; d++)
			if (!s.isClear(c.x, c.y, d)) w++;
		return w;
	}

	/** The Maze Generation Tool's job: generator, ThreeWalls, file written and read back. */
	@Test
	public void generatedFileHasExitsInDeadEnds() throws Exception {
		// Reading back through MazeStructureReader checks that exits and walls survive the file
		// format, not only the maze held in memory.
		MazeStructure generated = new ThreeWalls(3).apply(new ModifiedWilson(0.25).apply(new Coordinate(10, 12)));
		StringWriter writer = new StringWriter();
		new MazeStructureWriter().write(generated, writer);
		MazeStructure read = MazeStructureReader.read(new ShortTermMemoryReader(new StringReader(writer.toString())));
		assertEquals(10, read.xsize);
		assertEquals(12, read.ysize);
		assertEquals(3, read.exits.size());
		for (Integer exit : read.exits)
			assertEquals(3, walls(read, read.restore(exit)));
	}

	/** Without a cell walled on three sides the exit goes to a random cell. */
	@Test
	public void noDeadEndGivesRandomCell() {
		// A 1x1 maze has only cell (0,0), so any cell the fallback picks must be that one.
		MazeStructure closed = new MazeStructure(1, 1);
		closed.fill(false);
		new ThreeWalls(1).apply(closed);
		assertEquals(1, closed.exits.size());
		assertTrue(closed.isExit(0, 0));
	}
}
