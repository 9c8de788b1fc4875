/*
 * Runs a search over encoded values G in place of decoded ones P: solve wraps the goal and space
 * for the encoded level, lets the low-level search run, and decodes its result.
 */
package emst.evolution.search.multilevel;

import unalcol.optimization.OptimizationGoal;
import unalcol.search.Goal;
import unalcol.search.Search;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.multilevel.MultiLevelSpace;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

public class MultiLevelOptimizationSearch<G, P> implements Search<P, Double> {

	protected Search<G, Double> lowLevelSearch;
	protected CodeDecodeMap<G, P> map;

	public MultiLevelOptimizationSearch(Search<G, Double> lowLevelSearch, CodeDecodeMap<G, P> map) {
		this.lowLevelSearch = lowLevelSearch;
		this.map = map;
	}

	@Override
	public Solution<P> solve(Space<P> space, Goal<P, Double> goal) {
		// The goal must be an OptimizationGoal, since any other Goal fails this cast.
		MultiLevelOptimizationGoal<G, P> lowLevelGoal = new MultiLevelOptimizationGoal<G, P>((OptimizationGoal<P>) goal, map);
		MultiLevelSpace<G, P> lowLevelSpace = new MultiLevelSpace<G, P>(space, map);
		Solution<G> sol = lowLevelSearch.solve(lowLevelSpace, lowLevelGoal);
		Solution<P> solution = new Solution<P>(map.decode(sol.object()));
		solution.set(Goal.class.getName(),goal);
    // The low-level solution's goal entry is kept under goal.test on the decoded result.
    solution.set("goal.test",sol.info(Goal.class.getName()));
		return solution;
	}
	

}
