/*
 * On the first startApp, stores this MIDlet, builds the canvas, shows it and starts its frame
 * loop; later resumes do nothing.
 */
package iec.alchemistStone;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class GameMID extends MIDlet {
	static GameMID gm;
	static MainCanvas sc;

	protected void startApp() {
		if (sc == null) {
			gm = this;
			sc = new MainCanvas();
			Display.getDisplay(this).setCurrent(sc);
			new Thread(sc).start();
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
