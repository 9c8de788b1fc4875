package emst.environment;

import emst.types.Coordinate;

import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.collection.vector.Vector;

/**
 * Grid of xsize by ysize cells stored flat at x*ysize + y. A set bit in walls[dir] means that side
 * is open; exits hold flat indices.
 */
public class MazeStructure {
		
	/** Maze dimensions */
	public int xsize, ysize;

	/** Maze walls*/
	public BitArray [] walls;

	/** Exits locations */
	public Vector<Integer> exits;

	/** Generates a MazeStructure with the given dimensions */
	public MazeStructure(int xsize, int ysize) 
	{
		this.xsize = xsize;
		this.ysize = ysize;
		walls = new BitArray[4];


		for( int i = 0; i < walls.length; i++ ){
			// Every side starts open.
			walls[i] = new BitArray( xsize * ysize, true);
			for( int j = 0; j < walls[i].size(); j++){
				walls[i].set(j, true);
			}
		}
		exits = new Vector<Integer>();
	}

	/** Check wall's status */
	public boolean isClear( int x, int y, int dir )
	{
		// dir must be 0 to 3; cells outside the grid read as blocked.
		if( isValidLocation(x, y) && walls[dir].get(parse(x, y)) ) return true;
		return false;
	}

	/** Change the 2D movement to a 1D movement */
	public int parse(int x, int y)
	{ 
		// No bounds check: with ysize 5, (2, 3) gives 13, and (0, 5) gives the same index as (1,
		// 0).
		return x*ysize + y; 
	}

	/** Add a Wall */
	public void addWall( int x, int y, int dir )
	{
		if( isValidLocation(x, y)){
			// Clearing the bit closes the side.
			walls[dir].set(parse(x, y), false);
		}
	}

	/** Remove a Wall */
	public void removeWall( int x, int y, int dir )
	{
		if( isValidLocation(x, y))
			walls[dir].set(parse(x, y), true);
	}

	/** Check the structure location*/
	public boolean isValidLocation(int x, int y)
	{
		boolean res = true;
		res = res && (x  >= 0) && ( x < xsize );
		res = res && (y  >= 0) && ( y < ysize );
		return res; 
	}

	/** Add a new exit */
	public void addExit( int x, int y ){
	    // Duplicates and cells outside the grid are ignored.
	    if( !isExit(x, y)  && isValidLocation(x, y)){
	        exits.add( parse( x, y ) );
	    }
	}

	/** Remove a exit */
	public void removeExit( int x, int y ){
	    if( isExit(x, y) ){
	        int loc = parse( x, y );
	        // The isExit check guarantees findIndex finds the entry.
	        exits.remove( exits.findIndex( loc ) );

	    }
	}

	/** Check one exit */
	public boolean isExit( int x, int y ){
		int loc = parse(x, y);
		if( exits.findIndex( loc ) > -1 ){
			return true;
		}
		return false;
	}

	/** Create a new maze structure that copies this structure each exit and wall*/
	public MazeStructure resize( int xsize, int ysize ){
		// Cells beyond the old size stay open and carry no exits.
		MazeStructure maze = new MazeStructure( xsize, ysize );
		copy( maze );
		return maze;
	}

	/** Sets every wall flag to the given value */
	public void fill( boolean wall ) {
		for( int i = 0; i < walls.length; i++ ){
			for( int j = 0; j < walls[i].size(); j++){
				walls[i].set(j, wall);
			}
		}
	}

	/** Converts a 1D position back to a 2D coordinate */
	public Coordinate restore(int position) {
		// Inverse of parse: 13 with ysize 5 gives (2, 3).
		return new Coordinate( position/ysize, position%ysize );
	}

	/** Copies walls and exits into the given structure, within the common area */
	public void copy(MazeStructure maze) {
		int xlimit = Math.min(xsize, maze.xsize);
		int ylimit = Math.min(ysize, maze.ysize);
		for( int x = 0; x < xlimit; x++ ){
			for( int y = 0; y < ylimit; y++ ){
				for( int d = 0; d < 4; d++ ){
					if(isClear(x, y, d)){
						maze.removeWall(x, y, d);
					}
					else{
						maze.addWall(x, y, d);
					}
				}
				if( isExit(x, y) ){
					maze.addExit(x,y);
				}
			}
		}
	}

	/** Clones this structure */
	@Override
	public MazeStructure clone(){
		MazeStructure maze = new MazeStructure(xsize, ysize);
		copy( maze );    		
		return maze; 
	}

}
