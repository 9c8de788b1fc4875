package emst.evolution.language.growing.generator.pair;

import emst.evolution.language.growing.generator.Generator;
import emst.language.grammar.Grammar;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import unalcol.random.integer.IntUniform;

/**
 * Generator for the statement pair sequence. 
 *
 */
public class StatementPairSequenceGenerator implements Generator<Sequence<StatementPair>> {

	/**
	 * The program element generator
	 */
	private StatementPairGenerator generator;

	/**
	 * Maximum number of statements in the program
	 */
	private int max_size;

	/**
	 * Builds an instance of this class
	 * @param max_size The maximum number of statements in the generated programs
	 * @param statements The statements used in the programs to generate
	 * @param grammar The grammar used to generate the rule sequences
	 */
	public StatementPairSequenceGenerator(int max_size, StatementSet statements, Grammar grammar) {
		this.max_size = max_size;
		this.generator = new StatementPairGenerator(statements, grammar);

	}

	@Override
	public Sequence<StatementPair> generate() {
		IntUniform gen = new IntUniform(max_size);
		int size = 1 + gen.generate();
		Sequence<StatementPair> sequence = new Sequence<>();
		for (int i = 0; i < size; i++) {
			sequence.add(generator.generate());
		}
		return sequence;
	}

}
