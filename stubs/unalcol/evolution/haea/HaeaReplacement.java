// Stands in for the unalcol library (unalcol.evolution.haea.HaeaReplacement): written from the emst callers
// and HAEA as published (Gomez, 2004).
package unalcol.evolution.haea;

import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationReplacement;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/**
 * The replacement of HAEA: the best offspring of each individual competes with
 * it, the operator that produced it is rewarded when it improves on the parent
 * and punished otherwise; the offspring goes on, or (steady) the better of both.
 */
public class HaeaReplacement<T> implements PopulationReplacement<T> {

	/** The operators and their rates */
	protected HaeaOperators<T> operators;

	/** Whether the better of parent and offspring is kept */
	protected boolean steady;

	/**
	 * @param operators The operators and their rates
	 * @param steady Whether the better of parent and offspring is kept
	 */
	public HaeaReplacement(HaeaOperators<T> operators, boolean steady) {
		this.operators = operators;
		this.steady = steady;
	}

	/**
	 * A steady replacement
	 * @param operators The operators and their rates
	 */
	public HaeaReplacement(HaeaOperators<T> operators) {
		this(operators, true);
	}

	/**
	 * @return The operators and their rates
	 */
	public HaeaOperators<T> operators() {
		return operators;
	}

	/**
	 * @param n Size
	 * @return An array of n solutions
	 */
	public Solution<T>[] tagged_array(int n) {
		@SuppressWarnings("unchecked")
		Solution<T>[] array = new Solution[n];
		return array;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Population<T> apply(Population<T> current, Population<T> next) {
		RealQualityGoal<T> goal = (RealQualityGoal<T>) current.data(Goal.class.getName());
		Order<Double> order = goal.order();
		Double[] current_quality = goal.apply(current.object());
		Double[] next_quality = goal.apply(next.object());
		Solution<T>[] buffer = tagged_array(current.size());
		int k = 0;
		for (int i = 0; i < current.size(); i++) {
			int sel = k;
			for (int j = k + 1; j < k + operators.getSizeOffspring(i); j++) {
				if (order.compare(next_quality[sel], next_quality[j]) < 0) {
					sel = j;
				}
			}
			k += operators.getSizeOffspring(i);
			if (order.compare(current_quality[i], next_quality[sel]) < 0) {
				operators.reward(i);
			} else {
				operators.punish(i);
			}
			buffer[i] = (steady && order.compare(current_quality[i], next_quality[sel]) > 0) ? current.get(i) : next.get(sel);
		}
		return new Population<T>(buffer, goal);
	}
}
