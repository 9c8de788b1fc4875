package emst.evolution.test.maze;

import static org.junit.Assert.assertEquals;

import emst.environment.AgentLocation;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F4;
import emst.evolution.test.ProgramSetting;

import org.junit.Test;

public class AgentProgramEvaluatorTest {

	/**
	 * apply runs the program in the maze and answers the fitness function's value:
	 * in the corridor 0..3, walled between 2 and 3, the agent walks from 0 to 2 and dies
	 * at its first warning; F4 = 1 + (1 + distance to the exit / explored cells).
	 */
	@Test
	public void applyRunsTheProgramAndReturnsTheFitness() {
		MazeStructure structure = new MazeStructure(4, 1);
		// Walls everywhere. The two sides between 0-1 and 1-2 are opened; 2-3 stays walled.
		structure.fill(false);
		for (int x = 0; x < 2; x++) {
			structure.removeWall(x, 0, AgentLocation.EAST);
			structure.removeWall(x + 1, 0, AgentLocation.WEST);
		}
		structure.addExit(3, 0);
		AriadneV1Evaluator evaluator = new AriadneV1Evaluator(structure,
				new AgentLocation(0, 0, AgentLocation.EAST), new F4());
		double value = evaluator.apply(new ProgramSetting<String>("moveTo(front)", new double[] { 10000, 1 }));
		// Stops at 2, one cell from the exit, having explored cells 0, 1 and 2: 1 + (1 + 1/3) ≈
		// 2.333.
		assertEquals(1 + (1 + 1 / 3.0), value, 1e-9);
	}
}
