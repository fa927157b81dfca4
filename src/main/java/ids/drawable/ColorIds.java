/*
 * Holds three int constants; as compile-time constants, they are inlined into reading classes.
 */
package ids.drawable;

public final class ColorIds {

	public static final int colorFirst = 2131165420;
	
	public static final int colorSecond = 2131165421;
	
	public static final int colorThird = 2131165422;
	
}
