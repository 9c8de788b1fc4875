package emst.language.interpreter.language;

import emst.environment.sensor.MazeSensor;

import unalcol.agents.Percept;

/**
 * Input used to move along the visitor on the AST.  
 */
public  class Input  {

	private final boolean[] percept = new boolean[4];
	private final boolean exit;

	/**
	 * Creates a new input using the MazeSensor and boolean content in unalcol percepts 
	 */
	public Input(Percept sense) {
		percept[0] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[0]) ).booleanValue();
		percept[1] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[1]) ).booleanValue();
		percept[2] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[2]) ).booleanValue();
		percept[3] = ( (Boolean) sense.getAttribute( MazeSensor.dirs[3]) ).booleanValue();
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
