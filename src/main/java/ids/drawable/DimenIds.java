/*
 * Holds one int constant, which is inlined wherever it is read at compile time.
 */
package ids.drawable;

public final class DimenIds {

	public static final int dimenId = 2130969432;
	
}
