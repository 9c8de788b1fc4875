package emst.language.interpreter.language;

import emst.language.interpreter.Interpreter;

/**
 * Language interpreter that consumes input data  
 * from the environment and transforms it into effectors signals.
 * 
 * The interpreter constructs a visitor which is moved along the nodes. 
 * Each node has a single output which depends on the sensed data.
 * 
 * @param <S> Source code type.
 * @param <I> Input type
 * @param <O> Output type
 */
public abstract class LanguageInterpreter<S, I, O> 
					  implements Interpreter<S, I, O> {
	
	/** Number of warnings produced */
	private long warnings;
	
	/** Number of actions produced */
	private long actions;
	
	/** Maximum allowed actions*/
	private long maxAllowedActions = Long.MAX_VALUE;

	/** Maximum allowed warnings */
	private long maxAllowedWarnings = Long.MAX_VALUE;
	
	/** Running code */
	public static final int RUNNING = 0;
	
	/** Stopped execution */
	public static final int STOPPED = 1;
	
	/** Interpreter status */
	private int status;
	
	/** 
	 * AST visitor basically used to move along the nodes. The visitor has to
	 * replace the previous program counter
	 */
	protected ASTVisitor<I> visitor;
	
	/** 
	 * LanguageInterpreter default constructor that initializes the attributes
	 */
	public LanguageInterpreter() {
		status = RUNNING;
		visitor = null;
		actions = 0l;
		warnings = 0l;		
	}

	/** Prepares the interpreter to run a source. */	
	@Override
	public void enter( S source ) {
		// Counters and status are reset, so an interpreter that was stopped or hit a limit can run
		// a new source.
		visitor = createVisitor( source );	
		status = RUNNING;
		actions = 0l;
		warnings = 0l;
	}
    
	/** Factory method to build the visitor */
    public abstract ASTVisitor<I> createVisitor( S source ); 

    /** Processes a whole tree until an action node is found. */
	@Override
	public  O compute( I input ) { 
		// Before enter, after stop or beyond a limit, the visitor is not advanced and the default
		// output is returned.
		if (visitor != null && status != STOPPED && isInsideLimits() ) {
			AST<I> nodeAST = visitor.next( input );

			// Process all nodes until a valid stop condition is reached
			while ( status != STOPPED && nodeAST != null && 
					 !isActionNode( nodeAST ) && isInsideLimits() ) {
				nodeAST = visitor.next( input );
			}

			// Process the action node
			if (nodeAST != null && isActionNode( nodeAST ) ) {
				// Warnings are added before the output is produced, so a limit crossed here only
				// takes effect on the next compute.
				warnings += countWarnings( nodeAST ); 
				actions += 1; 
				return getOutput( nodeAST, input );
			}
		}
		return defaultOutput();
	}	
	
    public boolean isInsideLimits(){
    	// Warnings must stay below their maximum, while actions may equal theirs; with a maximum
    	// of 2 actions, a third call still yields an action. The default Long.MAX_VALUE leaves
    	// actions unlimited.
    	if( warnings < maxAllowedWarnings && actions <= maxAllowedActions) return true;
    	return false;
    }

    /** Indicates if the current AST node is an action that produces an output. */
    public abstract boolean isActionNode( AST<I> nodeAST); 
    
    /** Indicates the number of warnings activated by the current AST node */
    public abstract int countWarnings( AST<I> nodeAST);    
    
    /** Calculates the output given by the effector affected by the current AST node and the input. */
    public abstract O getOutput( AST<I> nodeAST, I input); 

    /** Number of warnings produced by the actions computed so far. */
    public long warnings(){
    	return warnings;
    }
    
    /** Finish the interpreter execution */
    public void stop () {
    	status = STOPPED;
    }
    
    /** Default output returned when the program doesn't produce some action. */
    public abstract O defaultOutput(); 

    /** Indicates the maximum warnings allowed */
    public long getMaxAllowedWarnings() {
		return maxAllowedWarnings;
	}

    /** Indicates the maximum actions allowed */
	public long getMaxAllowedActions() {
		return maxAllowedActions;
	}

	/**
	 * Set the maximum warnings allowed before to stop the program. When a number
	 * of warnings reach this limit, the compute function always return defaultOutput.
	 * @param maxAllowedWarnings Maximum warnings allowed
	 */
	public void setMaxAllowedWarnings(long maxAllowedWarnings) {
		this.maxAllowedWarnings = maxAllowedWarnings;
	}
	
	/**
	 * Set the maximum actions allowed before to stop the program. When a number
	 * of actions exceeds this limit, the compute function always return defaultOutput.
	 * @param maxAllowedActions Maximum actions allowed
	 */
	public void setMaxAllowedActions(long maxAllowedActions) {
		this.maxAllowedActions = maxAllowedActions;
	}
}
