// Stands in for the unalcol library (unalcol.evolution.haea.HaeaStep): written from the emst callers
// and HAEA as published (Gomez, 2004).
package unalcol.evolution.haea;

import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/**
 * A generation of HAEA: variation, then replacement (the subclass writes the
 * step); it also builds the initial population.
 */
public class HaeaStep<T> {

	/** Number of individuals */
	protected int mu;

	/** The variation */
	protected HaeaVariation<T> variation;

	/** The replacement */
	protected HaeaReplacement<T> replace;

	/**
	 * @param mu Number of individuals
	 * @param variation The variation
	 * @param replacement The replacement
	 */
	public HaeaStep(int mu, HaeaVariation<T> variation, HaeaReplacement<T> replacement) {
		this.mu = mu;
		this.variation = variation;
		this.replace = replacement;
	}

	/**
	 * The initial population: mu individuals picked from the space, tagged with the goal
	 * @param space The space
	 * @param goal The goal
	 * @return The population
	 */
	public Population<T> init(Space<T> space, Goal<T, Double> goal) {
		@SuppressWarnings("unchecked")
		Solution<T>[] pop = new Solution[mu];
		for (int i = 0; i < mu; i++) {
			pop[i] = new Solution<T>(space.pick());
		}
		return new Population<T>(pop, goal);
	}
}
