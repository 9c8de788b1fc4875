/*
 * Holds a probability and draws booleans from a JavaGenerator to decide whether a marked cell is
 * picked.
 */
package emst.environment.generate.walls;

import unalcol.random.raw.JavaGenerator;

public class MarkedSelector {

	private JavaGenerator gen = new JavaGenerator();

	private double markedProbability;

	public double getMarkedProbability() {
		return markedProbability;
	}

	public void setMarkedProbability(double markedProbability) {
		this.markedProbability = markedProbability;
	}

	public boolean selectMark(){
		// The draw is made with 1 minus the stored probability, not with the probability itself.
		return gen.bool(1.0 - markedProbability);
	}

}
