/*
 * Links a five-cell east-west corridor in ExplorationMemory by hand. It checks that Dijkstra
 * started at (0,0) returns a one-step path toward the nearest unexplored cell.
 */
package emst.agent.memory;

import static org.junit.Assert.assertEquals;

import emst.types.Coordinate;

import org.junit.Test;

import unalcol.types.collection.vector.Vector;

public class DijkstraTest
{
    /** A corridor explored westwards from the start: the nearest unexplored cell is the one to the east. */
    @Test
    public void findsThePathToTheNearestUnexploredCell()
    {
        ExplorationMemory memory = new ExplorationMemory();
        memory.clear();
        Node previous = null;
        // Walks from x = 1 down to -3. Index 3 points west and index 1 points east, so each pair
        // of neighbouring cells is linked both ways.
        for(int x = 1; x >= -3; x--)
        {
            Node node = memory.prepare(new Coordinate(x, 0));
            // Only the ends are unexplored. From (0,0), cell x = 1 is one step away and x = -3 is
            // three steps away.
            node.status = (x == 1 || x == -3) ? Node.UNEXPLORED : Node.EXPLORED;
            if(previous != null)
            {
                previous.neighbours[3] = node;
                node.neighbours[1] = previous;
            }
            previous = node;
        }
        Vector<Integer> path = new Dijkstra(memory).apply(new Coordinate(0, 0));
        assertEquals(1, path.size());
        // 1 is the east direction, the single step to x = 1.
        assertEquals(1, (int) path.get(0));
    }
}
