// Stand-in for the J2ME/MIDP Command class on Android: CwaActivity shows one Button per Command.
package javax.microedition.lcdui;

public class Command {
	public static final int CANCEL = 3;
	public static final int OK = 4;

	private final String label;

	/** Type and priority only order the soft keys on a phone; the buttons here keep the adding order. */
	public Command(String label, int commandType, int priority) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
