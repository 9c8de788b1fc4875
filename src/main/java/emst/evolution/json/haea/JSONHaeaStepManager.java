package emst.evolution.json.haea;

import emst.evolution.json.JSONManager;

import org.json.simple.JSONObject;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;
import unalcol.types.collection.vector.Vector;

/**
 * Defines an JSON code type to save into a JSONObject the information of the 
 * populations on each generation. This works over a vector were all the 
 * populations are stored.
 */
public class JSONHaeaStepManager<T> extends JSONManager {
	/** Static value associated with the current population in the evolution*/
	public static int POPULATION = 0;
	/** Static value associated with the parent population in a generation*/
	public static int PARENTPOP = 1;
	/** Static value associated with the offspring population in a generation*/
	public static int OFFSPRINGPOP = 2;
	/** The vector of populations. Each element is defined as a JSONHaeaStep*/
	public Vector<JSONHaeaStep<T>> steps;
	
	/**
	 * Constructor method.
	 */
	public JSONHaeaStepManager(){
		super("evolution");
		steps = new Vector<JSONHaeaStep<T>>();
	}
	
	/**
	 * Adds a new population step to the manager.
	 * In case of being the first one, it also adds the parent population recieved
	 * for further analysis.
	 * @param operators The haea operators
	 * @param pops Populations of the evolution step: the resulting population,
	 * the parent population and the offspring population, in that order.
	 */
	public void addStep(HaeaOperators<T> operators, Population<T>... pops){
		if(steps.size() == 0){
			steps.add(new JSONHaeaStep<T>(pops[PARENTPOP],operators,pops[PARENTPOP]));
		}	
		steps.add(new JSONHaeaStep<T>(pops[POPULATION],operators,pops[OFFSPRINGPOP]));
	}
	
	/**
	 * The encoding method.
	 * @return The JSONObject with all the information encoded
	 */
	@SuppressWarnings("unchecked")
	@Override
	public JSONObject encode(){
		JSONObject obj = new JSONObject();
		for(int i = 0; i< steps.size(); i++){
			JSONHaeaStep<T> step = steps.get(i);
			obj.put(step.name+i,step.encode());
		}
		return obj;
	}

}
