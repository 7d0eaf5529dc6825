/*
 * Drives the running game in MicroEmulator: tests press keys straight into the canvas and read
 * Menu's fields, and until polls every 5 ms, for up to 15 seconds, for what the frame loop changes
 * on its own thread. State carries from test to test through the one shared Menu.
 */
package iec.alchemistStone;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDeviceDisplay;

/**
 * Starts GameMID once in MicroEmulator with no display and runs each job from the keys; the
 * methods run in name order, the start first and the exit last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameMIDTest {
	static Menu m;
	static DisplayAccess da;

	@BeforeClass
	public static void start() {
		System.setProperty("java.awt.headless", "true");
		// Records stay in memory and the game loads from the system class loader, so the test
		// reads the same statics the MIDlet sets.
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", GameMID.class.getName()});
		m = GameMID.sc.menu;
		da = MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static void until(BooleanSupplier c) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!c.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}

	static void key(int k) {
		GameMID.sc.keyPressed(k);
	}

	/** Turns the main menu right to item id. */
	static void item(int id) {
		while (m.menuId != id) {
			key(Menu.KEY_RIGHT);
		}
	}

	/** The laid-out text with no whitespace, to compare with the text it was built from. */
	static String bare(DragText t) {
		return join(t).replaceAll("\\s", "");
	}

	static String join(DragText t) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < t.lines.size(); i++) {
			sb.append(t.lines.elementAt(i)).append('\n');
		}
		return sb.toString();
	}

	@Test
	public void t1Start() throws InterruptedException {
		List<Integer> seen = new ArrayList<>();
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			int s = m.status;
			if (seen.isEmpty() || seen.get(seen.size() - 1) != s) {
				seen.add(s);
			}
			if (s == m.MainMenu) {
				break;
			}
			Thread.sleep(5);
		}
		assertEquals(Arrays.asList(m.Logo1, m.Logo2, m.Loading, m.MainMenu), seen);
		assertTrue(m.isMusic);
	}

	@Test
	public void t2SoundPrompt() {
		key(Menu.KEY_RIGHT);
		assertEquals(1, m.menuId);
		key(Menu.SOFT_L);
		assertFalse(m.isMusic);
		assertEquals(2, m.musicSet);
		// Turned back on so the right soft key's effect on it can be seen.
		m.isMusic = true;
		key(Menu.SOFT_R);
		assertFalse(m.isMusic);
		assertEquals(0, m.musicSet);
	}

	@Test
	public void t3MainMenu() throws InterruptedException {
		item(4);
		// Held against the loop, which slides menuOff back on each frame.
		synchronized (GameMID.sc) {
			// After a right press, the new item starts one menu width to the left and slides to 0;
			// with the lock held, the loop cannot move it before the check.
			key(Menu.KEY_RIGHT);
			assertEquals(1, m.menuId);
			assertEquals(-m.menuW, m.menuOff);
		}
		until(() -> m.menuOff == 0);
		synchronized (GameMID.sc) {
			key('4');
			assertEquals(4, m.menuId);
			assertEquals(m.menuW, m.menuOff);
		}
		until(() -> m.menuOff == 0);
	}

	@Test
	public void t4Help() throws InterruptedException {
		item(2);
		key(Menu.KEY_FIRE);
		assertEquals(m.Help, m.status);
		assertEquals(new SetLanguage().helpStr.replaceAll("\\s", ""), bare(m.helpT));
		key(Menu.KEY_UP);
		assertEquals(0, m.helpT.off);
		key('8');
		assertEquals(m.stringRate, m.helpT.off);
		// Held down, Logic scrolls on each frame until the end.
		int end = m.helpT.lines.size() * Menu.f.getHeight() - m.helpT.h;
		// Pressed through the emulator, the key shows in getKeyStates, so Logic scrolls on each
		// frame while it is held.
		da.keyPressed(Menu.KEY_DOWN);
		until(() -> m.helpT.off == end);
		Thread.sleep(300);
		da.keyReleased(Menu.KEY_DOWN);
		assertEquals(end, m.helpT.off);
		key(Menu.SOFT_L);
		assertEquals(m.MainMenu, m.status);
	}

	@Test
	public void t5About() {
		item(3);
		key('5');
		assertEquals(m.About, m.status);
		assertEquals(new SetLanguage().aboutStr.replaceAll("\\s", ""), bare(m.helpT));
		key(Menu.SOFT_L);
		assertEquals(m.MainMenu, m.status);
	}

	@Test
	public void t6Levels() {
		item(1);
		key(Menu.KEY_FIRE);
		assertEquals(m.gameBarrier, m.status);
		BarrierMenu bm = m.bm;
		// At sel 0, up and left are ignored.
		key(Menu.KEY_UP);
		key(Menu.KEY_LEFT);
		assertEquals(0, bm.sel);
		// From 0: right gives 1, down 4, right 5, down 8, and then right and down are ignored at
		// 8.
		for (int i = 0; i < 3; i++) {
			key('6');
			key(Menu.KEY_DOWN);
		}
		assertEquals(8, bm.sel);
		key('2');
		key('4');
		assertEquals(4, bm.sel);
		key(Menu.SOFT_L);
		assertEquals(m.MainMenu, m.status);
	}

	@Test
	public void t7HorizontalScreen() throws InterruptedException {
		J2SEDeviceDisplay d = (J2SEDeviceDisplay) DeviceFactory.getDevice().getDeviceDisplay();
		// A 220 by 176 display is wider than tall, so the loop builds the tip.
		d.setDisplayRectangle(new Rectangle(0, 0, 220, 176));
		da.sizeChanged();
		until(() -> GameMID.sc.tipT != null);
		assertEquals(new SetLanguage().vScreenTip.replaceAll("\\s", ""), bare(GameMID.sc.tipT));
		d.setDisplayRectangle(new Rectangle(0, 0, 176, 220));
		da.sizeChanged();
		until(() -> GameMID.sc.tipT == null);
	}

	@Test
	public void t8DragTextLayout() {
		Font f = SetValues.f;
		// Each \n closes a line, giving a, an empty line and b; the last \n leaves nothing after
		// it, so no fourth line is added.
		DragText t = new DragText("a\n\nb\n", 0, 0, 100, 100, f);
		assertEquals("a\n\nb\n", join(t));
		// The lines fit the 100-pixel box, so the largest offset is below 0 and off stays 0.
		t.drag(50);
		assertEquals(0, t.off);
		// Reaching the first c passes the width, so the line breaks at the last space, which is
		// dropped.
		t = new DragText("aaa bbb ccc", 0, 0, f.stringWidth("aaa bbb"), 100, f);
		assertEquals("aaa bbb\nccc\n", join(t));
		// With no space, the line breaks before the fourth a, which starts the next line.
		t = new DragText("aaaaaa", 0, 0, f.stringWidth("aaa"), 100, f);
		assertEquals("aaa\naaa\n", join(t));
	}

	@Test
	public void t9Exit() {
		item(4);
		key(Menu.KEY_FIRE);
		assertEquals(m.Exit, m.status);
		key(Menu.SOFT_L);
		assertEquals(m.MainMenu, m.status);
		assertFalse(m.isExit);
		// Fire on Exit again; the MIDlet stays until the right soft key removes its context.
		key(Menu.KEY_FIRE);
		assertNotNull(MIDletBridge.getMIDletContext(GameMID.gm));
		key(Menu.SOFT_R);
		assertNull(MIDletBridge.getMIDletContext(GameMID.gm));
	}
}
