package emst.evolution.language.fitness.optimization;

import emst.environment.AgentLocation;
import emst.environment.Marker;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.types.Coordinate;

import unalcol.optimization.OptimizationFunction;

/**
 * The fourth fitness function.<br>
 * <p>
 * The fitness of the solution is given by<br>
 * fitness = sum(min over exits(1 + (1 + dist_exit/coverage_i)))<br>
 * dist_exit: distance from the current location of agent i to the exit<br>
 * coverage_i: coverage of agent i (its number of cells that have been visited
 * in the agent)
 *
 */
public class F4 extends OptimizationFunction<Maze> {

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
        double fitness = Double.MAX_VALUE;
        AgentLocation location = maze.getAgentLocation(index);
        Coordinate agentloc = new Coordinate(location.x, location.y);
        MazeStructure structure = maze.getStructure();
        Marker marker = maze.getMarker(index); // Marker
        double explored = marker.getCount(); // Explored
        for (Integer exit : structure.exits) {
            Coordinate loc = structure.restore(exit);
            fitness = Math.min(fitness,
                    1D + (1D + loc.dist(agentloc) / explored));
        }
        return fitness;
    }
}
