package emst.evolution.language.growing.generator.pair;

import emst.evolution.language.growing.generator.Generator;
import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.pair.StatementPair;
import emst.types.Sequence;

import unalcol.random.integer.IntUniform;
import unalcol.random.raw.RawGenerator;
import unalcol.types.collection.vector.Vector;

/**
 * The statement pair grammar generator
 *
 */
public class StatementPairGenerator implements Generator<StatementPair>{
	
	private StatementSet statements;
	
	private Grammar grammar;
	
	/**
	 * Builds an instance of this class
	 * @param statements The statements
	 * @param grammar The grammar
	 */
	public StatementPairGenerator(StatementSet statements, Grammar grammar) {
		this.statements = statements;
		this.grammar = grammar;
	}

	@Override
	public StatementPair generate() {
		IntUniform gen = new IntUniform(statements.size());
		int statement = gen.next();
		return new StatementPair(statement, generate(statements.get(statement).production.clone()));
	}
	

	/**
	 * Generates the rule sequence for a given production
	 * @param productions The symbol sequence
	 * @return The rule sequence
	 */
	public int[] generate(Sequence<Symbol> productions) {
		Vector<Integer> instructions = new Vector<>();
		RawGenerator g = RawGenerator.get(this);
		while (!productions.isEmpty()) {
			Symbol symbol = productions.get(0);
			if (!symbol.isTerminal()) {
				Rule rule = grammar.getRule(symbol);
				int instruction = g.integer(rule.size());
				instructions.add(instruction);
				productions.replace(0, rule.getProduction(instruction).clone());
			} else
				productions.remove(0);
		}
		return toArray(instructions);
	}

	
	/**
	 * Transforms the vector to an integer array
	 * @param values The values
	 * @return The array of integer values
	 */
	public int[] toArray(Vector<Integer> values) {
		int[] arr = new int[values.size()];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = values.get(i);
		}
		return arr;

	}
}
