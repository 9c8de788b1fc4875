package emst.language.interpreter.language.ariadne.v2.condition;

import emst.agent.memory.Node;
import emst.language.interpreter.condition.Identity;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.tools.DirectionManager;
import emst.language.interpreter.language.ariadne.v2.tools.sym;
import emst.types.Coordinate;

/**
 * Binary program for Ariadne language Is example: north is direction
 */
public class Is extends Identity<Integer, Integer, AriadneInput> {

	public Is(Integer lvalue, Integer rvalue) {
		super(lvalue, rvalue);
	}

	@Override
	public String toString() {
		return toString(lvalue) + " is " + toString(rvalue);
	}

	public String toString(int symbol) {
		switch (symbol) {
		case sym.CLEAR:
			return "clear";
		case sym.WALL:
			return "Wall";
		case sym.DIRECTION:
			return "direction";
		case sym.ORIENTATION:
			return "orientation";
		case sym.EXPLORED:
			return "explored";
		case sym.UNEXPLORED:
			return "non_explored";
			default:
				return DirectionManager.toString(symbol);
		}
	}

	/**
	 * Evaluates a condition (Is lvalue is rvalue)
	 */
	@Override
	public boolean evaluate(AriadneInput input) {
		// l becomes a direction relative to the agent (0 front, 1 right, 2 back, 3 left); symbols
		// sensordir does not know become NT_ACTION.
		int l = DirectionManager.sensordir(assess(lvalue, input),
				input.memory.getOrientation());
		int r = assess(rvalue, input);
		switch (r) {
		case sym.CLEAR:
			return input.isDirectionClear(l);
		case sym.WALL:
			return !input.isDirectionClear(l);
		case sym.EXPLORED:
			// explored nodes have status 1
			return evaluate(input, l, Node.EXPLORED);
		case sym.UNEXPLORED:
			// unexplored nodes have status 0
			return evaluate(input, l, Node.UNEXPLORED);
		case sym.PREVIOUS:
			return evaluate(input, l, sym.PREVIOUS);
		default:
			// Both sides are compared in the relative frame, so "X is orientation" holds only when
			// X is front, because orientation resolves to the faced cardinal, which sensordir maps
			// to 0.
			return compareDirections(l, DirectionManager.sensordir(r,
					input.memory.getOrientation()));
		}
	}

	/**
	 * Assigns a value for an lvalue or rvalue
	 * 
	 * @param symbol
	 *            the symbol to resolve
	 * @param input
	 *            the current input
	 * @return the resolved symbol
	 */
	public int assess(int symbol, AriadneInput input) {
		if (symbol == sym.DIRECTION) {
			return input.direction;
		} else if (symbol == sym.ORIENTATION) {
			// Orientation 1 gives EAST here, and sensordir(EAST, 1) later turns it back into 0,
			// front.
			return DirectionManager
					.getCardinalSymbol(input.memory.getOrientation());
		}
		return symbol;
	}

	/**
	 * Checks if the next node has an specific status
	 * 
	 * @param input
	 * @param direction
	 * @param status
	 *            - Node's status, or PREVIOUS to check the previous direction
	 * @return true if the next node has an specific status
	 */
	public boolean evaluate(AriadneInput input, int direction, int status) {
		Coordinate actual = input.memory.getActualLocation();
		// Turns the relative direction into the absolute index used by neighbours and previous:
		// facing east (1), left (3) gives (3 + 1) % 4 = 0, north.
		direction = (direction + input.memory.getOrientation()) % 4;
		Node node = input.memory.retrieve(actual);
		if (status == sym.PREVIOUS) {
			if (direction == node.previous)
				return true;
			return false;
		}
		return evaluateStatus(node.neighbours[direction], status);
	}

	public boolean evaluateStatus(Node node, int status) {
		// A missing neighbour matches no status.
		if (node != null && node.status == status) {
			return true;
		}
		return false;
	}

	public boolean compareDirections(int dir1, int dir2) {
		if (dir1 == dir2) {
			return true;
		}
		return false;
	}
}
