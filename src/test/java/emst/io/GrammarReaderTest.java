package emst.io;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class GrammarReaderTest {

	/**
	 * A relative path, so the test must run from the project root.
	 */
	private static final String TOOLS = "src/main/java/emst/language/interpreter/language/ariadne/v1/tools/";

	/** A grammar or statement file that ends with a blank line reads as the same file without it. */
	@Test
	public void blankLinesAreSkipped() throws Exception {
		String grammar = new String(Files.readAllBytes(Paths.get(TOOLS + "Grammar.txt")));
		// The two reads are compared through toString, so they match when they print the same.
		assertEquals(GrammarReader.read(new StringReader(grammar)).toString(),
				GrammarReader.read(new StringReader(grammar + "\n\n")).toString());
		String statements = new String(Files.readAllBytes(Paths.get(TOOLS + "Statements.txt")));
		assertEquals(StatementSetReader.read(new StringReader(statements)).toString(),
				StatementSetReader.read(new StringReader(statements + "\n\n")).toString());
	}
}
