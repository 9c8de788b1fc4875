/*
 * Node contract for Language1 trees: each node hands itself to a Language1ASTVisitor with the
 * current input.
 */
package emst.language.interpreter.language.language1;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ariadne.AriadneInput;

public interface Language1AST extends AST<AriadneInput>
{
  public void accept( Language1ASTVisitor v, AriadneInput input );
}
