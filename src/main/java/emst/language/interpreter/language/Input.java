package emst.language.interpreter.language;

import emst.environment.sensor.MazeSensor;

import unalcol.agents.Percept;

/**
 * Input used to move along the visitor on the AST.  
 */
public  class Input  {

	/**
	 * Indexed by the MazeSensor direction constants; isDirectionClear expects one of those values.
	 */
	private final boolean[] percept = new boolean[4];
	private final boolean exit;

	/**
	 * Creates a new input using the MazeSensor and boolean content in unalcol percepts 
	 */
	public Input(Percept sense) {
		// Each attribute must be present and Boolean; a missing one fails with
		// NullPointerException, another type with ClassCastException.
		percept[MazeSensor.FRONT] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[MazeSensor.FRONT]) ).booleanValue();
		percept[MazeSensor.RIGHT] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[MazeSensor.RIGHT]) ).booleanValue();
		percept[MazeSensor.BACK] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[MazeSensor.BACK]) ).booleanValue();
		percept[MazeSensor.LEFT] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[MazeSensor.LEFT]) ).booleanValue();
		exit = ( (Boolean) sense.getAttribute("exit")).booleanValue();
		
	}	
	
	/** Indicates if a concrete direction is clear */
	public boolean  isDirectionClear( int direction){
		return percept[direction];
	}

	/** Indicates if exit was discovered */
	public boolean isExit() {
		return exit;
	}
}
