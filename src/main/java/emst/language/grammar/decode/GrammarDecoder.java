package emst.language.grammar.decode;

import emst.language.Translator;
import emst.language.grammar.Grammar;
import emst.language.grammar.Rule;
import emst.language.grammar.Symbol;
import emst.types.Sequence;

/**
 * This class sets a standard pipeline structure for a reader which makes use
 * of a grammar and represents a conversion from natural language to source
 * code.
 * 
 */
public abstract class GrammarDecoder <I> implements Translator<I,String> {

	/** The grammar used to decode the input */
	protected Grammar grammar;
	
	/**
	 * Creates a new Grammar Decoder
	 * @param grammar a set of rules to generate the language.
	 */
	public GrammarDecoder(Grammar grammar) {
		this.grammar = grammar;
	}
	
	/**
	 * Gets the grammar used to decode the instructions
	 * @return a grammar.
	 */
	public Grammar getGrammar() {
		return grammar;
	}
	
	/**
	 * Applies the process of translating the input instructions into source
	 * code of a programming language.
	 * @param instructions the input in natural language to be translated.
	 */
	@Override
	public String apply(I instructions) {
		init(instructions);
		return apply(instructions, new Sequence<Symbol>(grammar.getStartVariable()));
	}
	
	/**
	 * Iterates over a sentence given by the grammar using the instructions as
	 * a guide to know which rules to be use.
	 * @param instructions the input in natural language to be translated.
	 * @param sequence a sequence representing a sentence of the language.
	 * @return a String with a sequence of the grammar with terminal symbols.
	 */
	public String apply(I instructions, Sequence<Symbol> sequence) {
		String program = "";
		while (!sequence.isEmpty()) {
			Symbol symbol = sequence.get(0);
			if (symbol.isTerminal()) {
				program += symbol;
				sequence.remove(0);
			} else {
				Rule rule = grammar.getRule(symbol);
				if (isPossibleToDerive(rule, instructions)) {
					sequence.replace(0, derive(rule, instructions).clone());
				} else {
					program += symbol + " ";
					sequence.remove(0);
				}
			}
		}
		return program;
	}
	
	/**
	 * Prepares this Grammar Decoder before translating the given
	 * instructions.
	 * @param instructions the input in natural language to be translated.
	 */
	public abstract void init(I instructions);
	
	/**
	 * Determines if this Grammar Decoder can use the provided rule to derive
	 * a sequence of symbols for it.
	 * @param rule a possible derivation for a symbol.
	 * @param instructions the input in natural language to be translated.
	 * @return true if it is possible to derive the rule.
	 */
	public abstract boolean isPossibleToDerive(Rule rule, I instructions);
	
	/**
	 * Derives a certain non terminal symbol with the given grammar rules. It
	 * is recommended to use the method isPossibleToDerive(Rule rule) before
	 * calling this method, otherwise there is no certainty that it can finish
	 * correctly.
	 * @param instructions the input in natural language to be translated.
	 * @param rule the respective derivation rule for the symbol to solve.  
	 * @return a Sequence of symbols.
	 */
	public abstract Sequence<Symbol> derive(Rule rule, I instructions);
}
