/*
 * Base for maze evaluators whose programs run inside a language interpreter. createAgentProgram
 * asks the subclass for the agent, then caps its interpreter's allowed actions and warnings from
 * the setting's parameters. assess passes the evaluation through unchanged.
 */
package emst.evolution.language.fitness;

import emst.agent.StoppableAgentProgram;
import emst.agent.language.LanguageAgentProgram;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.test.ProgramSetting;
import emst.evolution.test.maze.AgentProgramEvaluator;
import emst.types.Pair;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public abstract class LanguageAgentProgramEvaluator<I> extends AgentProgramEvaluator<I>{
	
	public LanguageAgentProgramEvaluator(ShortTermMemoryReader reader, AgentLocation location, OptimizationFunction<Maze> function) throws IOException {
		super(reader, location, function);
	}
	
	public LanguageAgentProgramEvaluator(String mazefile, AgentLocation location, OptimizationFunction<Maze> function) throws IOException {
		super(mazefile, location, function);
	}

	public LanguageAgentProgramEvaluator(MazeStructure structure, AgentLocation location, OptimizationFunction<Maze> function) {
		super(structure, location, function);
	}

	@Override
	public synchronized Double assess(Pair<Maze, StoppableAgentProgram> environment, Double evaluation) {
		return evaluation;
	}
	
	public StoppableAgentProgram createAgentProgram(ProgramSetting<I> instructions) {
		// The agent must exist before its interpreter's limits can be set, and both limits are
		// read from fixed slots of params and cast to long.
		LanguageAgentProgram agent = createLanguageAgentProgram(instructions.program);
		agent.getInterpreter().setMaxAllowedActions((long)instructions.params[ProgramSetting.ACTIONS]);
		agent.getInterpreter().setMaxAllowedWarnings((long)instructions.params[ProgramSetting.WARNINGS]);
		return agent;
	}

	public abstract LanguageAgentProgram createLanguageAgentProgram(I program);

}
