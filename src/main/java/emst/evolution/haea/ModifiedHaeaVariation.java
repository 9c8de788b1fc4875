package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaVariation;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;

/**********************************************************************************
 * Variation model of the HAEA algorithm that computes the quality of the 
 * population before applying the variation.
 **********************************************************************************/
public class ModifiedHaeaVariation<T>  extends HaeaVariation<T> {
		
	/***********************************************************************************
	 * Main constructor. Parents selection is required. 
	 * @param parent_selection parent selection operator
	 * @param operators operators to variate the population
	 ***********************************************************************************/
	public ModifiedHaeaVariation(
			Selection<T> parent_selection, 
			HaeaOperators<T> operators
	){
		super(parent_selection, operators);
	}
	
	/**
	 * Computes the quality of the new population
	 * @param population the population to evaluate
	 * @return the populacion solutions with its correspondient qualities.
	 */
	@Override
	public Solution<T>[] apply(Solution<T>... population){		
		String gName = Goal.class.getName();

		RealQualityGoal<T> goal = (RealQualityGoal<T>) population[0].data(gName);
		goal.apply( population );
		return super.apply(population);
	}
	
}; // End local (mu, lambda) search variation operator
