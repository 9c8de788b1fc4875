package emst.environment.generate;

import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.algorithm.Algorithm;
import unalcol.random.integer.IntUniform;

public abstract class ExitLocator extends Algorithm<MazeStructure,MazeStructure>
{
	// Number of exits to place
	protected int exits;

	// Maze structure
	protected MazeStructure structure;

	public ExitLocator(int exits)
	{
		this.exits = exits;
	}

	public void init(MazeStructure structure)
	{
		super.init(structure);
		this.structure = structure;
	}

	public MazeStructure apply(MazeStructure structure)
	{
		init(structure);
		for(int i = 0; i < exits; i++)
		{
			Coordinate exit = next(structure);
			structure.addExit(exit.x, exit.y);
		}
		return structure;
	}

	/**
	 * The location of the next exit
	 * @param structure Maze structure where the exit is placed
	 * @return Coordinate of the next exit
	 */
	abstract protected Coordinate next(MazeStructure structure);

	/**
	 * A random cell of the structure
	 * @return Coordinate of a random cell
	 */
	protected Coordinate rand()
	{
		IntUniform g = new IntUniform(structure.xsize*structure.ysize);
		return structure.restore(g.generate());
	}
}
