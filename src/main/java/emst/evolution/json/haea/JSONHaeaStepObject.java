package emst.evolution.json.haea;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

/*****************************************************************
 * Prints the best individual associated with each generation
 ****************************************************************/
public class JSONHaeaStepObject<T> extends JSONHaeaStep<T> {
	/**
	 * Constructor method. Defines the data to encode
	 * @param population The population statistical information to encode
	 * @param operators The Haea operators information to encode
	 * @param fitnesseval The population whose fitness evaluations are stored
	 */
	public JSONHaeaStepObject(Population<T> population, HaeaOperators<T> operators, Population<T> fitnesseval){
		super(population, operators,fitnesseval);
	}
	
	/**
	 * The encoding method.
	 * @return The JSONObject with the information encoded
	 */
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject encode(){
		JSONObject obj = new JSONObject();
		addStatistics(obj);
		obj.put("best_individual",bestIndividual);
		return obj;
	}
}
