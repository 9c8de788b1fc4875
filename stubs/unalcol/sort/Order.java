// Stands in for the unalcol library (unalcol.sort.Order): written from the emst callers.
package unalcol.sort;

/**
 * An order over objects of type T.
 */
public interface Order<T> {
	/**
	 * @return a negative number if one goes before two, zero if they are equal in this order,
	 *         a positive number if one goes after two
	 */
	int compare(T one, T two);
}
