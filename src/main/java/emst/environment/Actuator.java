package emst.environment;

import unalcol.agents.Percept;
import unalcol.agents.simulate.SimulatedAgent;

public abstract class Actuator {
	
    /** Action Code */
	protected String code;
	
	/** Creates a Actuator */
	public Actuator( String code)
	{
	    this.code = code;
	}	
	
	/** Return the action  code*/
	public String getCode() { return code; }

	
	/** Execute de action over the maze structure */
	public String perform( SimulatedAgent agent, Percept prcpt ) 
	{ 
	    if(isPossibleAct(prcpt)){
	        return act(agent); 
        }
	    else{
	        return generateMessageError( agent, prcpt );
	        
	    }
    }
	
	public abstract boolean isPossibleAct( Percept prcpt );
	
	public abstract String act(SimulatedAgent agent);
	
	public abstract String generateMessageError( SimulatedAgent agent, Percept prcpt );

}
