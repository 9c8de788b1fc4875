/*
 * Builds a map of the maze relative to the agent's starting cell at (0,0) with orientation 0, and
 * tracks the agent's position and facing. store marks the current cell explored once and links it
 * to each open side the percept reports, turning agent-relative sides into absolute directions.
 * update moves or turns the tracked pose after each action. clear must run before store, because
 * it creates the map and the origin node.
 */
package emst.agent.memory;

import emst.agent.Memory;
import emst.environment.AgentLocation;
import emst.environment.sensor.MazeSensor;
import emst.types.Coordinate;
import emst.types.SparseMatrix;

import unalcol.agents.Action;
import unalcol.agents.Percept;

/**
 * Memoria utilizada por los agentes que tienen manera de explorar el ambiente.
 */
public class ExplorationMemory implements Memory<Node, Coordinate>
{
    protected SparseMatrix<Node> map;
    protected Coordinate actual;
    protected int orientation;
    
    @Override
    public void clear()
    {
        map = new SparseMatrix<>();
        actual = new Coordinate(0, 0);
        orientation = 0;
        map.set(0, 0, new Node());
    }
    
    public Coordinate getActualLocation()
    {
        return actual;
    }
    
    public int getOrientation()
    {
        return orientation;
    }

    @Override
    public Node retrieve(Coordinate location)
    {
        return map.get(location.x, location.y);
    }

    @Override
    public void store(Percept prcpt)
    {
        Node actualNode = retrieve(actual);
        if(actualNode.status == Node.UNEXPLORED)
            update(prcpt, actualNode);
    }
    
    protected void update(Percept prcpt, Node node)
    {
        node.status = Node.EXPLORED;
        for(int d = 0; d < 4; d++)
            if((Boolean) prcpt.getAttribute(MazeSensor.dirs[d]))
                save(node, (orientation + d) % 4);
    }
    
    protected void save(Node center, int direction)
    {
        Coordinate coord = moveTo(actual, direction);
        Node goal = prepare(coord);
        connect(center, goal, direction);
    }
    
    public static Coordinate moveTo(Coordinate pos, int direction)
    {
        return new Coordinate(pos.x + AgentLocation.dx[direction], pos.y + AgentLocation.dy[direction]);
    }
    
    public Node prepare(Coordinate coord)
    {
        Node node = retrieve(coord);
        if(node == null)
        {
            node = new Node();
            map.set(coord.x, coord.y, node);
        }
        return node;
    }
    
    private void connect(Node source, Node goal, int direction)
    {
        source.neighbours[direction] = goal;
        // Links are two-way; the reverse side is the direction plus 2, mod 4.
        goal.neighbours[(direction + 2) % 4] = source;
        // Only unexplored cells take a back-pointer, so a cell keeps the direction toward the last
        // explored neighbour that linked it before it was explored.
        if(goal.status == Node.UNEXPLORED)
            goal.previous = (direction + 2) % 4;
    }

    @Override
    public void update(Action action)
    {
        // Any other action code leaves position and orientation unchanged.
        String code = action.getCode();
        if(code.equals("advance"))
        {
            actual = moveTo(actual, orientation);
        }
        else if(code.equals("turn-right"))
        {
            orientation = (orientation + 1) % 4;
        }
        else if(code.equals("turn-left"))
        {
            // Adding 3 turns left without going negative, e.g. from 0 to 3.
            orientation = (orientation + 3) % 4;
        }
    }
    
    /**
     * Retorna el camino a seguir para regresar a la posición inicial, representado como la orientación a la cual se debe de mover.
     */
    public int getPrevious()
    {
        return retrieve(actual).previous;
    }
}
