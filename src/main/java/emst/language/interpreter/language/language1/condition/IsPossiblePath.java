/*
 * Tests whether a sequence of relative turns can be walked through the agent's remembered maze.
 * The one-argument evaluate reads the current node and orientation from memory and passes them to
 * the two-argument form, which follows neighbour links one step per turn.
 */
package emst.language.interpreter.language.language1.condition;

import emst.agent.memory.Node;
import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.Condition;
import emst.language.interpreter.language.ariadne.AriadneInput;

import unalcol.types.collection.vector.Vector;

public class IsPossiblePath  implements Condition<AriadneInput>
{
	protected Vector<Integer> sequence;
	
	public IsPossiblePath( Vector<Integer> sequence )
	{
		super();
		this.sequence = sequence;
	}
		
	public String toString()
	{
		String line = "is it possible to move? -> ";
		if ( sequence.size() > 0 )
			line += MazeSensor.getDirection( sequence.get( 0 ) );
		for ( int i=1; i < sequence.size(); i++ )
			line += ' ' + MazeSensor.getDirection( sequence.get( i ) );
		return line;
	}
	
	@Override
	public boolean evaluate( AriadneInput input )
	{
		Node   location = input.memory.retrieve( input.memory.getActualLocation() ); 
		int agentdir = input.memory.getOrientation();
		return evaluate( location, agentdir );
	}

	/**
	 * An empty sequence returns true, since no step can fail.
	 */
	public boolean evaluate( Node location, int agentdir )
	{
		for ( Integer direction : sequence )
		{
			// Each turn is added to the current heading modulo 4, so heading 3 with turn 2 gives
			// 1. A null neighbour means no known link, and the path fails.
			agentdir = ( agentdir + direction ) % 4;
			location = location.neighbours[ agentdir ];
			if ( location == null ) return false;
		} 
		return true;		
	}
	

}
