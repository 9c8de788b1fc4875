// Stands in for the unalcol library (unalcol.clone.Clone): written from the emst callers.
package unalcol.clone;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

import unalcol.types.collection.bitarray.BitArray;

/**
 * Deep copies of objects.
 */
public class Clone {
	/**
	 * A deep copy of the object: bit arrays and arrays are copied (arrays element by element),
	 * objects with a public clone() are copied through it, any other object is shared.
	 */
	public static Object create(Object obj) {
		if (obj == null) return null;
		if (obj instanceof BitArray) return new BitArray(obj.toString());
		Class<?> cl = obj.getClass();
		if (cl.isArray()) {
			int n = Array.getLength(obj);
			Object copy = Array.newInstance(cl.getComponentType(), n);
			for (int i = 0; i < n; i++)
				Array.set(copy, i, cl.getComponentType().isPrimitive() ? Array.get(obj, i) : create(Array.get(obj, i)));
			return copy;
		}
		try {
			Method m = cl.getMethod("clone");
			return m.invoke(obj);
		} catch (NoSuchMethodException e) {
			return obj;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
