/*
 * Picks exit cells for a maze so that, where possible, every cell can still be reached from each
 * chosen exit. init fills a pool with every cell index, and find draws indices from it and
 * converts each to a coordinate with restore. isExitValid then floods the maze from that cell
 * through clear sides. When the pool yields no valid cell, next falls back to the base class's
 * rand(). init must run before next.
 */
package emst.environment.generate.exits;

import emst.environment.MazeStructure;
import emst.environment.generate.ExitLocator;
import emst.environment.generate.MazeGenerator;
import emst.types.Coordinate;

import unalcol.types.collection.list.Stack;
import unalcol.types.collection.vector.Vector;

public class NonDividedMaze extends ExitLocator
{

	public NonDividedMaze(int exits)
	{
		super(exits);
	}

	/**
	 * Cell indices from 0 to xsize*ysize-1 still to be tried as exits; init fills it and find
	 * draws from it.
	 */
	protected Vector<Integer> nonmarked;

	public void init(final MazeStructure input)
	{
		super.init(input);
		int lenght = input.xsize*input.ysize;
		nonmarked = new Vector<>();
		for(int i = 0 ; i < lenght ; i++)
		{
			nonmarked.add(i);
		}
	}

	@Override
	protected Coordinate next(MazeStructure structure) {
		Coordinate exit = find(structure);
		return ((exit != null)?exit:rand());
	}

	private Coordinate find(MazeStructure structure) {
		// A negative index from getOne is treated as an empty pool, which ends the search with
		// null.
		int exit = MazeGenerator.getOne(nonmarked);
		while(exit >= 0  && !isExitValid(structure,structure.restore(exit)))exit = MazeGenerator.getOne(nonmarked);
		return (exit < 0)?null:structure.restore(exit);
	}


	/**
	 * Direction offsets: 0 moves y by -1, 1 moves x by +1, 2 moves y by +1 and 3 moves x by -1;
	 * for example, moveTo((2,3),1) gives (3,3).
	 */
	public static final int dx[] = {0,1,0,-1};
	public static final int dy[] = {-1,0,1,0};

	/**
	 * Verify if the loc is exit that does not close any
	 * non traversable path
	 * @return Return true if the cels is a valid exit and
	 *         false otherwise. A valid exit is that exit
	 *         that does not close any non traversable path
	 */
	public boolean isExitValid(MazeStructure structure, Coordinate exit)
	{
		boolean visited[][] = new boolean[structure.xsize][structure.ysize];
		Stack<Coordinate> stack = new Stack<>();
		visited[exit.x][exit.y] = true;
		int count = 1;
		Coordinate node = exit;
		// The stack.isEmpty() test ends this loop once one clear neighbour of the exit has been
		// pushed, so the flood starts from that neighbour alone.
		for(int d = 0 ; stack.isEmpty() && d < 4 ; d++) {
			node = moveTo(exit, d);
			if(structure.isValidLocation(node.x, node.y) && structure.isClear(exit.x, exit.y, d)) {
				stack.add(node);
				visited[node.x][node.y] = true;
			}
		}
		while(!stack.isEmpty())
		{
			node = stack.pop();
			// count starts at 1 for the exit and grows once per popped cell; visited is set on
			// push, so no cell is counted twice.
			count++;
			for(int d = 0 ; d < 4 ; d++) {
				Coordinate aux = moveTo(node, d);
				if(structure.isValidLocation(aux.x, aux.y) && structure.isClear(node.x, node.y, d))
				{
					if(!visited[aux.x][aux.y]) {
						stack.add(aux);
						visited[aux.x][aux.y] = true;
					}
				}
			}
		}
		// On a 4x5 maze the result is true only if all 20 cells were reached.
		if(count == structure.xsize*structure.ysize)return true;
		else return false;
	}


	public Coordinate moveTo(Coordinate loc, int dir) {
		return new Coordinate(loc.x + dx[dir], loc.y + dy[dir]);
	}
}
