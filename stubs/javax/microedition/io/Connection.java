// Stand-in for the J2ME Generic Connection Framework's Connection interface on Android.
package javax.microedition.io;

import java.io.IOException;

public interface Connection {
	void close() throws IOException;
}
