/*
 * Runs an Ariadne V2 program one node at a time with an explicit stack instead of recursion, so
 * execution can pause between nodes. Each call to next pops one node, whose accept calls back into
 * a visit method here that pushes whatever should run after it. When the stack empties, the whole
 * program is pushed again, so the program repeats forever. The direction field keeps the result of
 * the latest assignment across steps.
 */
package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TAssignment;
import emst.language.interpreter.language.ariadne.v2.ast.TElsif;
import emst.language.interpreter.language.ariadne.v2.ast.TIf;
import emst.language.interpreter.language.ariadne.v2.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v2.ast.TProgram;
import emst.language.interpreter.language.ariadne.v2.ast.TRepeat;
import emst.language.interpreter.language.ariadne.v2.ast.TWhile;
import emst.language.interpreter.language.ariadne.v2.tools.sym;

import unalcol.types.collection.list.Stack;

/**
 * AriadneV2ASTExplorer
 * 
 * This class implements a simple explorer to an Ariadne V2 AST
 */
public class AriadneV2ASTExplorer implements AriadneASTVisitor 
{
    /**
     * Nodes pushed last run first, so visitors push what must run later before what must run next.
     */
    private Stack<AriadneV2AST> stack;
    // initial direction
    private int direction = sym.FRONT;
    private TProgram start;
    
    /**
     * Explorer constructor
     * 
     * @param tree Ariadne AST
     */
    public AriadneV2ASTExplorer( TProgram tree )
    {
        stack = new Stack<AriadneV2AST>();
        start = tree;
        addToStack( tree );
    }

    /**
     * Push a node onto the stack explorer
     * 
     * @param ast Node to add
     */
    public void addToStack( AriadneV2AST ast )
    {
        // Skipping null means absent branches push nothing; a null tree leaves the stack empty for
        // good, and next then always returns null.
        if ( ast != null )
        stack.add( ast );
    }
    
    /** 
     * Moves to the next node in the stack, according to the explorer algorithm and the input
     * 
     * @param input Input according to the parameter
     * @return node
     */
    @Override
    public AriadneV2AST next( AriadneInput input )
    {
        // Restoring direction first makes each node see the value left by the last assignment,
        // whatever changed input.direction in between.
        input.direction = direction;
        if ( !stack.isEmpty() )
        stack.pop().accept(this, input );
        if ( stack.isEmpty() ) addToStack( start );
        return ( stack.isEmpty() ) ? null : stack.get();
        
    }
    
    /*
     * visit methods
     */    
    @Override
    public void visit( TProgram p, AriadneInput input )
    {
        addToStack( p.program );
        // The statement is pushed last, so it is popped and run before p.program.
        addToStack( p.statement );
    }
    
    @Override
    public void visit( TMoveTo m, AriadneInput input )
    {
    }
    
    @Override
    public void visit( TWhile w, AriadneInput input )
    {
        if ( w.evaluate( input ) )
        {
            // The loop sits beneath its body, so its condition is checked again once the body is
            // done; a false condition pushes nothing and the loop ends.
            addToStack( w );
            addToStack(w.program);
        }
    }
    
    @Override
    public void visit( TRepeat r, AriadneInput input )
    {
        // With times 3, the first three visits push the body and raise count to 1, 2, 3; the
        // fourth visit finds count equal to times and calls reset.
        if ( r.count < r.times )
        {
            r.count++;
            addToStack( r );
            addToStack(r.program);
        }
        else
        {
        
            r.reset();
        }
    }
    
    @Override
    public void visit( TElsif e, AriadneInput input )
    {
        
    }
    
    @Override
    public  void visit( TIf i, AriadneInput input )
    {
        if ( i.evaluate( input ) )
            addToStack(i.program);
        else
        {
            TElsif elsif = i.elsif;
            while ( elsif != null && !elsif.evaluate(input) ) elsif = elsif.elsif;
            if ( elsif != null ) addToStack( elsif.program );
            else 
                addToStack( i.elsep );
        }
    }
    
    @Override
    public void visit( TAssignment a, AriadneInput input )
    {
        a.assign(input);
        // Stored so that next can copy it back into the input before the following node runs.
        direction = input.direction;
    }
            
}
