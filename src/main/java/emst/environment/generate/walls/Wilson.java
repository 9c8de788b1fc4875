/*
 * Generates maze walls by linking cells one path at a time. It starts from one random marked cell,
 * and each step picks an unmarked cell and carves a path from it into the marked region.
 * PathBuilder and PathFinder call back into connect, mark and isMarked, and generation ends when
 * nonmarked is empty.
 */
package emst.environment.generate.walls;

import emst.environment.MazeStructure;
import emst.environment.generate.MazeGenerator;
import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

public class Wilson extends MazeGenerator {

	private PathBuilder pathBuilder = new PathBuilder();

	protected Vector<Integer> nonmarked;

	public void init(final Coordinate coord)
	{
		super.init(coord);
		structure.fill(false);
		// Cells are indexed from 0 to x*y-1, and this size also sizes the builder's per-call
		// direction arrays.
		pathBuilder.setSize(coord.x*coord.y);
		nonmarked = new Vector<Integer>();
		for(int i = 0 ; i < pathBuilder.getSize() ; i++)
		{
			nonmarked.add(i);
		}
		mark(chooseOne(nonmarked));
	}


	/**
	 * Marking removes the cell from nonmarked; marking a cell that is already marked changes
	 * nothing.
	 */
	public void mark(int loc)
	{
		int idx = find(nonmarked,loc);
		if(idx >= 0) nonmarked.remove(idx);
	}


	@Override
	protected boolean isAccomplished() {
		if(nonmarked.size() == 0)return true;
		else return false;
	}

	@Override
	protected void applyStep(MazeStructure structure) {

		pathBuilder.buildPath(structure,chooseOne(nonmarked),this);

	}

	public void buildPath(MazeStructure structure, int loc){
		pathBuilder.buildPath(structure,loc,this);
	}

	public int connect(MazeStructure structure, int loc, int dir) {
		int next = moveTo(structure,loc,dir);
		// When moveTo returns loc itself, no wall is removed and the same cell is returned.
		if(loc != next)removeWall(structure,loc,dir);
		return next;
	}

	public boolean isMarked(int loc) {
		// A cell counts as marked exactly when it is absent from nonmarked.
		if( find(nonmarked,loc) == -1)return true;
		else return false;
	}

}
