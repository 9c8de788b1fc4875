package emst.language.interpreter.language.ariadne.v1.condition;

import emst.environment.sensor.MazeSensor;
import emst.language.interpreter.condition.Identity;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.tools.sym;

/**
 * IsNot
 */
public class IsNot  extends Identity<Integer,Integer,AriadneInput>
{
    
    /**
     * Holds a direction as lvalue and the expected clearness as rvalue; evaluate is true when the
     * sensed clearness differs, e.g. an open direction with WALL expected.
     */
    public IsNot( Integer direction, Integer clearness )
    {
        super( direction, clearness );
    }
    
    @Override
    public String toString()
    {
        String line = MazeSensor.getDirection(lvalue) + " is not ";
        // Any rvalue other than sym.CLEAR is printed as wall.
        line += (( rvalue == sym.CLEAR ) ? "clear" : "wall" );
        return line;
    }
    
    
    /**
     * Returns true if the clearness of the direction is not the expected one
     * @param input parameter cannot be null
     */
    @Override
    public boolean evaluate(AriadneInput input) 
    {
        // Returns true if the direction clearness differs from the expected one
        return input.isDirectionClear( this.lvalue ) ^  ( rvalue == sym.CLEAR );
    }
}
