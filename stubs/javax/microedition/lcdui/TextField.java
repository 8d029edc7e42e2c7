// Stand-in for the J2ME/MIDP TextField class on Android: only the input constraint the code names.
package javax.microedition.lcdui;

public class TextField {
	public static final int ANY = 0;
}
