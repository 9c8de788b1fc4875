/*
 * Serializes one evolutionary step over ProgramSetting individuals to JSON, combining the
 * inherited statistics with a best_individual object that holds the best program as text and its
 * params as an array.
 */
package emst.evolution.json.haea;

import emst.evolution.test.ProgramSetting;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

public class JSONProgramSetting<T> extends JSONHaeaStep<ProgramSetting<T>>{

	public JSONProgramSetting(Population<ProgramSetting<T>> population, HaeaOperators<ProgramSetting<T>> operators, Population<ProgramSetting<T>> fitnesseval) {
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
		JSONObject best = new JSONObject();
		// bestIndividual must be set before encode runs, since its program and params are read
		// without a null check.
		best.put("genome", bestIndividual.program.toString());
		best.put("params", toJSONArray(bestIndividual.params));
		obj.put("best_individual",best);
		return obj;
	}

}
