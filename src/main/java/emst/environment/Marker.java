/*
 * Marker records which maze cells an agent has visited, as one bit per cell in a flat array
 * indexed through the structure's parse mapping. It also keeps how many distinct cells are marked
 * and a bounding box of marked cells. Maze creates one per agent and MarkerManager marks the
 * agent's cell after each action.
 */
package emst.environment;

import emst.types.Coordinate;

import unalcol.types.collection.bitarray.BitArray;

public class Marker {

	/** Maze structure */
	protected MazeStructure structure;

	/** Mark */
	protected BitArray mark;

	/** Number of marks */
	protected int count;

	/** Mark area */
	public Coordinate maxPoint, minPoint;

	public Marker( MazeStructure structure )
	{
		this.structure = structure;
		// The bit for cell (x, y) sits at x*ysize + y, so on a 5 by 4 maze cell (2, 3) uses bit
		// 11.
		mark = new BitArray( structure.xsize*structure.ysize, false );
		count = 0; 
		maxPoint = new Coordinate( 0, 0 );
		// The minimum starts past the grid and the maximum at the origin, so the first mark sets
		// both corners to that cell.
		minPoint = new Coordinate( structure.xsize, structure.ysize );
	}

	public MazeStructure getStructure(){ return structure; }

	public void setStructure( MazeStructure structure ) {
		MazeStructure old = this.structure;
		this.structure = structure;
		BitArray oldMark = mark;
		mark = new BitArray( structure.xsize * structure.ysize, false);
		// The count restarts at zero and is rebuilt by the mark calls below, which also skip cells
		// outside the new size.
		count = 0;
		// Each mark stays on its cell (x, y), not on its old flat index
		for( int i = 0; i < oldMark.size(); i++ )
			if( oldMark.get(i) )
				mark( i / old.ysize, i % old.ysize );
	}

	public BitArray getMark() { return mark; }

	public void setMark( BitArray barray ) {
		// Bits are copied only over the shorter of the two arrays; count and the border points are
		// left as they were.
		for( int i = 0; i < Math.min(mark.size(), barray.size()); i++ )
			mark.set(i, barray.get(i) );
	}

	public void mark( int x, int y )
	{
		if( structure.isValidLocation(x, y) ){
			int loc = structure.parse(x, y);
			// The count grows only when the bit was clear, so marking the same cell twice counts
			// it once.
			count += (mark.get(loc)) ? 0 : 1;
			mark.set(loc, true);
			calculateBorders( x, y );
		}	
	}

	private void calculateBorders( int x, int y ){
		maxPoint = new Coordinate( Math.max(x, maxPoint.x), Math.max(y, maxPoint.y) );
		minPoint = new Coordinate( Math.min(x, minPoint.x), Math.min(y, minPoint.y) );
	}

	public void erase( int x, int y )
	{
		if( structure.isValidLocation(x, y) ){
			// The count drops only if the cell was marked; the border points are not shrunk.
			count -= (mark.get(structure.parse(x,y))) ? 1 : 0;
			mark.set(structure.parse(x,y), false );
		}
	}

	public boolean isMarked( int x, int y )
	{
		if( structure.isValidLocation(x, y) )
			return( mark.get(structure.parse(x,y)) ); 
		return false;
	}

	public int getCount(){
		return count;
	}
}
