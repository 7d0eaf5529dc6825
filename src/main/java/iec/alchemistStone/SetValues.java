/*
 * Collects layout, scrolling, board-size and timing values as package-visible static fields that
 * other classes read by name. Nothing here is final, so a value changed at run time is seen by
 * every reader. The only computed value is the small plain system font, fetched once when the
 * class loads.
 */
package iec.alchemistStone;

import javax.microedition.lcdui.Font;

public class SetValues {
	/**
	 * Created during class initialisation, so the first access to any field of SetValues also
	 * fetches the font.
	 */
	static Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);

	// 是否有记分
	static boolean scoreVersion = true;

	static int stringRate = 8;// 字符滚动的速度都是8
	// 字符滚动
	static int textY = 40;
	/**
	 * At 160 pixels, this leaves 16 pixels of the 176-pixel Set.width as margin.
	 */
	static int textW = 160;
	static int textH = 200;
	static int LogoCol = 19;
	static int LogoRow = 15;

	// 读档时宝石头像
	static String Rms_name = "snowjewels";// Rms名字
	static int loadHeadW = 12;// 读档时提示文件选择的左右距离
	static int loadbodyW = 8;// 读档时提示文件选择的上下距离

	// 物品选择菜单
	static int menuStrY = 170;

	// 新建一个属性来控制宝石是上下滑动还是左右滑动,值为一个宝石的像素
	static int elementW = 21;
	/**
	 * A row of horizontal_n jewels at elementW each spans 7 × 21 = 147 pixels, and vertical_n rows
	 * at elementH each span 8 × 21 = 168 pixels.
	 */
	static int elementH = 21;

	static int kuang_offestx = 3;

	// 宝石在框的中间,下面Y是火焰的间距
	static int kuang_offesty = 2;

	// 金银框的大小
	static int kuang_jiao_wh = 28;

	static int musicSetW = 23;

	// 障碍层
	static int barrierY = 40;
	static int barrierStringRate = 10;
	// 障碍层控制像素块的位置，相对于岩炼渣的偏移量
	static int barrierOffestParamStone = 7;
	/**
	 * Stored as a byte, unlike the int fields around it, so it holds only values from -128 to 127.
	 */
	static byte barrierLevel_horizontal_no = 3;

	// 岩炼渣的位置
	static byte barrierLevel_vertical_no = 3;

	// 开始位置
	static int startX = 14;
	static int startY = 10;

	// 暂停菜单
	static int stopMenuH = 29;
	static int stopWordW = 13;

	// 获胜图片
	static int winLevelX =   20;
	static int winElementX =  45;
	static int winElementY = 38;

	static int winTimeX = 40;
	static int winTimeY = 50;

	static int winTotalX = 45;
	static int winTotalY = 62;

	static int winHeightX =70;
	static int winHeightY =74;

	static int winStoneX = 50;
	static int winStoneY = 137;

	
	static int winRigthX = 95;
	static int winRigthY = 105;
	static int winLeftX = 10;
	/*--------------------------------------------游戏------------------------------------------------------*/
	// 横排宝石数量
	static int horizontal_n = 7;
	// 竖排宝石数量
	static int vertical_n = 8;
	// 轮盘的直径
	static int diameter = 140;
	
	static int arrow2W = 12;
	static int arrow2H = 12;
	static int arrowOffest = 3;
	
	static int menuRate = 8;

	//炼金术士移动速度
	static int alchemistOffestspeed = 8;
	//炼金术士左右移动的极限距离
	static int speedA =19;
	
	//炼金术士减少Y方向的值
	static int Vparameter =10;

	/**
	 * Defaults to false, so any behaviour tied to this flag stays off unless the field is set at
	 * run time.
	 */
	static boolean lowerVersion = false;

	// 确定有什么中间开门的音乐
	static boolean midMusic = true;

	// 帧频
	static int FrameRate = 10;
}
