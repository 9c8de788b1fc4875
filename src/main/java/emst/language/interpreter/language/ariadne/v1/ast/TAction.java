package emst.language.interpreter.language.ariadne.v1.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public abstract class TAction extends TStatement
{
  /**
   * This variable counts the number of warnings during the action's computation.
   */
  public int warnings = 0;

  public abstract Vector<Action> compute(AriadneInput input);
}
