/*
 * Scores encoded values G with an optimization goal defined on decoded values P: each input is
 * decoded through the map and passed to the wrapped goal, whose target value, order and
 * stationarity are reused.
 */
package emst.evolution.search.multilevel;

import unalcol.optimization.OptimizationGoal;
import unalcol.search.RealQualityGoal;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.solution.Solution;

public class MultiLevelOptimizationGoal<G, P> extends RealQualityGoal<G> {

	protected OptimizationGoal<P> goal;
	protected CodeDecodeMap<G, P> map;

	public MultiLevelOptimizationGoal(OptimizationGoal<P> goal, CodeDecodeMap<G, P> map) {
		super(goal.getGoalValue());
		this.goal = goal;
		this.map = map;
		// Copying the wrapped goal's order makes encoded values compare in the same direction as
		// their decoded forms.
		order = goal.order();
	}

	@Override
	public Double apply(G x) {
		return goal.apply(map.decode(x));
	}

	@Override
	public boolean nonStationary() {
		return goal.nonStationary();
	}

	@Override
	public Double[] apply(G[] x) {
		Object[] y = array(x.length);
		for (int i = 0; i < x.length; i++) {
			y[i] = map.decode(x[i]);
		}
		return goal.apply((P[]) y);
	}

	@Override
	public Double[] apply(Solution<G>[] x) {
	  Solution[] y = new Solution[x.length];
    for (int i = 0; i < x.length; i++) {
      y[i] = new Solution(map.decode(x[i].object()));
      // Cached test info is passed on only for a stationary goal.
      if( !nonStationary() && x[i].info("goal.test")!=null ){
        y[i].set("goal.test",x[i].info("goal.test"));
      }
    }
    Double[] values = goal.apply(y);
    for (int i = 0; i < x.length; i++) {
      x[i].set("goal.test",y[i].info("goal.test"));
    }
    return values;
	}
}
