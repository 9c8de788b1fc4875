// Stands in for the unalcol library (unalcol.evolution.haea.HaeaVariation): written from the emst callers
// and HAEA as published (Gomez, 2004).
package unalcol.evolution.haea;

import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.search.variation.Variation;
import unalcol.types.collection.vector.Vector;

/**
 * The variation of HAEA: each individual picks one operator by its own rates
 * and applies it (the other parents of the operator come from the parent
 * selection). The offspring of individual i come before those of i+1.
 */
public class HaeaVariation<T> extends Variation<T> {

	/** Selection of the other parents */
	protected Selection<T> parent_selection;

	/** The operators and their rates */
	protected HaeaOperators<T> operators;

	/**
	 * @param parent_selection Selection of the other parents
	 * @param operators The operators and their rates
	 */
	public HaeaVariation(Selection<T> parent_selection, HaeaOperators<T> operators) {
		this.parent_selection = parent_selection;
		this.operators = operators;
	}

	/**
	 * @return The operators and their rates
	 */
	public HaeaOperators<T> operators() {
		return operators;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Solution<T>[] apply(Solution<T>... population) {
		operators.init(population.length);
		Vector<Solution<T>> buffer = new Vector<Solution<T>>();
		for (int i = 0; i < population.length; i++) {
			Variation<T> operator = operators.get(operators.select(i));
			Solution<T>[] parents = new Solution[operator.arity()];
			parents[0] = population[i];
			if (parents.length > 1) {
				int[] index = parent_selection.apply(parents.length - 1, population);
				for (int j = 1; j < parents.length; j++) {
					parents[j] = population[index[j - 1]];
				}
			}
			Solution<T>[] offspring = operator.apply(parents);
			operators.setSizeOffspring(i, offspring.length);
			for (Solution<T> child : offspring) {
				buffer.add(child);
			}
		}
		Solution<T>[] result = new Solution[buffer.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = buffer.get(i);
		}
		return result;
	}
}
