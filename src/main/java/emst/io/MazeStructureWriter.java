package emst.io;

import emst.environment.MazeStructure;

import java.io.Writer;

import unalcol.io.Write;

/**
 * This class may be used to write a MazeStructure in a formatted text, in order
 * to make it readable for any other program. The format is as follows : 
 * <i>xSize ySize wallBitArray0 .. wallBitArrayN numExits exit0 .. exitN</i>.
 * 
 */
public class MazeStructureWriter extends Write<MazeStructure> {
	
	@Override
	public void write(MazeStructure structure, Writer writer) throws Exception {
		writer.write(structure.xsize + " " + structure.ysize);
		// Writes wall configuration
		for (int i = 0; i < structure.walls.length; i++)
			writer.write(" " + structure.walls[i]);
		// Writes exits
		writer.write(" " + structure.exits.size());
		for (Integer exit : structure.exits)
			writer.write(" " + exit);
	}
}
