/*
 * Converts Ariadne direction symbols into sensor indices 0 to 3 (front, right, back, left)
 * relative to the agent's orientation, turns a sensor index into turn and advance actions, and
 * maps absolute indices 0 to 3 to north, east, south and west symbols. sym.NT_ACTION serves as the
 * no-match result in sensordir and getCardinalSymbol.
 */
package emst.language.interpreter.language.ariadne.v2.tools;

import emst.agent.memory.ExplorationMemory;
import emst.agent.memory.Node;
import emst.environment.sensor.MazeSensor;

import unalcol.agents.Action;
import unalcol.types.collection.vector.Vector;

public class DirectionManager {
	public static final int PICK = sym.NT_ACTION;
	public static final int DIR = sym.DIRECTION;
	public static final int ORI = sym.ORIENTATION;
	public static final int EXPLORED = sym.EXPLORED;
	public static final int NON_EXPLORED = sym.UNEXPLORED;
	public static final int PAST = sym.PREVIOUS;
	public static final int NEAREST_UNEXPLORED = sym.NEAREST_UNEXPLORE;

	public static int sensordir(int symbol, int orientation) {
		switch (symbol) {
		case sym.FRONT:
			return 0;
		case sym.RIGHT:
			return 1;
		case sym.BACK:
			return 2;
		case sym.LEFT:
			return 3;
		case sym.ORIENTATION:
			return orientation;
		// Cardinal cases compute (cardinal index minus orientation) mod 4, with north 0, east 1,
		// south 2, west 3; e.g. north while facing east (orientation 1) gives 3, the left sensor.
		// Any orientation outside 0 to 2 takes the final branch as 3.
		case sym.NORTH:
			if (orientation == 0)
				return 0;
			else if (orientation == 1)
				return 3;
			else if (orientation == 2)
				return 2;
			// 3
			return 1;
		case sym.SOUTH:
			if (orientation == 0)
				return 2;
			else if (orientation == 1)
				return 1;
			else if (orientation == 2)
				return 0;
			// 3
			return 3;
		case sym.EAST:
			if (orientation == 0)
				return 1;
			else if (orientation == 1)
				return 0;
			else if (orientation == 2)
				return 3;
			// 3
			return 2;
		case sym.WEST:
			if (orientation == 0)
				return 3;
			else if (orientation == 1)
				return 2;
			else if (orientation == 2)
				return 1;
			// 3
			return 0;
		default:
			return sym.NT_ACTION;
		}
	}

	public static Vector<Action> move(int direction) {
		Vector<Action> actions = new Vector<Action>();
		DirectionManager.addRotations(actions, direction);
		actions.add(new Action("advance"));
		return actions;
	}

	/**
	 * Rotates right once per index step, so index 2 (back) adds two right turns before the
	 * advance; an index equal to MazeSensor.LEFT gets one left turn instead.
	 */
	private static void addRotations(Vector<Action> actions, int direction) {
		if (direction != MazeSensor.LEFT) {
			for (int i = 0; i < direction; i++) {
				actions.add(new Action("turn-right"));
			}
		} else {
			actions.add(new Action("turn-left"));
		}
	}

	public static String toString(int symbol) {
		switch (symbol) {
		case sym.FRONT:
			return "front";
		case sym.RIGHT:
			return "right";
		case sym.BACK:
			return "back";
		case sym.LEFT:
			return "left";
		case sym.NORTH:
			return "north";
		case sym.SOUTH:
			return "south";
		case sym.EAST:
			return "east";
		case sym.WEST:
			return "west";
		default:
			return "";
		}
	}

	public static int getCardinalSymbol(int direction) {
		if (direction == 0)
			return sym.NORTH;
		else if (direction == 1)
			return sym.EAST;
		else if (direction == 2)
			return sym.SOUTH;
		else if (direction == 3)
			return sym.WEST;
		return sym.NT_ACTION;
	}

	public static Vector<Integer> getDirectionsByStatus(int status,
			ExplorationMemory memory) {
		Vector<Integer> directions = new Vector<Integer>();
		Node actual = memory.retrieve(memory.getActualLocation());
		// Neighbour slots are indexed by absolute direction, so each match is reported as its
		// cardinal symbol; null slots are skipped.
		for (int d = 0; d < 4; d++) {
			Node node = actual.neighbours[d];
			if (node != null && node.status == status) {
				directions.add(getCardinalSymbol(d));
			}
		}
		return directions;
	}
}
