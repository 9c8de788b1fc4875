/*
 * Declares one visit overload for each Ariadne v2 AST node type. Every overload receives the node
 * and the AriadneInput that ASTVisitor carries through the walk. The overload is chosen by the
 * node's static type at compile time.
 */
package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TAssignment;
import emst.language.interpreter.language.ariadne.v2.ast.TElsif;
import emst.language.interpreter.language.ariadne.v2.ast.TIf;
import emst.language.interpreter.language.ariadne.v2.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v2.ast.TProgram;
import emst.language.interpreter.language.ariadne.v2.ast.TRepeat;
import emst.language.interpreter.language.ariadne.v2.ast.TWhile;

/**
 * AriadneASTVisitor
 * 
 * This interface define the visitor methods for all the node types
 * in the ariadne AST. 
 */
public interface AriadneASTVisitor extends ASTVisitor<AriadneInput>
{
    
    /**
     * The input parameter is the AriadneInput type fixed by extending ASTVisitor<AriadneInput>.
     */
    public void visit( TProgram p, AriadneInput input );
    
    public void visit( TMoveTo m, AriadneInput input );
    
    public void visit( TWhile w, AriadneInput input );
    
    public void visit( TRepeat r, AriadneInput input );
    
    /**
     * TElsif has its own overload, separate from the one for TIf.
     */
    public void visit( TElsif e, AriadneInput input );
    
    public void visit( TIf i, AriadneInput input );
    
    /**
     * TAssignment has an overload even though v1 defines no matching keyword or token.
     */
    public void visit( TAssignment a, AriadneInput input );
        
}
