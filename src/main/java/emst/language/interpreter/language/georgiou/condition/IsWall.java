/*
 * Condition that is true when the sensor reports the stored direction as not clear.
 */
package emst.language.interpreter.language.georgiou.condition;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.condition.BooleanFunction;
import emst.language.interpreter.language.Input;

public class IsWall
extends BooleanFunction<Input>
{
	
	private final int direction;
	
	public IsWall( int direction ) {
		this.direction = direction;
	}
	
	@Override
	public boolean evaluate( Input input )
	{
		return !input.isDirectionClear( direction );
	}

	public String toString()
	{
		// These labels match the wall tokens written by GeorgiouProgramWriter, minus the trailing
		// space; any other code gives none.
		switch( direction ) {
			case MazeSensor.LEFT:	
				return "wall-left?";
			case MazeSensor.RIGHT:
				return "wall-right?";
			case MazeSensor.FRONT:
				return "wall-ahead?";
		}		
		return "none";
	}

}
