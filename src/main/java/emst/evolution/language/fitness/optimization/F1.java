package emst.evolution.language.fitness.optimization;

import emst.environment.Marker;
import emst.environment.Maze;

import unalcol.optimization.OptimizationFunction;

/**
 * The first fitness function.<br>
 * <p>
 * The fitness of the solution is given by<br>
 * fitness = sum(ci - gamma*#actions_i)<br>
 * ci: coverage of agent i (the count of its marker)<br>
 * gamma: parameter and #actions_i is the number of actions for agent i
 *
 */
public class F1 extends OptimizationFunction<Maze> {

	/**
	 * The gamma parameter
	 */
	private double gamma;

	/**
	 * Builds a new instance of this class.
	 *
	 * @param gamma
	 *            the gamma parameter
	 */
	public F1(double gamma) {
		this.gamma = gamma;
	}

	@Override
	public Double apply(Maze maze) {
		double fitness = 0D; // Fitness
		for (int i = 0; i < maze.agentsNumber(); i++) {
			fitness += evaluate(maze, i);
		}
		return fitness;
	}

	/**
	 * Evaluate the solution given the indicated agent.
	 *
	 * @param maze
	 *            the environment
	 * @param index
	 *            the index of the agent in the environment
	 * @return the fitness
	 */
	private double evaluate(Maze maze, int index) {
		Marker marker = maze.getMarker(index); // Marker
		double explored = marker.getCount(); // Explored
		double actions = maze.getActionsCount(index); // Actions
		return explored - gamma * actions;

	}
}
