package iec.alchemistStone;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text laid out in lines no wider than the box, drawn inside it and scrolled by drag.
 */
public class DragText {
	int x, y, w, h;
	Font f;
	Vector lines = new Vector();
	int off = 0;		//scroll offset in pixels, 0 at the start

	DragText(String text, int x, int y, int w, int h, Font f) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
		this.f = f;
		// Each \n ends a line. A line that grows past w breaks after its last space, or before
		// the char that does not fit where it has no space.
		int start = 0, sp = -1;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\n') {
				lines.addElement(text.substring(start, i));
				start = i + 1;
				sp = -1;
				continue;
			}
			if (c == ' ') {
				sp = i;
			}
			if (f.substringWidth(text, start, i - start + 1) > w) {
				if (sp >= start) {
					lines.addElement(text.substring(start, sp));
					start = sp + 1;
				} else {
					lines.addElement(text.substring(start, i));
					start = i;
				}
				sp = -1;
			}
		}
		if (start < text.length()) {
			lines.addElement(text.substring(start));
		}
	}

	void paint(Graphics g) {
		g.setClip(x, y, w, h);
		g.setFont(f);
		for (int i = 0; i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(i), x, y - off + i * f.getHeight(), 0);
		}
		MainCanvas.setClipFullScreen(g);
	}

	/**
	 * Moves the offset by d pixels, kept between 0 and the text's height less h.
	 */
	void drag(int d) {
		int max = lines.size() * f.getHeight() - h;
		off += d;
		if (off > max) {
			off = max;
		}
		if (off < 0) {
			off = 0;
		}
	}
}
