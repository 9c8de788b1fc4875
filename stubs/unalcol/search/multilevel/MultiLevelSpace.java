// Stands in for the unalcol library (unalcol.search.multilevel.MultiLevelSpace): written from the emst callers.
package unalcol.search.multilevel;

import unalcol.search.space.Space;

/**
 * The genotype space of a phenotype space: a genotype belongs to it when its
 * phenotype belongs to the phenotype space.
 */
public class MultiLevelSpace<G, P> extends Space<G> {

	/** The phenotype space */
	protected Space<P> space;

	/** The genotype-phenotype map */
	protected CodeDecodeMap<G, P> map;

	/**
	 * @param space The phenotype space
	 * @param map The genotype-phenotype map
	 */
	public MultiLevelSpace(Space<P> space, CodeDecodeMap<G, P> map) {
		this.space = space;
		this.map = map;
	}

	@Override
	public boolean feasible(G x) {
		return space.feasible(map.decode(x));
	}

	@Override
	public double feasibility(G x) {
		return space.feasibility(map.decode(x));
	}

	@Override
	public G pick() {
		return map.code(space.pick());
	}

	@Override
	public G repair(G x) {
		P thing = map.decode(x);
		if (space.feasible(thing)) {
			return x;
		}
		return map.code(space.repair(thing));
	}
}
