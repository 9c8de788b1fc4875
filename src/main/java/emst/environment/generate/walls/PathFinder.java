/*
 * Depth-first search over cell indices from a start cell, trying directions in shuffled order,
 * until it pops a cell that Wilson reports as marked.
 */
package emst.environment.generate.walls;

import emst.environment.MazeStructure;

import unalcol.random.util.Shuffle;
import unalcol.types.collection.list.Stack;

public class PathFinder {

	private Shuffle<Integer> shuffle = new Shuffle<>();

	public int findPath(MazeStructure structure, int loc, int dir[], Wilson wilson, int size) {

		boolean visited[] = new boolean[size];
		Stack<Integer> stack = new Stack<Integer>();
		int dirs[] = {0,1,2,3};

		stack.add(loc);
		dir[loc] = -1;
		visited[loc] = true;

		while(!stack.isEmpty() && !wilson.isMarked(loc))
		{
		  loc = stack.pop();
		  shuffle.apply(dirs);
		  for(int d = 0 ; d < dirs.length ; d++)
		  {
		    int neig = Wilson.moveTo(structure,loc,dirs[d]);
		    if(!visited[neig]){
		    	// Each newly found cell stores the inverse of the step that reached it, pointing
		    	// back to its parent; the start cell holds -1.
		    	dir[neig] = Wilson.inv[dirs[d]];
		      stack.add(neig);
		      visited[neig] = true;
		    }
		  }
		}

		// Returns the marked cell found, or the start itself if it is already marked; if the stack
		// empties first, the last popped cell is returned.
		return loc;
	}

}
