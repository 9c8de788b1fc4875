// Stands in for the unalcol library (unalcol.random.raw.JavaGenerator): written from the emst callers.
package unalcol.random.raw;

import java.util.Random;

/**
 * A raw generator on java.util.Random.
 */
public class JavaGenerator extends RawGenerator {
	protected Random random = new Random();

	public double next() {
		return random.nextDouble();
	}
}
