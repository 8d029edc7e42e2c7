// Stand-in for the J2ME/MIDP TextBox class on Android: CwaActivity shows it as an EditText.
package javax.microedition.lcdui;

import android.widget.EditText;

public class TextBox extends Displayable {
	final int maxSize;
	private final String text;
	/** Set by CwaActivity when it shows this box; the text is read from it from then on. */
	EditText edit;

	/** The title is not shown; the constraints are not applied (the code passes TextField.ANY). */
	public TextBox(String title, String text, int maxSize, int constraints) {
		// Text longer than maxSize is not checked here, unlike MIDP, which throws
		// IllegalArgumentException.
		this.text = text;
		this.maxSize = maxSize;
	}

	public String getString() {
		return edit != null ? edit.getText().toString() : text;
	}
}
