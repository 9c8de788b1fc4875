package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public abstract class TAction extends TStatement {

    public int warnings = 0;

    // Computes the actions the agent has to perform for the given input
    public abstract Vector<Action> compute(AriadneInput input);
}
