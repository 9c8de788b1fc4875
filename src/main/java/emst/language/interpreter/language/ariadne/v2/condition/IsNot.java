package emst.language.interpreter.language.ariadne.v2.condition;

import emst.agent.memory.Node;

public class IsNot extends Is {

	public IsNot(int lvalue, int rvalue) {
		super(lvalue, rvalue);
	}

	@Override
	public boolean evaluateStatus(Node node, int status) {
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
