/*
 * Holds the English text the game shows: score labels, the about and help pages, and a tip for
 * landscape orientation. The fields are instance fields, so callers need a SetLanguage object to
 * read them.
 */
package iec.alchemistStone;

public class SetLanguage {

	String name = "NAME";
	String score = "SCORE";
	/**
	 * Each \n starts a new line on the about page.
	 */
	String aboutStr = "Snow Jewel: Artic Treasure v1.0\nCopyright, 2015\nBluefield Game Studio\nwww.bluefield.example\nAll rights reserved.\nFor feedback:\nfeedback@bluefield.example";
	/**
	 * Blank lines, written as \n\n, separate the intro, the instructions and the controls.
	 */
	String helpStr = "Encover the treasure of unique fun with this classic Jewel game in an artic winter setting! With enhanced gameplay and charming special effects. Careful! Its intriguing challenge can be addictive!\n\nInstructions:\nGame objective is to align 3 of the same Jewel in a row to power the corresponding symbols at the bottom of the screen, within the designated timeframe. Time left is indicated by the time bar at top of the screen. Once all symbols are filled, you progress to next level. In later levels, some of the Jewel combinations contribute to decreasing the fill of the symbol, so be careful!\n\nControls:\nSelect the desired gingerbread with the Fire button, and potentially swop it with the neighbouring element with the Up(2), Down(8), Left(4), Right(6) keys. For touch phones, just swipe the desired gingerbread up, down, left, right.\n";
	String vScreenTip = "This game doesn\u2019t support horizontal screen mode, please change to vertical screen mode.";
}
