/*
 * A variant of Wilson that may start each new path from an already marked cell instead of an
 * unmarked one. It keeps its own ordered list of marked cells beside the inherited unmarked pool.
 * A MarkedSelector decides which of the two lists the start cell comes from.
 */
package emst.environment.generate.walls;

import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.types.collection.vector.Vector;

public class ModifiedWilson extends Wilson
{
	private MarkedSelector marker = new MarkedSelector();

	//probabilidad de seleccionar un marcado
	public ModifiedWilson(double probability){
		marker.setMarkedProbability(probability);
	}

	public double getMarkedProbability() {
		return marker.getMarkedProbability();
	}

	public void setMarkedProbability(double probability) {
		marker.setMarkedProbability(probability);
	}

	protected Vector<Integer> marked;

	protected int size;

	public void init(final Coordinate coord)
	{
		// marked must exist before super.init, because that call marks the seed cell through this
		// class's override, which inserts into marked.
		marked = new Vector<>();
		super.init(coord);
	}


	public void mark(int loc)
	{
		super.mark(loc);
		if(marked.size() == 0)marked.add(loc);
		else
		{
			// The cell goes after the found entry when that entry is smaller and before it
			// otherwise, keeping marked in order for later searches.
			int idx = binarySearch(marked,loc);
			if( marked.get(idx) < loc )marked.add(idx+1, loc);
			else marked.add(idx, loc);
		}
	}

	@Override
	protected boolean isAccomplished() {
		 if(nonmarked.size() == 0)return true;
	  else return false;
	}

	@Override
	protected void applyStep(MazeStructure structure) {

		int loc = marker.selectMark()?Wilson.chooseOne(marked):Wilson.chooseOne(nonmarked);

		// A start cell that is already marked first opens a wall in a random direction and moves
		// to that neighbour, so the path is built from there.
		if(find(marked,loc) >= 0)
	  {
	    loc = connect(structure,loc,Wilson.randDir.generate());
	  }
  	buildPath(structure,loc);
	}

  public boolean selectMark(){
  	return marker.selectMark();
  }

}
