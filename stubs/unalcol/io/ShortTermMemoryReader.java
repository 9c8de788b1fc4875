// Stands in for the unalcol library (unalcol.io.ShortTermMemoryReader): written from the emst callers.
package unalcol.io;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads characters one by one from a reader.
 */
public class ShortTermMemoryReader {
	protected Reader reader;

	public ShortTermMemoryReader(Reader reader) {
		this.reader = reader;
	}

	/**
	 * @return the next character, -1 at the end of the input
	 */
	public int read() throws IOException {
		return reader.read();
	}
}
