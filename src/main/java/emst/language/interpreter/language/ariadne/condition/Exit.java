/*
 * Condition node that is true exactly when the given input reports an exit, and prints itself as
 * exit? in program listings.
 */
package emst.language.interpreter.language.ariadne.condition;

import emst.language.interpreter.condition.BooleanFunction;
import emst.language.interpreter.language.ariadne.AriadneInput;

public class Exit extends BooleanFunction<AriadneInput> {

  public Exit()
  {
    super();
  }

  public String toString()
  {
    return "exit?";
  }

  public boolean evaluate(AriadneInput input)
  {
    return input.isExit();
  }
}
