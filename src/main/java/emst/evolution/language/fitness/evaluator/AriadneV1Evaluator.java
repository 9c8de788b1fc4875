/*
 * Evaluator for programs given as strings. Each program is wrapped in an Ariadne agent that runs
 * under a new AriadneV1Interpreter. Its three constructors take the maze as a file name, a loaded
 * structure or a reader, plus a start location and a fitness function, and pass them unchanged to
 * the base evaluator.
 */
package emst.evolution.language.fitness.evaluator;

import emst.agent.language.Ariadne;
import emst.agent.language.LanguageAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.LanguageAgentProgramEvaluator;
import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public class AriadneV1Evaluator extends LanguageAgentProgramEvaluator<String>{

	public AriadneV1Evaluator(String mazefile, AgentLocation location, OptimizationFunction<Maze> function) throws IOException {
		super(mazefile, location, function);
	}

	public AriadneV1Evaluator(MazeStructure structure, AgentLocation location, OptimizationFunction<Maze> function) {
		super(structure, location, function);
	}

	public AriadneV1Evaluator(ShortTermMemoryReader reader, AgentLocation location, OptimizationFunction<Maze> function) throws IOException {
		super(reader, location, function);
	}

	@Override
	public LanguageAgentProgram createLanguageAgentProgram(String program) {
		return new Ariadne(new AriadneV1Interpreter(), program);
	}

}
