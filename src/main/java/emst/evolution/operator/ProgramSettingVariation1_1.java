package emst.evolution.operator;

import emst.evolution.test.ProgramSetting;

import unalcol.clone.Clone;
import unalcol.search.variation.Variation_1_1;

/**
 * Punisher rewarder 1-1 variation
 *
 * @param <T> Program type
 */
public class ProgramSettingVariation1_1<T> extends Variation_1_1<ProgramSetting<T>> implements PunisherRewarder {

	/**
	 * Program variation operator
	 */
	protected Variation_1_1<T> operator;

	/**
	 * Builds an instance of this class
	 * @param operator Program variation operator
	 */
	public ProgramSettingVariation1_1(Variation_1_1<T> operator) {
		this.operator = operator;
	}

	@Override
	public ProgramSetting<T> apply(ProgramSetting<T> genome) {
		// The child pairs the program from the wrapped operator with the adjusted parameters.
		return new ProgramSetting<>(operator.apply(genome.program), createNewParameters(genome.params));
	}

	/**
	 * Applies the punisher rewarder module.
	 * @param params the parameters
	 * @return the punished/rewarded parameters
	 */
	private double[] createNewParameters(double[] params) {
		// The new values are written to the array returned by Clone.create, not to genome.params.
		double[] parameters = (double[]) Clone.create(params);
		// Only ACTIONS is rewarded and WARNINGS punished; every other entry keeps its cloned
		// value.
		parameters[ProgramSetting.ACTIONS] = reward(parameters[ProgramSetting.ACTIONS]);
		parameters[ProgramSetting.WARNINGS] = punish(parameters[ProgramSetting.WARNINGS]);
		return parameters;
	}

}
