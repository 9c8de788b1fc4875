package emst.language.grammar;

/**
 * A symbol of a grammar: a variable (like <i>&lt;program&gt;</i>) or a terminal.
 * Two symbols are equal when their names are equal.
 */
public class Symbol {

	/** Attributes */
	private String name;
	private boolean terminal;

	/**
	 * Creates a new Variable symbol.
	 * @param name the name of the symbol.
	 */
	public Symbol(String name) {
		this(name, false);
	}

	/**
	 * Creates a new symbol.
	 * @param name the name of the symbol.
	 * @param terminal true for a terminal symbol.
	 */
	public Symbol(String name, boolean terminal) {
		this.name = name;
		this.terminal = terminal;
	}

	public String getName() {
		return name;
	}

	public boolean isTerminal() {
		return terminal;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Symbol && name.equals(((Symbol) obj).name);
	}

	@Override
	public String toString() {
		return name;
	}
}
