/*
 * Picks exit cells among dead ends. init lists every cell closed on exactly three of its four
 * sides that is not already an exit, and next draws from that list. The parent's apply calls init
 * before asking next for each exit.
 */
package emst.environment.generate.exits;

import emst.environment.MazeStructure;
import emst.environment.generate.ExitLocator;
import emst.environment.generate.MazeGenerator;
import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

public class ThreeWalls extends ExitLocator
{

	public ThreeWalls(int exits)
	{
		super(exits);
	}

	// Cells with walls on three sides, not yet used as exits
	protected Vector<Integer> candidates;

	public void init(final MazeStructure input)
	{
		super.init(input);
		candidates = new Vector<>();
		for(int i = 0 ; i < input.xsize*input.ysize ; i++)
		{
			Coordinate c = input.restore(i);
			int walls = 0;
			for(int d = 0 ; d < 4 ; d++)
				if(!input.isClear(c.x, c.y, d))walls++;
			// The list holds cell indexes, so next turns them back into coordinates with restore.
			if(walls == 3 && !input.isExit(c.x, c.y))candidates.add(i);
		}
	}

	@Override
	protected Coordinate next(MazeStructure structure) {
		// With no candidates, this falls back to rand(), which may pick any cell of the maze.
		return (candidates.size() == 0)?rand():structure.restore(MazeGenerator.getOne(candidates));
	}
}
