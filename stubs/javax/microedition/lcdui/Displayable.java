// Stand-in for the J2ME/MIDP Displayable class on Android: a screen that CwaActivity can show.
package javax.microedition.lcdui;

import java.util.ArrayList;

public abstract class Displayable {
	final ArrayList<Command> commands = new ArrayList<Command>();
	CommandListener listener;

	public void addCommand(Command cmd) {
		if (!commands.contains(cmd))
			commands.add(cmd);
	}

	public void setCommandListener(CommandListener l) {
		listener = l;
	}
}
