package emst.language.interpreter.language.ariadne.v2;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.ast.TAction;
import emst.language.interpreter.language.ariadne.v2.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v2.ast.TProgram;
import emst.language.interpreter.language.ariadne.v2.tools.Lexer;
import emst.language.interpreter.language.ariadne.v2.tools.Parser;

import java.io.Reader;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

/**
 * AriadneV2Interpreter
 * 
 * This class implements an interpreter for the Ariadne V2 language. 
 */
public class AriadneV2Interpreter extends LanguageInterpreter<Reader, AriadneInput, Vector<Action>>
{

    protected Lexer lexer = new Lexer(null);
    protected Parser parser = new Parser(lexer);
    protected AriadneV2ASTExplorer explorer;
    
    /**
     * Creates a visitor for ariadne v2 language
     * 
     * @param program Program to recognized
     */
    @Override
    public ASTVisitor<AriadneInput> createVisitor( Reader program ) 
    {
        ASTVisitor<AriadneInput> explorer = null;
        try
        {
            lexer.yyreset( program );
            explorer=  new AriadneV2ASTExplorer( (TProgram )( parser.parse().value ) );
        }
        catch( Exception e )
        {            
            explorer = new AriadneV2ASTExplorer(null);
            e.printStackTrace();
        }
        catch( Throwable e )
        {
            // errors are ignored; the visitor stays null
        }
        return explorer;
    }
    
    /** 
     * Check if the ast is a TMoveTo node
     * 
     * @param ast ast to be checked
     * @return true if the node is an action node
     */
    @Override
    public boolean isActionNode( AST<AriadneInput> ast )
    {
        return ast.getClass().equals( TMoveTo.class );
    }
    
    /**
     * Get the associted warnings of a node if there's any.
     * 
     * @param ast Node to be checked
     * @return The number of warnigns in the node
     */
    @Override
    public int countWarnings( AST<AriadneInput> ast )
    {
        return ((TAction )ast).warnings;
    }
    
    /**
     * Get the output of a expresion according to a node and an input (for given parameter)
     * 
     * @param ast Node to be evaluated
     * @param input input (parameter)
     * @return The output
     */
    @Override
    public Vector<Action> getOutput( AST<AriadneInput> ast, AriadneInput input )
    {
        return ((TAction)ast).compute( input );
    }
    
    /**
     * Default output for unrecognized node
     * 
     * @return The output
     */
    @Override
    public Vector<Action> defaultOutput()
    {
        Vector<Action> actions = new Vector<Action>();
        actions.add( new Action("die") );
        return actions;
    }
    
    
}
