package emst.language.interpreter.language.ariadne.v1.condition;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.condition.Identity;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.tools.sym;

/**
 * Is
 *
 * This class implements the <is> condition for the ariadne language (version 1).
 * Returns true if the clearness of the direction is the expected one, otherwise, return false.
 */
public class Is extends Identity<Integer,Integer,AriadneInput>
{
    
    public Is( Integer direction, Integer clearness )
    {
        super( direction, clearness );
    }
    
    @Override
    public String toString()
    {
        String line = MazeSensor.getDirection(lvalue) + " is ";
        line += (( rvalue == sym.CLEAR ) ? "clear" : "wall" );
        return line;
    }
    
    
    /**
     * Returns true if the clearness of the direction is the expected one
     * @param input parameter cannot be null
     */
    @Override
    public boolean evaluate(AriadneInput input) 
    {
        //returns true if the direction clearness matches the expected one
        if ( input.isDirectionClear( this.lvalue ) == ( rvalue == sym.CLEAR ) )
            return true;
        else
            return false;    }
    
}
