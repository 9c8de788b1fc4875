package emst.language.grammar;

/**
 * Arithmetic on grammars.
 */
public class MathUtils {

	/**
	 * The least common multiple of the number of productions of the rules:
	 * a number drawn below it, taken modulo the size of any rule, selects
	 * every production of that rule equally often.
	 * @param grammar the grammar.
	 * @return the least common multiple of the sizes of the rules.
	 */
	public static int size(Grammar grammar) {
		int lcm = 1;
		for (Symbol variable : grammar.getVariables()) {
			int size = grammar.getRule(variable).size();
			lcm = lcm / gcd(lcm, size) * size;
		}
		return lcm;
	}

	private static int gcd(int a, int b) {
		return b == 0 ? a : gcd(b, a % b);
	}
}
