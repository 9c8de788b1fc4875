/*
 * Checks whether a fixed sequence of relative directions can be walked through the agent's memory
 * graph from its current node and heading. Each step turns the heading, then follows the neighbour
 * link in that direction, failing at the first missing link.
 */
package emst.language.interpreter.language.ariadne.v2.condition;

import emst.agent.memory.Node;
import emst.language.interpreter.condition.BooleanFunction;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.tools.DirectionManager;

import unalcol.types.collection.vector.Vector;

public class IsItPossibleToMove extends BooleanFunction<AriadneInput> {

	protected Vector<Integer> sequence;

	public IsItPossibleToMove(Vector<Integer> sequence) {
		this.sequence = sequence;
	}

	@Override
	public String toString() {
		String line = "is it possible to move? -> ";
		if (sequence.size() > 0)
			line += DirectionManager.toString(sequence.get(0));

		for (int i = 1; i < sequence.size(); i++) {
			line += ' ' + DirectionManager.toString(sequence.get(i));
		}
		return line;
	}

	@Override
	public boolean evaluate(AriadneInput input) {
		Node location = input.memory.retrieve(input.memory.getActualLocation());
		int orientation = input.memory.getOrientation();
		return evaluate(location, orientation);
	}

	/**
	 * Reassigning the parameters leaves the caller's values unchanged; an empty sequence returns
	 * true.
	 */
	public boolean evaluate(Node location, int orientation) {
		for (Integer direction : sequence) {
			// The turn offset is added and wrapped to 0–3, e.g. heading 3 plus offset 2 gives 1.
			orientation = (orientation + DirectionManager.sensordir(direction,
					orientation)) % 4;

			location = location.neighbours[orientation];
			if (location == null) {
				return false;
			}
		}
		return true;
	}
}
