/*
 * Runs the game's frame loop: each frame runs Menu's logic and drawing under the canvas lock, then
 * flushes and sleeps out the rest of the frame, and key presses take the same lock. In landscape,
 * a scrollable tip covers the screen instead of Menu's overlay.
 */
package iec.alchemistStone;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class MainCanvas extends GameCanvas implements Runnable {
	Menu menu;
	Image loadingBackImg;
	int status = 1;		//1 while the menu is shown
	GameFace gameface;
	DragText tipT;		//vScreenTip, while wider than tall

	MainCanvas() {
		super(false);
		setFullScreenMode(true);
		Set.width = getWidth();
		Set.height = getHeight();
		loadingBackImg = Func.crtImg("/loadingback.png");
		menu = new Menu(this);
		menu.status = menu.Logo1;
		menu.isMusic = true;
	}

	public void run() {
		while (true) {
			long t = System.currentTimeMillis();
			Graphics g = getGraphics();
			// Keys arrive on another thread; they wait for the frame so Menu never sees a state
			// half changed.
			synchronized (this) {
				menu.Logic(getKeyStates());
				menu.drawBack(g);
				drawOther(g);
			}
			flushGraphics();
			// Sleeps the frame's remainder: at 20 frames a second, a 12 ms frame sleeps 38 ms, and
			// an overlong frame does not sleep.
			t = 1000 / SetValues.FrameRate - (System.currentTimeMillis() - t);
			if (t > 0) {
				Func.slp(t);
			}
		}
	}

	void drawOther(Graphics g) {
		if (getWidth() > getHeight()) {
			if (tipT == null) {
				tipT = new DragText(new SetLanguage().vScreenTip, 0, 0, getWidth(), getHeight(), SetValues.f);
			}
			g.setClip(0, 0, getWidth(), getHeight());
			g.setColor(0x0);
			g.fillRect(0, 0, getWidth(), getHeight());
			g.setColor(0xffffff);
			tipT.paint(g);
		} else {
			// Dropped so the next turn to landscape lays the tip out afresh.
			tipT = null;
			menu.drawOther(g);
		}
	}

	protected synchronized void keyPressed(int key) {
		menu.menuKey(key);
	}

	static void setClipFullScreen(Graphics g) {
		g.setClip(0, 0, Set.width, Set.height);
	}
}
