// Stands in for the unalcol library (unalcol.search.selection.Elitism): written from the emst callers.
package unalcol.search.selection;

import unalcol.sort.Order;

/**
 * Elitist selection: the best solutions (elite_percentage of them) first, the
 * rest drawn among the solutions that are not culled (the worst cull_percentage).
 * The subclass ranks the solutions, with IndexQ and IndexQOrder.
 */
public abstract class Elitism<T> extends Selection<T> {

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
