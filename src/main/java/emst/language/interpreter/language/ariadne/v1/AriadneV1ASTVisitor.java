/*
 * One visit method per Ariadne v1 node kind; each node's accept calls the matching overload, so
 * the visitor gets the concrete type without casts. The explorer implements these to decide which
 * nodes run next, leaving the TMoveTo and TElsif visits empty.
 */
package emst.language.interpreter.language.ariadne.v1;

import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v1.ast.TElsif;
import emst.language.interpreter.language.ariadne.v1.ast.TIf;
import emst.language.interpreter.language.ariadne.v1.ast.TMoveTo;
import emst.language.interpreter.language.ariadne.v1.ast.TProgram;
import emst.language.interpreter.language.ariadne.v1.ast.TRepeat;
import emst.language.interpreter.language.ariadne.v1.ast.TWhile;

public interface AriadneV1ASTVisitor extends ASTVisitor<AriadneInput> {
  public void visit(TProgram program, AriadneInput input);

  public void visit(TMoveTo moveto, AriadneInput input);

  public void visit(TIf ifst, AriadneInput input);

  public void visit(TElsif elsif, AriadneInput input);

  public void visit(TRepeat repeat, AriadneInput input);

  public void visit(TWhile whilest, AriadneInput input);
}
