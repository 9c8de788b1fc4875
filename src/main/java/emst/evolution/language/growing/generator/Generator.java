package emst.evolution.language.growing.generator;

/**
 * General program generator interface.
 *
 * @param <G> The genotype type
 */
public interface Generator<G> {
	
	/**
	 * Generates a new program
	 * @return the genotype of the program
	 */
	public G generate();
	
}
