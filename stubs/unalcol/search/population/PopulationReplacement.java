// Stands in for the unalcol library (unalcol.search.population.PopulationReplacement): written from the emst callers.
package unalcol.search.population;

/**
 * Builds the next population from the current one and its offspring.
 */
public interface PopulationReplacement<T> {

	/**
	 * @param current The current population
	 * @param next The offspring population
	 * @return The population that goes on
	 */
	public Population<T> apply(Population<T> current, Population<T> next);
}
