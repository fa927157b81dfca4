/*
 * Holds one int constant, which is inlined wherever it is read at compile time.
 */
package ids.layout;

public final class LayoutIds {

	public static final int layoutId = 2130968872;
	
}
