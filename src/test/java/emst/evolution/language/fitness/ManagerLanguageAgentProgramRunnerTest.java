/*
 * Runs one program from two starting locations through a runner with two slots, then checks that
 * only the location from which the program reaches the exit is reported as solved.
 */
package emst.evolution.language.fitness;

import static org.junit.Assert.assertEquals;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F4;
import emst.evolution.test.ProgramSetting;

import org.junit.Test;

import unalcol.types.collection.vector.Vector;

public class ManagerLanguageAgentProgramRunnerTest {

	/** In the corridor 0..2 (exit at 2) moveTo(front) leads out from 0 facing east, not from 1 facing west */
	@Test
	public void reportsTheLocationsFromWhichTheProgramReachesAnExit() {
		MazeStructure structure = new MazeStructure(3, 1);
		structure.addExit(2, 0);
		AgentLocation east = new AgentLocation(0, 0, AgentLocation.EAST);
		AgentLocation west = new AgentLocation(1, 0, AgentLocation.WEST);
		ManagerLanguageAgentProgramRunner<String> manager = new ManagerLanguageAgentProgramRunner<String>(
				new ProgramSetting<String>("moveTo(front)", new double[] { 10000, 1 }), 2);
		for (AgentLocation location : new AgentLocation[] { west, east }) {
			// find gives a negative index while no slot is free, so the loop retries until one is;
			// evaluate then runs that location's evaluator in the slot found.
			int index = -1;
			while (index < 0)
				index = manager.find();
			manager.evaluate(index, new AriadneV1Evaluator(structure, location, new F4()));
		}
		// Waiting comes before solved() so that both evaluations have finished before the list is
		// read.
		manager.waitForEnd();
		Vector<AgentLocation> solved = manager.solved();
		assertEquals(1, solved.size());
		assertEquals(east, solved.get(0));
	}
}
