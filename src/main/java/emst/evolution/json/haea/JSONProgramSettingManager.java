/*
 * Builds JSON steps for ProgramSetting runs from the populations passed to addStep.
 */
package emst.evolution.json.haea;

import emst.evolution.test.ProgramSetting;

import unalcol.evolution.haea.HaeaOperators;
import unalcol.search.population.Population;

public class JSONProgramSettingManager<T> extends JSONHaeaStepManager<ProgramSetting<T>>{
	
	@Override
	public void addStep(HaeaOperators<ProgramSetting<T>> operators, Population<ProgramSetting<T>>... pops){
		// The first call also records the parent population alone as a starting step; every call
		// then adds a population-and-offspring step.
		if(steps.size() == 0){
			steps.add(new JSONProgramSetting<T>(pops[PARENTPOP],operators,pops[PARENTPOP]));
		}	
		steps.add(new JSONProgramSetting<T>(pops[POPULATION],operators,pops[OFFSPRINGPOP]));
	}

}
