/*
 * Defines one visit overload per Language1 node kind, so each node's accept picks its handler. The
 * AriadneInput is passed through so that handlers can evaluate conditions against the current
 * input.
 */
package emst.language.interpreter.language.language1;

import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.language1.ast.TConditional;
import emst.language.interpreter.language.language1.ast.TOperation;
import emst.language.interpreter.language.language1.ast.TProgram;
import emst.language.interpreter.language.language1.ast.TRepeat;
import emst.language.interpreter.language.language1.ast.TWhile;

public interface Language1ASTVisitor  extends ASTVisitor<AriadneInput>
{
	  public void visit( TProgram program,  AriadneInput input );
	  
	  public void visit( TWhile whileSt,  AriadneInput input );
	  
	  public void visit( TRepeat repeat,  AriadneInput input );
	  
	  public void visit( TConditional conditional,  AriadneInput input );
	  
	  public void visit( TOperation operation,  AriadneInput input );
	  
}
