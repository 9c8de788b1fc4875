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
	  public void visit( TProgram e,  AriadneInput obj );
	  
	  public void visit( TWhile whileSt,  AriadneInput obj );
	  
	  public void visit( TRepeat repeat,  AriadneInput obj );
	  
	  public void visit( TConditional conditional,  AriadneInput obj );
	  
	  public void visit( TOperation everyDirection,  AriadneInput obj );
	  
}
