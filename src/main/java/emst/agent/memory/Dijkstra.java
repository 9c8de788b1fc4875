/*
 * Finds the cheapest route from a cell to the nearest cell not yet explored in an
 * ExplorationMemory, counting one per step plus one per quarter turn. apply runs Dijkstra over the
 * known links and keeps, for each coordinate, its best cost and the direction it was entered by.
 * buildPath then walks those entries back into a list of absolute directions.
 */
package emst.agent.memory;

import emst.types.Coordinate;
import emst.types.Pair;
import emst.types.SparseMatrix;

import java.util.PriorityQueue;

import unalcol.algorithm.Algorithm;
import unalcol.types.collection.vector.Vector;

/**
 * Algoritmo Dijkstra
 */
public class Dijkstra extends Algorithm<Coordinate, Vector<Integer>>
{
    protected ExplorationMemory memory;
    
    public Dijkstra(ExplorationMemory memory)
    {
        this.memory = memory;
    }

    @Override
    public Vector<Integer> apply(Coordinate source)
    {
        PriorityQueue<Pair<Integer, Coordinate>> Q = new PriorityQueue<>();
        SparseMatrix<Pair<Integer, Integer>> save = new SparseMatrix<>();
        Q.add(getElement(0, source));
        // The source's second field holds the current orientation, so the first step's turning
        // cost is measured from where the agent faces. buildPath stops at the source and never
        // reads this entry as a direction.
        save.set(source.x, source.y, new Pair<>(0, memory.getOrientation()));
        while(!Q.isEmpty())
        {
            Pair<Integer, Coordinate> element = Q.remove();
            // Reaching any cell not yet explored ends the search with the route to it.
            if(memory.retrieve(element.second).status != Node.EXPLORED)
                return buildPath(save, source, element.second);
            Pair<Integer, Integer> org = save.get(element.second.x, element.second.y);
            Node node = memory.retrieve(element.second);
            for(int dir = 0; dir < 4; dir++)
            {
                Coordinate coord = ExplorationMemory.moveTo(element.second, dir);
                if(node.neighbours[dir] != null)
                {
                    // Example: arriving facing 0 and leaving by direction 2 adds 1 step plus 2
                    // turns to the cost so far.
                    int cost = element.first + 1 + calculateRotations(org.second, dir);
                    Pair<Integer, Integer> sv = save.get(coord.x, coord.y);
                    if(sv == null || cost < sv.first)
                    {
                        Q.add(getElement(cost, coord));
                        save.set(coord.x, coord.y, new Pair<>(cost, dir));
                    }
                }
            }
        }
        // An empty result means no reachable cell remains unexplored.
        return new Vector<>();
    }
    
    private int calculateRotations(int orientation, int direction)
    {
        if(orientation == direction)
            return 0;
        else if((orientation + 2) % 4 == direction)
            return 2;
        return 1;
    }
    
    private Pair<Integer, Coordinate> getElement(int priority, Coordinate coord)
    {
        return new Pair<>(priority, coord);
    }
    
    private Vector<Integer> buildPath(SparseMatrix<Pair<Integer, Integer>> save, Coordinate source, Coordinate goal)
    {
        Vector<Integer> path = new Vector<>();
        int dir;
        while(source.compareTo(goal) != 0)
        {
            // Each cell's saved direction is the one it was entered by, so stepping the opposite
            // way moves one cell back toward the source.
            dir = save.get(goal.x, goal.y).second;
            path.add(0, dir);
            goal = ExplorationMemory.moveTo(goal, (dir + 2) % 4);
        }
        return path;
    }
}
