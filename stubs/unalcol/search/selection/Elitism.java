// Stands in for the unalcol library (unalcol.search.selection.Elitism): written from the emst callers.
package unalcol.search.selection;

import unalcol.random.integer.IntUniform;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;
import unalcol.sort.ReversedOrder;
import unalcol.types.collection.vector.SortedVector;

/**
 * Elitist selection: the best solutions (elite_percentage of them) first, the
 * rest drawn among the solutions that are not culled (the worst cull_percentage).
 * The quality comes from the goal the solutions are tagged with.
 */
public class Elitism<T> extends Selection<T> {

	/** Fraction of the solutions that is selected for its quality */
	protected double elite_percentage;

	/** Fraction of the worst solutions that is never selected */
	protected double cull_percentage;

	/**
	 * @param _elite_percentage Fraction of the solutions selected for its quality
	 * @param _cull_percentage Fraction of the worst solutions never selected
	 */
	public Elitism(double _elite_percentage, double _cull_percentage) {
		elite_percentage = _elite_percentage;
		cull_percentage = _cull_percentage;
	}

	@Override
	@SuppressWarnings("unchecked")
	public int[] apply(int n, Solution<T>[] x) {
		RealQualityGoal<T> goal = (RealQualityGoal<T>) x[0].data(Goal.class.getName());
		SortedVector<IndexQ> indexq = new SortedVector<IndexQ>(new ReversedOrder<IndexQ>(new IndexQOrder(goal.order())));
		Double[] quality = goal.apply(x);
		for (int i = 0; i < x.length; i++) {
			indexq.add(new IndexQ(i, quality[i]));
		}
		int[] sel = new int[n];
		int m = Math.min((int) (x.length * elite_percentage), n);
		for (int i = 0; i < m; i++) {
			sel[i] = indexq.get(i).index;
		}
		if (m < n) {
			IntUniform g = new IntUniform(Math.max(1, (int) (x.length * (1.0 - cull_percentage))));
			for (int i = m; i < n; i++) {
				sel[i] = indexq.get(g.next()).index;
			}
		}
		return sel;
	}

	@Override
	public int choose_one(Solution<T>[] x) {
		return apply(1, x)[0];
	}

	/**
	 * The index of a solution with its quality
	 */
	public static class IndexQ {
		/** Index of the solution */
		public int index;
		/** Its quality */
		public Double q;

		/**
		 * @param index Index of the solution
		 * @param q Its quality
		 */
		public IndexQ(int index, Double q) {
			this.index = index;
			this.q = q;
		}
	}

	/**
	 * Orders IndexQ by their quality, with the order of the qualities
	 */
	public static class IndexQOrder implements Order<IndexQ> {
		/** The order of the qualities */
		protected Order<Double> order;

		/**
		 * @param order The order of the qualities
		 */
		public IndexQOrder(Order<Double> order) {
			this.order = order;
		}

		@Override
		public int compare(IndexQ one, IndexQ two) {
			return order.compare(one.q, two.q);
		}
	}
}
