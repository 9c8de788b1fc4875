package emst.language.interpreter.language.ariadne.v2.tools;

import emst.agent.memory.ExplorationMemory;
import emst.agent.memory.Node;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class DirectionManager {
	public static final int PICK = emst.language.interpreter.language.ariadne.v2.tools.sym.NT_ACTION;
	public static final int DIR = emst.language.interpreter.language.ariadne.v2.tools.sym.DIRECTION;
	public static final int ORI = emst.language.interpreter.language.ariadne.v2.tools.sym.ORIENTATION;
	public static final int EXPLORED = emst.language.interpreter.language.ariadne.v2.tools.sym.EXPLORED;
	public static final int NON_EXPLORED = emst.language.interpreter.language.ariadne.v2.tools.sym.UNEXPLORED;
	public static final int PAST = emst.language.interpreter.language.ariadne.v2.tools.sym.PREVIOUS;
	public static final int NEAREST_UNEXPLORED = emst.language.interpreter.language.ariadne.v2.tools.sym.NEAREST_UNEXPLORE;

	public static int sensordir(int symbol, int orientation) {
		switch (symbol) {
		case emst.language.interpreter.language.ariadne.v2.tools.sym.FRONT:
			return 0;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.RIGHT:
			return 1;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.BACK:
			return 2;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.LEFT:
			return 3;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.ORIENTATION:
			return orientation;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.NORTH:
			if (orientation == 0)
				return 0;
			else if (orientation == 1)
				return 3;
			else if (orientation == 2)
				return 2;
			// 3
			return 1;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.SOUTH:
			if (orientation == 0)
				return 2;
			else if (orientation == 1)
				return 1;
			else if (orientation == 2)
				return 0;
			// 3
			return 3;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.EAST:
			if (orientation == 0)
				return 1;
			else if (orientation == 1)
				return 0;
			else if (orientation == 2)
				return 3;
			// 3
			return 2;
		case emst.language.interpreter.language.ariadne.v2.tools.sym.WEST:
			if (orientation == 0)
				return 3;
			else if (orientation == 1)
				return 2;
			else if (orientation == 2)
				return 1;
			// 3
			return 0;
		default:
			return emst.language.interpreter.language.ariadne.v2.tools.sym.NT_ACTION;
		}
	}

	public static Vector<Action> move(int direction) {
		Vector<Action> actions = new Vector<Action>();
		DirectionManager.addRotations(actions, direction);
		actions.add(new Action("advance"));
		return actions;
	}

	private static void addRotations(Vector<Action> actions, int direction) {
		if (direction != 3) {
			for (int i = 0; i < direction; i++) {
				actions.add(new Action("turn-right"));
			}
		} else {
			actions.add(new Action("turn-left"));
		}
	}

	public static String toString(int symbol) {
		switch (symbol) {
		case emst.language.interpreter.language.ariadne.v2.tools.sym.FRONT:
			return "front";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.RIGHT:
			return "right";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.BACK:
			return "back";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.LEFT:
			return "left";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.NORTH:
			return "north";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.SOUTH:
			return "south";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.EAST:
			return "east";
		case emst.language.interpreter.language.ariadne.v2.tools.sym.WEST:
			return "west";
		default:
			return "";
		}
	}

	public static int getCardinalSymbol(int direction) {
		if (direction == 0)
			return emst.language.interpreter.language.ariadne.v2.tools.sym.NORTH;
		else if (direction == 1)
			return emst.language.interpreter.language.ariadne.v2.tools.sym.EAST;
		else if (direction == 2)
			return emst.language.interpreter.language.ariadne.v2.tools.sym.SOUTH;
		else if (direction == 3)
			return emst.language.interpreter.language.ariadne.v2.tools.sym.WEST;
		return emst.language.interpreter.language.ariadne.v2.tools.sym.NT_ACTION;
	}

	public static Vector<Integer> getDirectionsByStatus(int status,
			ExplorationMemory memory) {
		Vector<Integer> directions = new Vector<Integer>();
		Node actual = memory.retrieve(memory.getActualLocation());
		for (int d = 0; d < 4; d++) {
			Node node = actual.neighbours[d];
			if (node != null && node.status == status) {
				directions.add(getCardinalSymbol(d));
			}
		}
		return directions;
	}
}
