package emst.language.interpreter.language.ariadne.v1.condition;

import emst.agent.memory.Node;
import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.condition.BooleanFunction;
import emst.language.interpreter.language.ariadne.AriadneInput;

import unalcol.types.collection.vector.Vector;

/**
 * IsItPossibleToMove
 * 
 * This class implements the version 1 of lqasm assertion 'IsItPossibleToMove'.
 * Return true is the agent can move through a sequence of direction, otherwise, return false.
 */
public class IsItPossibleToMove extends BooleanFunction<AriadneInput> 
{

    
    protected Vector<Integer> sequence;
    
    public IsItPossibleToMove( Vector<Integer> sequence )
    {
        this.sequence = sequence;
    }
    
    @Override
    public String toString()
    {
        String line = "is it possible to move? -> ";
        
        if ( sequence.size() > 0  )
            line += MazeSensor.getDirection(sequence.get(0));
        
        for ( int i = 1 ; i < sequence.size() ; i++ ) line += " " +  MazeSensor.getDirection(sequence.get(i));
        
        return line;
    }
    
    @Override
    public boolean evaluate(AriadneInput input) 
    {
        Node location = input.memory.retrieve(input.memory.getActualLocation());
        int dir = input.memory.getOrientation();
        
        return evaluate( location, dir); 
    }
    
    /**
     * Returns true is the agent can move
     * @param location starting node
     * @param agentdir starting orientation of the agent
     */
    public boolean evaluate( Node location, int agentdir ) 
    {
        
        for ( Integer direction : sequence )
        {
            agentdir = (agentdir+direction)%4;
            location = location.neighbours[agentdir];
            
            if ( location == null ) return false;

        }
        
        return true;
        
    }

}
