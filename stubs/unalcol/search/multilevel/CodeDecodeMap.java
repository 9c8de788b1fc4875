// Stands in for the unalcol library (unalcol.search.multilevel.CodeDecodeMap): written from the emst callers.
package unalcol.search.multilevel;

/**
 * A map between a genotype G and a phenotype P.
 */
public abstract class CodeDecodeMap<G, P> {

	/**
	 * @param thing A phenotype
	 * @return A genotype for it
	 */
	public abstract G code(P thing);

	/**
	 * @param genome A genotype
	 * @return Its phenotype
	 */
	public abstract P decode(G genome);
}
