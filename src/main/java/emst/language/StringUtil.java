package emst.language;

/**
 * Provides patterns and formatting rules for the generated programs.
 * 
 */
public class StringUtil {
	
	/**
	 * Formats the content of the Object parameter for printing a nested
	 * separated block.
	 * @param obj the object containing the statements.
	 * @return the block as a statement.
	 */
	public static String nest(Object obj)  {
		return "> " + obj.toString().replaceAll("\n", "\n  ");
	}
}
