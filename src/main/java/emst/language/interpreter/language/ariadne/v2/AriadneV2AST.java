package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ariadne.AriadneInput;

/**
 * AriadneV2AST
 *
 * This interface is the main interface in the Ariadne second language version
 */
public interface AriadneV2AST extends AST<AriadneInput>
{
    
    /**
     * The method accept all ast nodes in thier traverse, in order
     * to allow the explorer run over all the nodes.
     * 
     * @param visitor explorer to visit this node
     * @param input input parameter to saved executions
     */
    public void accept( AriadneASTVisitor visitor, AriadneInput input );        

}
