package emst.evolution.ga;

import emst.evolution.search.selection.ModifiedElitism;

import unalcol.search.Goal;
import unalcol.search.RealQualityGoal;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationReplacement;
import unalcol.search.selection.Elitism;
import unalcol.search.solution.Solution;
import unalcol.sort.Order;

/**
 * Replacement that keeps a percentage of the best individuals from the current
 * and next populations, filling the rest with other individuals of the next one.
 */
public class ElitismReplacement<T> implements PopulationReplacement<T>{

	
	/**
	 * A value of 100 fills every slot with elitist picks, so the second loop in apply adds
	 * nothing.
	 */
	protected double percentage = 100.0; // percentage of individuals to be kept
	
	protected Elitism<T> selection = new ModifiedElitism<T>(1.0, 0.0); // selection method to keep best individuals
	
	public ElitismReplacement(){
	}
	
	public ElitismReplacement(double percentage){
		this();
		this.percentage = percentage;
	}
	
	// Implements replacing the worst individuals (of the current population)
	// by (some) of the best ones in the new population.
	@Override
	public Population<T> apply(Population<T> current, Population<T> next){
		String gName = Goal.class.getName();

		// The goal is read from the first individual, so current must be non-empty and its
		// individuals must carry the goal.
		RealQualityGoal<T> goal = (RealQualityGoal<T>) current.get( 0 ).data( gName );
		Order<Double> order = goal.order();
		
		// Number of individuals to be kept by elitism
		int tot = (int)(current.size()* percentage/100.0);
		
		// Selecting best individuals in current population
		int[] best_current = selection.apply(tot, current.object());
		
		// Selecting best individuals in next population
		int[] best_next = selection.apply(tot, next.object());
		
		//Evaluate the individuals
		Double[] curr_quality = goal.apply(current.object());
		Double[] next_quality = goal.apply(next.object());
		
		Solution[] new_pop = new Solution[current.size()];

		int[] indexes = new int[2];
		// Merges the two best lists by always taking the better head. On a draw the current
		// individual wins. Only tot picks are made in total, so neither cursor passes the end of
		// its list.
		for(int i=0; i<tot; i++){
			int option = 0;
			if(order.compare(curr_quality[best_current[indexes[0]]], next_quality[best_next[indexes[1]]]) < 0) option = 1;
			new_pop[i] = (option == 0)?current.get(best_current[indexes[0]++]):next.get(best_next[indexes[1]++]);
		}
		
		int index = 0;
		// The remaining slots take individuals of next in index order. Only the indexes of next
		// already placed above are skipped.
		for(int i=tot; i<new_pop.length; i++){
			while(!isValid(index, best_next, indexes[1])) index++;
			new_pop[i] = next.get(index++);
		}
		
		return new Population<T>(new_pop,goal);
	}
	
	/**
	 * True when index is not among the first tot entries of best_next.
	 */
	public boolean isValid(int index, int[] best_next, int tot){
		for(int j=0; j<tot; j++){
			if(index == best_next[j]) return false;
		}
		
		return true;
	}
	

};
