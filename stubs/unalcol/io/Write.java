// Stands in for the unalcol library (unalcol.io.Write): written from the emst callers.
package unalcol.io;

import java.io.Writer;

/**
 * Writes objects of type T as text.
 */
public abstract class Write<T> {
	public abstract void write(T obj, Writer writer) throws Exception;
}
