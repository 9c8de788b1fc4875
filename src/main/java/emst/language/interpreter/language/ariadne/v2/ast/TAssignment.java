/*
 * Represents an assignment statement in the Ariadne syntax tree. A visitor reaches it through
 * accept, and assign then updates the input's direction in one of four ways: it picks from a
 * sequence of symbols, copies the orientation held in memory, keeps the current direction, or
 * writes a fixed symbol. Only assignments whose target is the direction variable change anything.
 * toString rebuilds the statement text and spells out the two variables as words.
 */
package emst.language.interpreter.language.ariadne.v2.ast;

import emst.language.interpreter.language.ariadne.AriadneInput;
import emst.language.interpreter.language.ariadne.v2.AriadneASTVisitor;
import emst.language.interpreter.language.ariadne.v2.tools.DirectionManager;

import unalcol.random.integer.IntUniform;
import unalcol.types.collection.vector.Vector;

public class TAssignment extends TStatement {

    public int variable, position;
    public Vector<Integer> sequence;

    // DIR/ORI represent the position variable on the agent system defined by AriadneInput (then not computable before been accept)
    public TAssignment(int variable, Vector<Integer> sequence) {
	this.variable = variable;
	this.sequence = sequence;

	// 59 acts as a no-position marker, which assign treats as leaving the direction unchanged.
	position = 59;
    }

    public TAssignment(int variable, int position) {
	this.variable = variable;
	this.sequence = null;
	this.position = position;
    }

    public void accept(AriadneASTVisitor visitor, AriadneInput input) {
	visitor.visit(this, input);
    }

    // Method used to update de AriadneInput
    public void assign(AriadneInput input) {
	if (variable == DirectionManager.DIR) {
	    if (sequence != null && sequence.size() > 0) {

		// Picking
		IntUniform gen = new IntUniform(sequence.size());
		// Draws an index with IntUniform sized to the sequence and stores the symbol found there.
		input.direction = sequence.get(gen.next());
	    } else
		// Var solo

		if (position == DirectionManager.ORI) {

		    // Variable ORI
		    input.direction = DirectionManager.getCardinalSymbol(input.memory.getOrientation());
		} else if (position == DirectionManager.DIR) {

		    // Variable Direccion
		    input.direction = input.direction; // mantiene el valor!

		} else if (position != 59)

		    // Simbolo especifico
		    input.direction = position;

	}
    }

    public String toString() {
	String line = toString(variable) + " = ";

	// A non-empty sequence prints as pick(...) with space-separated symbols; otherwise the single
	// position is printed.
	if (sequence != null && sequence.size() > 0) {
	    line += "pick(";

	    for (Integer direction : sequence)
		line += ' ' + DirectionManager.toString(direction);

	    line += ')';
	} else
	    line += toString(position);

	return line;
    }

    public String toString(int symbol) {
	switch (symbol) {
	case DirectionManager.DIR:
	    return "direction";
	case DirectionManager.ORI:
	    return "orientation";
	default:
	    return DirectionManager.toString(symbol);
	}
    }
}
