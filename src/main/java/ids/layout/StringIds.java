/*
 * Holds one int constant, which is inlined wherever it is read at compile time.
 */
package ids.layout;

public final class StringIds {

	public static final int stringId = 2131952721;
	
}
