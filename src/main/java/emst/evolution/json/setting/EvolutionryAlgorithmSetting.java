/*
 * Holds the title, population size and iteration count of an evolutionary run, together with any
 * number of further JSON managers, and encodes them all into one JSON object.
 */
package emst.evolution.json.setting;

import emst.evolution.json.JSONManager;

import org.json.simple.JSONObject;

import unalcol.types.collection.vector.Vector;

public class EvolutionryAlgorithmSetting extends JSONManager {
	public String title;
	public int popsize;
	public int iterations;
	
	
	/**
	 * Sections added by addManager; encode nests each one under its own name field, so a later
	 * manager with the same name replaces an earlier one in the output.
	 */
	protected Vector<JSONManager> managers;
	
	public EvolutionryAlgorithmSetting(String title, int popsize, int iterations){
		super("setting");
		this.title = title;
		this.popsize = popsize;
		this.iterations = iterations;
		this.managers = new Vector<>();
	}
	
	public void addManager(JSONManager manager){
		this.managers.add(manager);
	}
	
	@SuppressWarnings("unchecked")
	public JSONObject encode(){
		JSONObject obj = new JSONObject();
		obj.put("title",this.title);
		obj.put("popsize", this.popsize);
		obj.put("iterations", this.iterations);
		for(JSONManager manager: this.managers)
			obj.put(manager.name, manager.encode());
			
		return obj;
	}
	
	
}
