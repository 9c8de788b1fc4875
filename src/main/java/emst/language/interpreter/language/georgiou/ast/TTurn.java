/*
 * Turn action that stores a direction code, which compute and toString compare with
 * MazeSensor.LEFT and MazeSensor.RIGHT.
 */
package emst.language.interpreter.language.georgiou.ast;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.language.Input;
import emst.language.interpreter.language.georgiou.GeorgiouASTVisitor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class TTurn
extends TOp
{
	
	// 3 turns left, 1 turns right
	private final int direction;
	
	public TTurn( int direction )
	{
		this.direction = direction;
	}

	@Override
	public void accept( GeorgiouASTVisitor visitor, Input sensors ) {
		visitor.visit( this, sensors );
	}

	@Override
	public Vector<Action> compute( Input input )
	{
		Vector<Action> actions = new Vector<Action>();
		// A code matching neither constant yields an empty vector, and warnings is never set here,
		// so it stays 0.
		if( direction == MazeSensor.LEFT ) {
			actions.add( new Action( "turn-left" ) );
		} else if( direction == MazeSensor.RIGHT ) {
			actions.add( new Action( "turn-right" ) );
		}	
		
		return actions;
	}

	public String toString(){
		if( direction==MazeSensor.LEFT )
			return "turn-left";
		else if( direction==MazeSensor.RIGHT )
			return "turn-right" ;
		// Fallback text for a code that is neither left nor right.
		return "none";
	}
	
}
