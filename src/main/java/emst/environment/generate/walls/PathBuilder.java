/*
 * Carves a path from a cell into the marked part of the maze. PathFinder searches and records
 * back-directions, and this class then walks them, removing walls and marking cells.
 */
package emst.environment.generate.walls;

import emst.environment.MazeStructure;

public class PathBuilder {

	private PathFinder pathFinder = new PathFinder();

	private int size;

	public int getSize() {
		return size;
	}

	/**
	 * Must equal the cell count before buildPath runs, because dirs is indexed by cell.
	 */
	public void setSize(int size) {
		this.size = size;
	}

	public void buildPath(MazeStructure structure, int loc, Wilson wilson){

		int dirs[] = new int[size];

		loc = pathFinder.findPath(structure, loc, dirs, wilson, size);

		// Walks the recorded directions from the reached marked cell back toward the start, whose
		// entry is -1.
		while(dirs[loc]>=0)
		{
		  loc = wilson.connect(structure,loc,dirs[loc]);
		  wilson.mark(loc);
		}
	}

}
