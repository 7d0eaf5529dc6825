package iec.alchemistStone;

/**
 * The play screen's flag that Menu reads; nothing in this program creates one.
 */
public class GameFace {
	boolean stopToSettingOrHelp = false;	//paused into Help or Setting
}
