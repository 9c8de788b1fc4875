package emst.evolution.language.fitness.optimization;

import emst.environment.Marker;
import emst.environment.Maze;

import unalcol.optimization.OptimizationFunction;

/**
 * The third fitness function.<br>
 * <p>
 * The fitness of the solution is given by<br>
 * fitness_i = coverage_i - #actions_i / coverage_i if no exit, else
 * fitness_i=coverage_i<br>
 * fitness = sum(fitness_i)<br>
 * coverage_i: coverage of agent i (its number of cells that have been visited in
 * the agent)<br>
 * #actions_i: is the number of actions for agent i
 *
 */
public class F3 extends OptimizationFunction<Maze> {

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
     * @param maze  the environment
     * @param index the index of the agent in the environment
     * @return the fitness
     */
    public double evaluate(Maze maze, int index) {
        Marker marker = maze.getMarker(index); // Marker
        double explored = marker.getCount(); // Explored
        if (maze.isInExit(index))
            return explored;
        else {
            double actions = maze.getActionsCount(index); // Actions
            return explored - actions / explored;
        }
    }
}
