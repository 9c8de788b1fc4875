package emst.environment.generate;

import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.algorithm.Algorithm;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

public abstract class MazeGenerator extends Algorithm<Coordinate,MazeStructure>
{
	// Maze structure
	protected MazeStructure structure;

	public static final IntUniform randDir = new IntUniform(4);

	public void init(Coordinate coord)
	{
		super.init(coord);
		// The coordinate passed in gives the maze width and height, not a cell.
		structure = new MazeStructure(coord.x,coord.y);
	}

	public MazeStructure apply(Coordinate coord)
	{
		// Each call re-initialises, so one generator can build several mazes in turn.
		init(coord);
		MazeStructure structure = output();
		while (!isAccomplished())applyStep(structure);
		return structure;
	}

	/**
	 * A function to know if the building structure algorithm is accomplished
	 * @return true if the building algorithm is accomplished, false otherwise
	 */
	abstract protected boolean isAccomplished();

	abstract protected void applyStep(MazeStructure structure);

	public MazeStructure output()
	{
		return structure;
	}


	/**
	 * Index d follows the javadoc order north, east, south, west; north is dy=-1, so y grows
	 * southward.
	 */
	public static final int dx[] = {0,1,0,-1};
	public static final int dy[] = {-1,0,1,0};
	/**
	 * inv[d] is the opposite direction, (d+2)%4, e.g. inv[1]=3 (east to west).
	 */
	public static final int inv[] = {2,3,0,1};


	/**
	 * Find the index of the element with value 'value' in the already
	 * sorted vector of integers 'v'
	 * @param v Sorted vector of integers
	 * @param value Integer value to find in 'v'
	 * @return index of the element with value 'value' in 'v' and -1 if
	 *         'value' does not appear in 'v'
	 */
	public static int find(Vector<Integer> v, int value)
	{
		int idx = binarySearch(v,value);
		// The size test precedes get, so an empty vector yields -1 instead of reading index 0.
		if( v.size() <= 0 || v.get(idx) != value )return -1;
		return idx;

	}


	/**
	 * Finds the position of the value 'value' in the vector 'v' using a binary
	 * search
	 * @param v Vector using for the find operation
	 * @param value Value to find in the vector
	 * @return The integer showing the position where 'value' should appear in v
	 */
	public static int binarySearch(Vector<Integer> v, int value)
	{
		int l = 0;
		int h = v.size()-1;
		while( l < h )
		{
			// Lower-bound search: v={2,5,9}, value 6 gives 2; a value above every element still
			// gives the last index.
			int m = (l+h)>>1;
			if( v.get(m) < value )l = m + 1;
			else h = m;
		}
		return l;
	}



	/**
	 * Return a random element from the vector v
	 * @param v Vector used in the generation of the element
	 * @return An element of the vector v
	 */
	public static int chooseOne(Vector<Integer> v)
	{
		if( v.size() > 0 )
		{
			IntUniform rand = new IntUniform(v.size());
			return v.get(rand.generate());
		}
		else return -1;
	}

	/**
	 * Remove a wall in the structure in direction dir from location loc
	 * @param structure Maze structure where a wall have to be removed
	 * @param loc Location number where a wall have to be removed
	 * @param dir Integer representing the direction of the wall to be removed
	 * dir=0, north
	 * dir=1, east
	 * dir=2, south
	 * dir=3, west
	 */
	public static void removeWall(MazeStructure structure, int loc, int dir)
	{
		Coordinate coord = structure.restore(loc);
		structure.removeWall(coord.x,coord.y,dir);
		// The neighbour's facing wall is updated too, so both cells agree on the passage.
		structure.removeWall(coord.x+dx[dir],coord.y+dy[dir],inv[dir]);
	}

	/**
	 * Add a wall in the structure in direction dir from location loc
	 * @param structure Maze structure where a wall have to be added
	 * @param loc Location number where a wall have to be added
	 * @param dir Integer representing the direction of the wall to be added
	 * dir=0, north
	 * dir=1, east
	 * dir=2, south
	 * dir=3, west
	 */
	public static void addWall(MazeStructure structure, int loc, int dir)
	{
		Coordinate coord = structure.restore(loc);
		structure.addWall(coord.x,coord.y,dir);
		structure.addWall(coord.x+dx[dir],coord.y+dy[dir],inv[dir]);
	}


	public static int moveTo(MazeStructure structure, int loc, int dir) {
		Coordinate coord = structure.restore(loc);
		// Stepping off the grid returns loc itself, letting callers detect an edge by comparing
		// with loc.
		return (structure.isValidLocation(coord.x+dx[dir],coord.y+dy[dir]))?
				structure.parse(coord.x+dx[dir],coord.y+dy[dir]):
				loc;
	}


	/**
	 * Get one unmarked element from the vector 'v' and remove it from 'v'
	 * @param v Unmarked vector
	 * @return One element from the vector 'v'
	 */
	public static int getOne(Vector<Integer> v)
	{
		int exit = chooseOne(v);
		// v must stay sorted ascending, because removal locates the chosen value by binary search.
		v.remove(find(v,exit));
		return exit;
	}

}
