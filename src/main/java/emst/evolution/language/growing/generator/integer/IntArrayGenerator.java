package emst.evolution.language.growing.generator.integer;

import emst.evolution.language.growing.generator.Generator;

import unalcol.random.integer.IntUniform;

/**
 * Generator for the integer array encoding.
 *
 */
public class IntArrayGenerator implements Generator<int[]> {

	/**
	 * Maximum size of the program
	 */
	private int max_size;

	/**
	 * Maximum integer value
	 */
	private int max;

	/**
	 * Builds an instance of this class
	 * @param max_size The maximum size of the generated programs
	 * @param max The maximum integer value
	 */
	public IntArrayGenerator(int max_size, int max) {
		this.max_size = max_size;
		this.max = max;
	}

	@Override
	public int[] generate() {
		IntUniform gen = new IntUniform(max_size);
		int size = 1 + gen.generate();
		gen = new IntUniform(max);
		return gen.generate(size);
	}

}
