package emst.evolution.json.haea;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

/**
 * Defines a json manager that stores the best individual
 */
public class JSONHaeaStepObjectManager<T> extends JSONHaeaStepManager<T>{

	/**
	 * Adds a new population step to the manager.
	 * In case of being the first one, it also adds the parent population recieved
	 * for further analysis.
	 * @param operators The haea operators
	 * @param pops The resulting, parent and offspring populations, in that order
	 */
	@Override
	public void addStep(HaeaOperators<T> operators, Population<T>... pops){
		if(steps.size() == 0){
			steps.add(new JSONHaeaStepObject<T>(pops[PARENTPOP],operators,pops[PARENTPOP]));
		}	
		steps.add(new JSONHaeaStepObject<T>(pops[POPULATION],operators,pops[OFFSPRINGPOP]));
	}

}
