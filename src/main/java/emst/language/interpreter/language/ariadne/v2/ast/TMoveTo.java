package emst.language.interpreter.language.ariadne.v2.ast;

import emst.agent.memory.Dijkstra;
import emst.agent.memory.Node;
import emst.language.StringUtil;
import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v2.tools.DirectionManager;

import unalcol.agents.Action;
import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

/**
 * This class represents a statement that give an instruction with respect a
 * position to move the agent.
 */
public class TMoveTo extends TAction {

    /**
     * Holds a DirectionManager constant. It is PICK when the statement is built from a sequence.
     */
    public int symbol;
    public Vector<Integer> sequence;

    /**
     * Creates a statement with a particular position.
     * 
     * @param symbol
     *            position to which the agent should move.
     */
    public TMoveTo(int symbol) {
	this.symbol = symbol;
	sequence = null;
    }

    /**
     * Crates a statemente with a sequence of positions from which to choose to
     * move the agent
     * 
     * @param sequence
     *            list of positions from which to choose.
     */
    public TMoveTo(Vector<Integer> sequence) {
	this.symbol = DirectionManager.PICK;
	this.sequence = sequence;
    }

    /**
     * Return a String representation of the object.
     */
    public String toString() {
	// A non-empty sequence always prints as pick(...), even when symbol is EXPLORED or
	// NON_EXPLORED, because prepare fills the sequence.
	if (sequence != null && sequence.size() != 0) {

	    String ret = "pick(";

	    for (Integer s : sequence)
		ret += ' ' + DirectionManager.toString(s);

	    return "move to\n" + StringUtil.nest(ret + ')');

	} else
	    switch (symbol) {

	    case DirectionManager.DIR:
		return "move to direction";

	    case DirectionManager.NON_EXPLORED:
		return "move to non_explored";

	    case DirectionManager.EXPLORED:
		return "move to explored";

	    case DirectionManager.ORI:
		return "move to orientation";

	    case DirectionManager.PAST:
		return "move to previous";

	    case DirectionManager.NEAREST_UNEXPLORED:
		return "move to nearest_unexplored";

	    default:
		return "move to " + DirectionManager.toString(symbol);
	    }
    }

    public void accept(AriadneASTVisitor visitor, AriadneInput input) {
	visitor.visit(this, input);
    }

    @Override
    public Vector<Action> compute(AriadneInput input) {
	// prepare must run first. For EXPLORED and NON_EXPLORED it refills sequence from memory, and
	// the branch below reads that sequence.
	prepare(input);

	if (sequence != null && sequence.size() != 0) {
	    // The chosen entry then goes through the single-symbol compute, so a blocked pick gives no
	    // actions and sets warnings.
	    IntUniform gen = new IntUniform(sequence.size());

	    return compute(sequence.get(gen.next()), input);
	} else if (isComputable(symbol)) {
	    if (symbol == DirectionManager.DIR)
		return compute(input.direction, input); // si es direccion,
							// traducir a simbolo
	    else if (symbol == DirectionManager.PAST)
		return compute(DirectionManager.getCardinalSymbol(input.memory.getPrevious()), input); // no
												       // importa
												       // si
												       // es
												       // por
												       // entradas
												       // del
												       // sensor
												       // o
												       // simbolo
	    else if (symbol == DirectionManager.NEAREST_UNEXPLORED) { // posicion
								      // mas
								      // cercana
								      // al
								      // agente
								      // que
								      // hay
								      // sin
								      // explorar
		Dijkstra dijkstra = new Dijkstra(input.memory);

		// Converts the whole shortest path from the actual location into moves, starting from the
		// current orientation. This branch does not check whether directions are clear and never
		// sets warnings.
		return compute(dijkstra.apply(input.memory.getActualLocation()), input.memory.getOrientation());
	    } else
		// cardinal symbol
		return compute(symbol, input);

	} else
	    return new Vector<Action>();
    }

    /**
     * Resets warnings on every call, so a failure from an earlier call does not persist. For any
     * other symbol the sequence given at construction is kept.
     */
    private void prepare(AriadneInput input) {
	warnings = 0;

	// Actualiza las posiciones espaciales
	if (symbol == DirectionManager.EXPLORED)
	    sequence = DirectionManager.getDirectionsByStatus(Node.EXPLORED, input.memory);
	if (symbol == DirectionManager.NON_EXPLORED)
	    sequence = DirectionManager.getDirectionsByStatus(Node.UNEXPLORED, input.memory);

    }

    /**
     * Checks if this statement can be computed with both simbols position and
     * direction position.
     * 
     * @param symbol
     *            the symbol to compute.
     * @return true if the statement can be computer, false in other case.
     */
    public boolean isComputable(int symbol) {
	// These symbols only resolve through a sequence, so they must not reach the single-symbol
	// compute.
	if (symbol == DirectionManager.PICK || symbol == DirectionManager.EXPLORED
		|| symbol == DirectionManager.NON_EXPLORED)
	    return false;

	return true;
    }

    /**
     * Computes the match of the symbol with the ensemble of sensor directions
     * and with this determines if the movement is valid and execute.
     * 
     * @param symbol
     *            the position to which the agent get into.
     * @param input
     *            it have the ensemble of sensor direction.
     * @return a vector containing the actions that makes the movement or, an
     *         empty vector if the movement is not valid.
     */
    public Vector<Action> compute(int symbol, AriadneInput input) {
	// Turns the absolute symbol into a sensor direction relative to the agent's orientation. PICK
	// here means there is no usable direction.
	int direction = DirectionManager.sensordir(symbol, input.memory.getOrientation());

	if (direction != DirectionManager.PICK && input.isDirectionClear(direction))
	    return DirectionManager.move(direction);

	// Marks a move that could not be mapped or was blocked.
	warnings = 1;
	return new Vector<Action>();
    }

    /**
     * After each step the orientation becomes that step's direction, so the next step is converted
     * relative to the new heading.
     */
    private Vector<Action> compute(Vector<Integer> path, int orientation) {

	Vector<Action> actions = new Vector<Action>();

	for (Integer direction : path) {

	    int symbol = DirectionManager.getCardinalSymbol(direction);
	    int dir = DirectionManager.sensordir(symbol, orientation);

	    for (Action action : DirectionManager.move(dir))
		actions.add(action);

	    orientation = direction;
	}
	return actions;
    }
}
