/*
 * Negates Is: clear, wall and previous results are flipped directly, while status and direction
 * checks are negated through the overridden helpers that Is.evaluate calls.
 */
package emst.language.interpreter.language.ariadne.v2.condition;

import emst.agent.memory.Node;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.tools.sym;

public class IsNot extends Is {

	public IsNot(int lvalue, int rvalue) {
		super(lvalue, rvalue);
	}

	@Override
	public String toString() {
		return toString(lvalue) + " is not " + toString(rvalue);
	}

	/**
	 * Negates the checks of clear, wall and previous, which Is makes without
	 * evaluateStatus or compareDirections
	 */
	@Override
	public boolean evaluate(AriadneInput input) {
		// These three branches bypass both helpers.
		if (rvalue == sym.CLEAR || rvalue == sym.WALL || rvalue == sym.PREVIOUS)
			return !super.evaluate(input);
		return super.evaluate(input);
	}

	@Override
	public boolean evaluateStatus(Node node, int status) {
		// A missing neighbour yields false, so both Is and IsNot are false for it.
		if (node != null && node.status != status) {
			return true;
		}
		return false;
	}

	@Override
	public boolean compareDirections(int dir1, int dir2) {
		if (dir1 != dir2) {
			return true;
		}
		return false;
	}
}
