/*
 * Tournament selection whose single-argument constructor picks each winner with a ModifiedElitism
 * that keeps everything and culls nothing.
 */
package emst.evolution.search.selection;

import unalcol.random.integer.IntUniform;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.selection.Selection;
import unalcol.search.selection.Tournament;
import unalcol.search.solution.Solution;

public class ModifiedTournament<T> extends Tournament<T>{

	public ModifiedTournament(int m) {
		super(m);
		inner = new ModifiedElitism<T>(1,0);
	}
	
	public ModifiedTournament(int m, Selection<T> s) {
		super(m, s);
	}

  @Override
  protected int choose_one(IntUniform g, Solution<T>[] x) {
		String gName = Goal.class.getName();
  	RealQualityGoal<T> goal = (RealQualityGoal<T>)x[0].data(gName);
  	// Scores the whole population before delegating to the parent tournament; the returned
  	// qualities are not used here.
  	goal.apply(x); // Calculate the quality of the population
  	return super.choose_one(g, x);
  }
	


}
