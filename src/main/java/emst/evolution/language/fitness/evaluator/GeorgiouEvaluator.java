/*
 * Specializes the language-program evaluator for programs given as strings. Each of the three
 * constructors passes its maze source (a file name, a structure or a reader), the agent location
 * and the optimization function straight to the superclass.
 */
package emst.evolution.language.fitness.evaluator;

import emst.agent.language.LanguageAgentProgram;
import emst.agent.language.SimpleLanguageAgent;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.LanguageAgentProgramEvaluator;
import emst.language.interpreter.language.georgiou.GeorgiouInterpreter;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public class GeorgiouEvaluator extends LanguageAgentProgramEvaluator<String> {

	public GeorgiouEvaluator(String mazefile, AgentLocation location, OptimizationFunction<Maze> function) throws IOException {
		super(mazefile, location, function);
	}

	public GeorgiouEvaluator(MazeStructure structure, AgentLocation location, OptimizationFunction<Maze> function) {
		super(structure, location, function);
	}

	public GeorgiouEvaluator(ShortTermMemoryReader reader, AgentLocation location, OptimizationFunction<Maze> function) throws IOException {
		super(reader, location, function);
	}


	@Override
	public LanguageAgentProgram createLanguageAgentProgram(String program) {
		// Each call creates its own GeorgiouInterpreter, so no interpreter object is shared
		// between the agent programs built here.
		return new SimpleLanguageAgent(new GeorgiouInterpreter(), program);
	}

}
