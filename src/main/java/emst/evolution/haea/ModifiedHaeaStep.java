package emst.evolution.haea;

import emst.evolution.json.haea.JSONHaeaStepManager;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.search.Goal;
import unalcol.search.population.Population;
import unalcol.search.selection.Selection;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;

/************************************************************************************************
 * Step of a HAEA algorithm that uses the modified variation and replacement operators
 * and records the information of each step with a JSON manager.
 ************************************************************************************************/
public class ModifiedHaeaStep<T> extends HaeaStep<T> {
	
	/************************************************************************
	 * Main constructor. Each HAEA algorithm uses the following elements:
	 *   (a) variation of the individual valued attributes. It is implemented using
	 *       a variation operator (that incorporates adaptation)
	 *   (b) replacement. It is implemented using an (m+l) strategy (it works
	 *       after the variation step)
	 * @param mu number of initial individuals to be considered during the search
	 * @param parent_selection parent selection operator
	 * @param replacement replacement operator, also providing the operators
	 ***********************************************************************/
	public ModifiedHaeaStep(int mu, 
			     Selection<T> parent_selection, 
			     ModifiedHaeaReplacement<T> replacement){
		// Variation and replacement share the replacement's operator object, so rewards given
		// during replacement change the rates used by later variations.
		super(mu,
			new ModifiedHaeaVariation<T>(parent_selection, replacement.operators()), 
			replacement);
	}
	
	/****************************************************************************
	 * Creates a new HaeaStep object
	 * @param mu number of individuals
	 * @param parent_selection operator selection method
	 * @param operators operators to variate the population
	 ****************************************************************************/
	public ModifiedHaeaStep(int mu, 
		     Selection<T> parent_selection, 
		     HaeaOperators<T> operators){
		// The same operators instance goes to both parts, keeping adaptation and selection in
		// step.
		super(mu,
			new ModifiedHaeaVariation<T>(parent_selection, operators), 
			new ModifiedHaeaReplacement<T>(operators));
	}
	
	/****************************************************************************
	 * Creates a new HaeaStep object
	 * @param mu number of individuals
	 * @param parent_selection operator selection method
	 * @param operators operators to variate the population
	 * @param steady evolution strategy to use
	 ****************************************************************************/
	public ModifiedHaeaStep(int mu, 
		     Selection<T> parent_selection, 
		     HaeaOperators<T> operators, boolean steady){
		super(mu,
			new ModifiedHaeaVariation<T>(parent_selection, operators), 
			new ModifiedHaeaReplacement<T>(operators,steady));
	}
	
	/****************************************************************************
	 * Creates a new HaeaStep object
	 * @param mu number of individuals
	 * @param variation method to variate the population
	 * @param replacement method to replace pop 2 by pop 1
	 ****************************************************************************/
	public ModifiedHaeaStep(int mu, 
		     ModifiedHaeaVariation<T> variation,
		     ModifiedHaeaReplacement<T> replacement) {
		
		// Here variation and replacement may hold different operator objects. The operators()
		// method reports the variation's, while the JSON record receives the replacement's.
		super(mu, variation, replacement);
		
	}
	
	/****************************************************************************
	 * Returns the operators used the step
	 ****************************************************************************/
	public HaeaOperators<T> operators(){
		return variation.operators();
	}
	
	/**
	 * Recording is on by default. Setting the manager to null turns it off, and apply checks for
	 * that.
	 */
	private JSONHaeaStepManager<T> jsonManager = new JSONHaeaStepManager<T>();
	
	public void setJsonManager(JSONHaeaStepManager<T> jsonManagerin){
		jsonManager = jsonManagerin;
	}
	
	public JSONHaeaStepManager<T> getJsonManager(){
		return jsonManager;
	}
	
	
	/**
	 * Executes the action performed by step (mutation, selection...)
	 * Redefined to save the json for each step
	 * @param pop Current population
	 * @param space Search space
	 * @return The population resultant population from the aplication of this Step to pop 
	 */
	public Population<T> apply(Population<T> pop, Space<T> space){	
		String gName = Goal.class.getName();

		Population<T> newPop = new Population<T>(variation.apply(space, pop.object()));
		// The variation result is built without a goal, so the parent's goal is copied into its
		// data. Code that reads the goal from a population can then find it on the offspring too.
		newPop.set(gName, pop.data(gName));
		// Replacement must run after variation, because it needs the complete offspring list and
		// it updates the operator rates.
		Population<T> result = replace.apply(pop, newPop);
		// The step is recorded after replacement, so the stored rates already include this
		// generation's rewards and punishments.
		if(jsonManager!=null)
			jsonManager.addStep(replace.operators(), result, pop, newPop);
		
		return result;
	}

}; // End Haea Step Class
