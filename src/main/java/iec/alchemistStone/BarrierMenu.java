/*
 * Draws numbered levels in a grid inside Menu's frame and moves one selection through it by key,
 * stopping at the grid's edges; cell i sits at column i % hn, row i / hn.
 */
package iec.alchemistStone;

import javax.microedition.lcdui.Graphics;

/**
 * The level screen: levels 1 to 9 in a grid inside Menu's frame, one of them selected.
 */
public class BarrierMenu {
	Menu m = GameMID.sc.menu;
	final int hn = SetValues.barrierLevel_horizontal_no,
		vn = SetValues.barrierLevel_vertical_no;
	int sel = 0;		//selected level less 1

	void drawBarrier(Graphics g) {
		m.drawOtherBackKuang(g);
		m.drawTitle(g, 0, 0, Set.width, Set.height >> 3, 1);
		// Cells split the frame's width by hn and the height from barrierY to the frame's bottom
		// by vn.
		int w = m.kuang_w / hn;
		int h = (m.kuang_y + m.kuang_h - SetValues.barrierY) / vn;
		g.setFont(SetValues.f);
		g.setColor(0xffffff);
		for (int i = 0; i < hn * vn; i++) {
			int x = m.kuang_x + i % hn * w;
			int y = SetValues.barrierY + i / hn * h;
			g.drawString(String.valueOf(i + 1), x + w / 2, y + (h - SetValues.f.getHeight()) / 2,
					Graphics.TOP | Graphics.HCENTER);
			if (i == sel) {
				g.drawRect(x + 4, y + 4, w - 9, h - 9);
			}
		}
		m.drawSoftkey(g, 0, 1);
	}

	void keyBarrier(int key) {
		switch (key) {
		case Menu.KEY_UP:
		case '2':
			if (sel >= hn) {
				sel -= hn;
			}
			break;
		case Menu.KEY_DOWN:
		case '8':
			if (sel < hn * (vn - 1)) {
				sel += hn;
			}
			break;
		case Menu.KEY_LEFT:
		case '4':
			if (sel % hn > 0) {
				sel--;
			}
			break;
		case Menu.KEY_RIGHT:
		case '6':
			// With hn 3, sel 5 ends its row (5 % 3 = 2), so right is ignored.
			if (sel % hn < hn - 1) {
				sel++;
			}
			break;
		case Menu.SOFT_L:
			// The left soft key returns to the main menu, and sel is kept.
			m.status = m.MainMenu;
			break;
		default:
			break;
		}
	}

	/**
	 * Nothing on this screen moves from frame to frame.
	 */
	void logicBarrier() {
	}
}
