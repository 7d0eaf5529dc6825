/*
 * Holds the screen size and the key codes that other classes in the package read directly, since
 * every field is package-visible and static. The key codes are final, while width and height are
 * not, so those two can be reassigned at run time and every reader sees the new value.
 */
package iec.alchemistStone;

public class Set {
	/**
	 * Screen width in pixels, 176 by default; not final, so it can be overwritten.
	 */
	static int width = 176;
	static int height = 200;
	
	/**
	 * Direction, fire and soft keys use negative codes, so they cannot collide with the positive
	 * character codes below.
	 */
	static final int KEY_UP = -1;
	static final int KEY_DOWN = -2;
	static final int KEY_LEFT = -3;
	static final int KEY_RIGHT = -4;
	static final int KEY_FIRE = -5;
	static final int SOFT_L = -6;
	static final int SOFT_R = -7;
	static final int SOFT_C = -8;
	/**
	 * SOFT_BACK jumps to -11, leaving -9 and -10 unused in this set.
	 */
	static final int SOFT_BACK = -11;
	
	/**
	 * Letter codes equal their ASCII values, so a typed char compares directly: 'A' is 65, 'Z' is
	 * 90, and each letter in between steps by one.
	 */
	static final int UP_A = 65;
	static final int UP_B = 66;
	static final int UP_C = 67;
	static final int UP_D = 68;
	static final int UP_E = 69;
	static final int UP_F = 70;
	static final int UP_G = 71;
	static final int UP_H = 72;
	static final int UP_I = 73;
	static final int UP_J = 74;
	static final int UP_K = 75;
	static final int UP_L = 76;
	static final int UP_M = 77;
	static final int UP_N = 78;
	static final int UP_O = 79;
	static final int UP_P = 80;
	static final int UP_Q = 81;
	static final int UP_R = 82;
	static final int UP_S = 83;
	static final int UP_T = 84;
	static final int UP_U = 85;
	static final int UP_V = 86;
	static final int UP_W = 87;
	static final int UP_X = 88;
	static final int UP_Y = 89;
	static final int UP_Z = 90;

	/**
	 * Each lowercase code is its uppercase code plus 32; for example LOWER_A = 65 + 32 = 97.
	 */
	static final int LOWER_A = 97;
	static final int LOWER_B = 98;
	static final int LOWER_C = 99;
	static final int LOWER_D = 100;
	static final int LOWER_E = 101;
	static final int LOWER_F = 102;
	static final int LOWER_G = 103;
	static final int LOWER_H = 104;
	static final int LOWER_I = 105;
	static final int LOWER_J = 106;
	static final int LOWER_K = 107;
	static final int LOWER_L = 108;
	static final int LOWER_M = 109;
	static final int LOWER_N = 110;
	static final int LOWER_O = 111;
	static final int LOWER_P = 112;
	static final int LOWER_Q = 113;
	static final int LOWER_R = 114;
	static final int LOWER_S = 115;
	static final int LOWER_T = 116;
	static final int LOWER_U = 117;
	static final int LOWER_V = 118;
	static final int LOWER_W = 119;
	static final int LOWER_X = 120;
	static final int LOWER_Y = 121;
	static final int LOWER_Z = 122;
	
	/**
	 * Backspace and space keep their ASCII codes 8 and 32.
	 */
	static final int KEY_DEL = 8;
	static final int KEY_SPACE = 32;
}
