package emst.evolution.operator;

import emst.evolution.test.ProgramSetting;

import unalcol.search.variation.Variation_2_2;

/**
 * Punisher rewarder 2-2 variation
 *
 * @param <T> Program type
 */
public class ProgramSettingVariation2_2<T> extends Variation_2_2<ProgramSetting<T>> implements PunisherRewarder {

	/**
	 * Program variation operator
	 */
	protected Variation_2_2<T> operator;

	/**
	 * Builds an instance of this class
	 * @param operator Program variation operator
	 */
	public ProgramSettingVariation2_2(Variation_2_2<T> operator) {
		this.operator = operator;
	}

	@Override
	public ProgramSetting<T>[] apply(ProgramSetting<T> parent1, ProgramSetting<T> parent2) {
		// The operator must return at least two children, or the indexing below throws.
		Object[] childs = operator.apply(parent1.program, parent2.program);
		// Both children take their parameters from the same two parents, so their ACTIONS and
		// WARNINGS values are equal.
		return new ProgramSetting[]{new ProgramSetting<>(childs[0], createNewParameters(parent1.params, parent2.params)),
				new ProgramSetting<>(childs[1], createNewParameters(parent1.params, parent2.params))};
	}

	/**
	 * Applies the punisher rewarder module.
	 *
	 * @param params1 the parameters of the first parent
	 * @param params2 the parameters of the second parent
	 * @return the punished/rewarded parameters of a child
	 */
	private double[] createNewParameters(double[] params1, double[] params2) {
		// Only ACTIONS and WARNINGS are set; other entries stay 0.0. For example, rewarded values
		// 4 and 6 give 5.
		double[] parameters = new double[params1.length];
		parameters[ProgramSetting.ACTIONS] = (reward(params1[ProgramSetting.ACTIONS]) + reward(params2[ProgramSetting.ACTIONS])) / 2D;
		parameters[ProgramSetting.WARNINGS] = (punish(params1[ProgramSetting.WARNINGS]) + punish(params2[ProgramSetting.WARNINGS])) / 2D;
		return parameters;
	}

}
