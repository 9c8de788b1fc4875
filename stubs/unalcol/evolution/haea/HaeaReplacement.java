// Stands in for the unalcol library (unalcol.evolution.haea.HaeaReplacement): written from the emst callers
// and HAEA as published (Gomez, 2004).
package unalcol.evolution.haea;

import unalcol.search.population.PopulationReplacement;
import unalcol.search.solution.Solution;

/**
 * The replacement of HAEA: the best offspring of each individual competes with
 * it, the operator that produced it is rewarded when it improves on the parent
 * and punished otherwise; the offspring goes on, or (steady) the better of both.
 * The subclass writes apply with the operators and the strategy kept here.
 */
public abstract class HaeaReplacement<T> implements PopulationReplacement<T> {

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
}
