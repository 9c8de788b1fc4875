package emst.evolution.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaReplacement;
import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/*****************************************************************
 * Replacement operator of the HAEA. For each individual of the 
 * current population, the best of its offspring is found, the 
 * operator that produced it is rewarded or punished, and either 
 * the offspring or (in steady mode) the better of both is kept.
 *****************************************************************/
public class ModifiedHaeaReplacement<T> extends HaeaReplacement<T> {

	/****************************************************************************
	 * Creates the replacement with the given replacement strategy.
	 * @param operators Set of elementary operators (each operator define a H)
	 * @param steady whether the better of parent and offspring is retained
	 *****************************************************************************/
	public ModifiedHaeaReplacement(HaeaOperators<T> operators, boolean steady) {
		super(operators, steady);
	}
	
	public ModifiedHaeaReplacement(HaeaOperators<T> operators) {
		super(operators);
	}
	
	// Implements the (mu + lambda) method; in case of a draw the offspring is kept
	public Population<T> apply(Population<T> current, Population<T> next){
		String gName = Goal.class.getName();

		// The goal is read from the population's own data, so current must carry it.
		RealQualityGoal<T> goal = (RealQualityGoal<T>) current.data(gName);
		Order<Double> order = goal.order();
		
		// Obtaining the quality of each individual in the population
		Double[] current_quality = goal.apply(current.object());
		Double[] next_quality = goal.apply(next.object());
		
		// There is one survivor slot per parent.
		Solution[] buffer = tagged_array(current.size());
		
		// Tournament selection
		int k=0;
		// Offspring in next are grouped by parent, in parent order. Parent i's block starts at k,
		// the sum of the earlier block sizes. For example, sizes 2, 1, 3 give blocks [0,2), [2,3)
		// and [3,6).
		for(int i=0; i<current.size(); i++){
			// Each parent needs at least one offspring. With an empty block, findBest returns k,
			// which is the first slot of the following block.
			int sel = findBest(k, k+operators.getSizeOffspring(i), next_quality, order);
			k+=operators.getSizeOffspring(i);
			
			//Reward the operator if the offspring improves the parent, punish it otherwise.
			if(order.compare(current_quality[i], next_quality[sel]) < 0){
				// Only a strict improvement is rewarded; a draw punishes the operator.
				operators.reward(i);
			} else{
				operators.punish(i);
			}

			// Select either current or next to next generation.
			// The selection depends on whether the replacement strategy is
			// steady or not. If it is steady, the better individual between
			// currrent and best offspring is retained for next generation.
			if(steady && (order.compare(current_quality[i], next_quality[sel]) > 0))
			{
				// The parent survives only in steady mode and only when strictly better. In every
				// other case, ties included, the best offspring replaces it.
				buffer[i] = current.get(i);
			} else {
				buffer[i] = next.get(sel);
			}
								
		}
		return new Population<T>(buffer, goal);
		
	}
	
	/**
	 * Find the best individual in the subpopulation and return it
	 * @param start starting valid position (individual)
	 * @param end ending valid position (individual)
	 * @param quality quality of each position
	 * @param order Defines the function order to decide the best individual
	 * @return The position of the best individual in the subpopulation
	 */
	public int findBest(int start, int end, Double[] quality, Order<Double> order){
		int best = start;
		for(int i=start+1; i<end; i++){
			// The strict comparison keeps the earliest position among equally good individuals.
			if(order.compare(quality[best], quality[i]) < 0) best = i;
		}
		return best;
	}


}; // End Class (lambda + mu) strategy
