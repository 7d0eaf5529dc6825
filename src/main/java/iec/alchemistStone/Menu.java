/*
 * Runs the game's front-end screens: two logo reveals, a loading step, a sliding four-item main
 * menu, help and about text panels, a sound prompt, an exit confirmation and the hand-off to the
 * level menu. The int status picks the branch taken by Logic, drawBack, drawOther and menuKey, so
 * the canvas ticks Logic, paints with drawBack then drawOther, and passes key codes to menuKey.
 * Images are loaded by group number in loadRes and released by group in setNullRes. drawGameMenu
 * is a separate timed animation driven by gameMenuStatus and setGameMenuStatus.
 */
package iec.alchemistStone;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class Menu {
	Image logo1;
	Image logo2;
	Image mainback;
	Image[] kuangback;
	Image titleImg;
	Image[] setImg;		//0为音量设置，1为音量设置光条
	Image softLeftImg;
	Image softRightImg;
	Image nextImg;
	Image soundTipWord;
	Image exitImg;
	/**
	 * Raw key codes compared directly in menuKey, alongside the character codes '2', '4', '5', '6'
	 * and '8' for the number keys.
	 */
	final static int 
		KEY_UP = -1,
		KEY_DOWN = -2,
		KEY_LEFT = -3,
		KEY_RIGHT = -4,
		KEY_FIRE = -5,
		SOFT_L = -6,
		SOFT_R = -7,
		SOFT_C = -8,
		SOFT_BACK = -11;
	static Font f = SetValues.f;
	int status;			//0为主菜单,2为玩法说明，3为关于游戏,4退出菜单,7知道游戏关卡菜单
	/**
	 * Values stored in status; Loading, Logo1 and Logo2 are the startup phases that showLogo and
	 * Logic step through.
	 */
	final int 
		MainMenu = 0,
		Newgame = 1,
		Help = 2,
		About = 3,
		Exit = 4,
		
		gameBarrier = 7,
		Loading = 20,
		Logo1 = 21,
		Logo2 = 22;
	final int
		LogoCol = SetValues.LogoCol,
		LogoRow = SetValues.LogoRow;
	/**
	 * One random threshold per logo grid cell; a cell stays covered by a white block while its
	 * value exceeds top, so the logo appears in scattered pieces as top rises.
	 */
	int[][] LogoArray = new int[LogoRow][LogoCol];
	Image menuImg;
	Image arrowImg;
	int arrowW = 16,arrowH = 22;
	int arrowStep = 0;
	/**
	 * Selected main menu item, kept in 1..4 and wrapping at both ends.
	 */
	int menuId = 1;
	/**
	 * Horizontal slide offset in pixels: set to plus or minus menuW when the selection moves, then
	 * eased back to 0 by menuRate on each Logic tick.
	 */
	int menuOff = 0;
	int menuRate = SetValues.menuRate;
	final int menuStrY = SetValues.menuStrY;
	int menuH,menuW;
	boolean isExit = false;
	DragText helpT;
	int stringRate = SetValues.stringRate;
	/**
	 * Panel frame used by help, about and exit; for a 240x320 screen this gives x 20, y 40, width
	 * 200, height 240.
	 */
	int	kuang_x = Set.width / 12,
		kuang_y = Set.height >> 3,
		kuang_w = Set.width * 5 / 6,
		kuang_h = Set.height * 3 / 4;
	BarrierMenu bm;
	MainCanvas MC;
	Image menuWordImg;
	Image menuTriangleImg;
	long gameMenuTime = 0;
	int gameMenuStep = 0;
	int gameMenuStatus = 1;
	
	boolean isMusic = false;	//是否开音乐trues
	int musicsRecord = 2;		//存放音乐值
	int musicSet = 2,			//设置音乐的值
		soundSet = 2;			//设置音效的值
	int selectSetY = 0;			//0为选择音乐，1为选择音效
	boolean show = true;
	/**
	 * Current reveal threshold; showLogo moves it up to 15 and back down to 0.
	 */
	int top = 1;
	
	long loadingstart = 0;
	Menu(MainCanvas m) {
		MC = m;
		
		for (int i=LogoCol-1;i>=0;i--) {
			for (int j=LogoRow-1;j>=0;j--) {
				LogoArray[j][i] = Func.getRandom(0,15);
			}
		}
		
		// Preloads the logos, sound setting images, menu images and the softkey and arrow images;
		// groups 2 and 3 load only once a menu item is chosen.
		loadRes(1);
		loadRes(4);
		loadRes(9);
		loadRes(10);
		status = MainMenu;
	}
	
	/**
	 * Only the main menu and exit screens get the full-screen background here; the other screens
	 * paint their own in drawOther.
	 */
	void drawBack(Graphics g) {
		g.setClip(0, 0, Set.width, Set.height);
		switch (status) {
		case MainMenu:
		case Exit:
			g.drawImage(mainback, 0, 0, 0);
			break;
		default:
			break;
		}
	}
	
	void drawSoftkey(Graphics g) {
	}
	/**
	 * type 0 anchors at the bottom-left corner and any other type at the bottom-right, with a
	 * 3-pixel inset; name 0 draws softLeftImg, 1 softRightImg and any other value nextImg.
	 */
	void drawSoftkey(Graphics g,int type,int name) {
		int offest = 3;
		if (type == 0) {
			if (name == 0) {
				g.drawImage(softLeftImg, offest, Set.height - offest, Graphics.LEFT | Graphics.BOTTOM);
			} else if(name == 1) {
				g.drawImage(softRightImg, offest, Set.height - offest, Graphics.LEFT | Graphics.BOTTOM);
			} else {
				g.drawImage(nextImg, offest, Set.height - offest, Graphics.LEFT | Graphics.BOTTOM);
			}
		} else {
			if (name == 0) {
				g.drawImage(softLeftImg, Set.width - offest, Set.height - offest, Graphics.RIGHT | Graphics.BOTTOM);
			} else if(name == 1) {
				g.drawImage(softRightImg, Set.width - offest, Set.height - offest, Graphics.RIGHT | Graphics.BOTTOM);
			} else {
				g.drawImage(nextImg, Set.width - offest, Set.height - offest, Graphics.RIGHT | Graphics.BOTTOM);
			}
		}
	}
	
	void drawOther(Graphics g) {		
		switch (status) {
		case MainMenu:
		case Exit:
			int x,y,w,h;
			w=menuW;
			h=menuH;
			
			// menuImg is a strip of five labels menuH tall; the clip shows one label slot, and
			// shifting the strip up by (menuId-1)*h puts the current item's label in it.
			x=(Set.width-w)/2;
			y=menuStrY;
			g.setClip(x,y, w, h);
			
			// The previous item is drawn one slot to the left and wraps from item 1 to row 3 (item
			// 4); the next item is drawn to the right and wraps from item 4 to row 0. After a
			// right press menuOff is -menuW, so the new item starts one slot right and the old one
			// sits in the window, and easing menuOff to 0 slides them left.
			if ((menuId-2)>=0) {
				g.drawImage(menuImg, x-w-menuOff,y-(menuId-2)*h,0);
			} else {
				g.drawImage(menuImg, x-w-menuOff,y-3*h,0);
			}
			
			g.drawImage(menuImg, x-menuOff,y-(menuId-1)*h,0);
			if (menuId<4) {
				g.drawImage(menuImg, x+w-menuOff,y-menuId*h,0);
			} else {
				g.drawImage(menuImg, x+w-menuOff,y,0);
			}
			
			drawArrow(g,x,y,w,h);
			
			// The exit and sound overlays cover the menu; while either shows, arrowStep is not
			// advanced, so the arrows stop moving.
			if (isExit) {
				MainCanvas.setClipFullScreen(g);
				g.drawImage(GameMID.sc.loadingBackImg, 0, 0, 0);
				drawOtherBackKuang(g);
				g.drawImage(exitImg,
						kuang_x+(kuang_w-exitImg.getWidth()>>1),
						kuang_y+(kuang_h-exitImg.getHeight()>>1), 0);
				drawTitle(g, 0, 0, Set.width,Set.height>>3,4);
				drawSoftkey(g,1,0);
				drawSoftkey(g,0,1);
				
			} else if (isMusic) {
				MainCanvas.setClipFullScreen(g);
				g.drawImage(GameMID.sc.loadingBackImg, 0, 0, 0);
				
				g.drawImage(soundTipWord,
						Set.width-soundTipWord.getWidth()>>1,
						Set.height-soundTipWord.getHeight()>>1,0);
				
				// Box is the question's width plus 10 and two font lines plus 8 tall, centred on
				// screen.
				w=g.getFont().stringWidth("请问你要开声音吗?")+10;
				h=g.getFont().getHeight()*2+8;
				x=(Set.width-w)>>1;
				y=(Set.height-h)>>1;
				
				g.setColor(0xffffff);
				g.fillRoundRect(x, y, w, h, 10,10);
				
				g.setColor(0x0);
				
				// Puts the question near one third of the box height and the yes/no line a third
				// further down.
				y+=h/3-(g.getFont().getHeight()/2);
				g.drawString("请问你要开声音吗?",x+(w-g.getFont().stringWidth("请问你要开声音吗?"))/2, y, 0);
				
				y+=h/3;
				g.drawString("是/否",x+(w-g.getFont().stringWidth("是/否"))/2, y, 0);
				drawSoftkey(g,0,0);
				drawSoftkey(g,1,1);
				
			} else {
				// arrowStep cycles 0..6, which drawArrow halves to push both arrows outward by 0
				// to 3 pixels.
				arrowStep++;
				if (arrowStep > 6) {
					arrowStep = 0;
				}
			}
			
			// Drops the text panel on return to the menu; menuKey builds a new one when help or
			// about is chosen again.
			if (helpT != null) {
				helpT = null;
			}
			break;
			
		case Logo1:
			g.setColor(0xffffff);
			g.fillRect(0, 0, Set.width, Set.height);
			
			x = (Set.width-logo1.getWidth())/2;
			y = (Set.height-logo1.getHeight())/2;
			g.drawImage(logo1, x, y, 0);
			
			// Covers each cell whose threshold is still above top; the +1 on width and height
			// hides gaps left by integer division, for example a 100-pixel logo over 7 columns
			// gives 14-pixel cells.
			for (int i=LogoCol-1;i>=0;i--) {
				for (int j=LogoRow-1;j>=0;j--) {
					if (LogoArray[j][i] > top) {
						g.fillRect(x + i * logo1.getWidth()/LogoCol,
								y + j * logo1.getHeight()/LogoRow,
								(logo1.getWidth()/LogoCol)+1,
								(logo1.getHeight()/LogoRow)+1);
					}
				}
			}
			break;
		case Logo2:
			g.setColor(0xffffff);
			g.fillRect(0, 0, Set.width, Set.height);
			
			x = (Set.width-logo2.getWidth())/2;
			y = (Set.height-logo2.getHeight())/2;
			g.drawImage(logo2, x, y, 0);
			
			for (int i=LogoCol-1;i>=0;i--) {
				for (int j=LogoRow-1;j>=0;j--) {
					if (LogoArray[j][i] > top) {
						g.fillRect(x + i * logo2.getWidth()/LogoCol,
								y + j * logo2.getHeight()/LogoRow,
								(logo2.getWidth()/LogoCol)+1,
								(logo2.getHeight()/LogoRow)+1);
					}
				}
			}
			break;
		case Newgame:
			break;
			
		case Help:
		case About:
			drawOtherBackKuang(g);
			g.setColor(0xffffff);
			// helpT is built in menuKey before status becomes Help or About, so it is set on this
			// path.
			helpT.paint(g);
			
			// Selects a row of the title strip: 5 for about, 2 for help; the exit overlay uses row
			// 4.
			if (status == About) {
				drawTitle(g, 0, 0, Set.width,Set.height>>3,5);
			} else {
				drawTitle(g, 0, 0, Set.width,Set.height>>3,2);
			}
			
			drawSoftkey(g,0,1);
			break;
			
			// Delegates all level-menu drawing to the BarrierMenu created in menuKey.
			case gameBarrier:
				bm.drawBarrier(g);
		default:
			break;
		}
	}
	
	/**
	 * Paints the full background, then a tiled frame from kuangback: pieces 4 and 5 along the top
	 * and bottom, 6 and 7 down the sides, and the four corners last.
	 */
	public void drawOtherBackKuang(Graphics g) {
		g.drawImage(GameMID.sc.loadingBackImg, 0, 0, 0);
		int x = kuang_x;
		int y = kuang_y;
		int w = kuang_w;
		int h = kuang_h;
		int wh = kuangback[0].getWidth();
		int bianwh = kuangback[7].getWidth();
		int offestx = SetValues.kuang_offestx;
		int offesty = SetValues.kuang_offesty;
		
		g.drawImage(kuangback[0], x, y, 0);
		
		// Tile count is rounded up: width 200 with 16-pixel tiles gives 168/16 = 10 remainder 8,
		// so 11 tiles, and the corners drawn afterwards cover the overhang.
		int n = (w-2*wh)/wh;
		if ((w-2*wh)%wh != 0) {
			n++;
		}
		for (int i=0;i<n;i++) {
			g.drawImage(kuangback[4], x+wh*(i+1), y+offesty, 0);
			g.drawImage(kuangback[5], x+wh*(i+1), y+h-offesty-bianwh, 0);
		}
		
		n = (h-2*wh)/wh;
		if ((h-2*wh)%wh != 0) {
			n++;
		}
		for (int i=0;i<n;i++) {
			g.drawImage(kuangback[6], x+offestx, y+wh*(i+1), 0);
			g.drawImage(kuangback[7], x+w-offestx-bianwh, y+wh*(i+1), 0);
		}
		
		g.drawImage(kuangback[1], x+w-wh, y, 0);
		g.drawImage(kuangback[2], x, y+h-wh, 0);
		g.drawImage(kuangback[3], x+w-wh, y+h-wh, 0);
	}
	
	/**
	 * Cycle: 1 holds the words 1500 ms; 2 slides them down one pixel a frame until hidden; 3
	 * raises the triangle; 4 holds it 1000 ms, then sinks it two pixels a frame and ends in state
	 * 5, which has no case, so nothing is drawn until setGameMenuStatus picks a new state. States
	 * 8, 6 and 7 sink the triangle, raise the words and hold them before going back to 1.
	 */
	public void drawGameMenu(Graphics g) {
		switch (gameMenuStatus) {
		case 1:	/*静止向上提示*/
			// A time of 0 means the hold timer has not started; the first frame stamps it and
			// later frames compare against it.
			if (gameMenuTime == 0) {
				gameMenuTime = System.currentTimeMillis();
			} else {
				if (System.currentTimeMillis() - gameMenuTime > 1500) {
					gameMenuStatus = 2;
					gameMenuTime = 0;
					gameMenuStep = 0;
				}
			}
			g.drawImage(menuWordImg, 4, Set.height-menuWordImg.getHeight()-5,0);
			break;
		case 2:
			gameMenuStep++;
			g.drawImage(menuWordImg, 4, Set.height-menuWordImg.getHeight()-5 + gameMenuStep,0);
			// The words move until they are their own height plus the 5-pixel margin lower, for
			// example 25 frames for a 20-pixel image.
			if (gameMenuStep >= (menuWordImg.getHeight() + 5)) {
				gameMenuStep = menuTriangleImg.getHeight();
				gameMenuStatus = 3;
			}
			break;
			
		case 3:	/*显示向上三角形*/
			gameMenuStep--;
			g.drawImage(menuTriangleImg, 4, Set.height-menuTriangleImg.getHeight()+gameMenuStep,0);
			if (gameMenuStep <= 0) {
				gameMenuStep = 0;
				gameMenuTime = 0;
				gameMenuStatus = 4;
			}
			break;
		case 4:	/*静止显示三角形*/
			if (gameMenuTime == 0) {
				gameMenuTime = System.currentTimeMillis();
				g.drawImage(menuTriangleImg, 4, Set.height-menuTriangleImg.getHeight(),0);
			} else {
				if (System.currentTimeMillis() - gameMenuTime > 1000) {
					gameMenuStep+=2;
					g.drawImage(menuTriangleImg, 4, Set.height-menuTriangleImg.getHeight()+gameMenuStep,0);
					if (gameMenuStep >= menuTriangleImg.getHeight()) {
						gameMenuStep = menuWordImg.getHeight();
						gameMenuStatus = 5;
					}
				} else {
					g.drawImage(menuTriangleImg, 4, Set.height-menuTriangleImg.getHeight(),0);
				}
			}
			break;
		case 6:
			gameMenuStep -= 2;
			g.drawImage(menuWordImg, 4, Set.height-menuWordImg.getHeight()+gameMenuStep, 0);
			if (gameMenuStep <= -5) {
				gameMenuStep = 0;
				gameMenuStatus = 7;
			}
			break;
		case 7:	/*静止显示文字*/
			if (gameMenuTime == 0) {
				gameMenuTime = System.currentTimeMillis();
			} else {
				if (System.currentTimeMillis() - gameMenuTime > 1500) {
					gameMenuStatus = 1;
					gameMenuTime = 0;
					gameMenuStep = 0;
				}
			}
			g.drawImage(menuWordImg, 4, Set.height-menuWordImg.getHeight()-5,0);
			break;
		case 8:
			gameMenuStep+=2;
			g.drawImage(menuTriangleImg, 4, Set.height-menuTriangleImg.getHeight()+gameMenuStep,0);
			if (gameMenuStep >= menuTriangleImg.getHeight()) {
				gameMenuStep = menuWordImg.getHeight();
				gameMenuStatus = 6;
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Entry points for states 6, 7 and 8, resetting the timer and, where the state animates, its
	 * start offset; other values are ignored.
	 */
	public void setGameMenuStatus(int i) {
		switch (i) {
			case 6:/*文字从下面动上来*/
				gameMenuStatus = 6;
				gameMenuTime = 0;
				gameMenuStep = menuWordImg.getHeight();
				break;
			case 7:/*静止显示文字*/
				gameMenuStatus = 7;
				gameMenuTime = 0;
				break;
			case 8:/*静止隐藏文字*/
				gameMenuStatus = 8;
				gameMenuTime = 0;
				gameMenuStep = 0;
				break;
			default:
				break;
		}
		
	}
	
	/**
	 * arrowImg holds two arrows side by side, each arrowW wide: the left clip shows the left half,
	 * and shifting the image left by arrowW shows the right half in the right clip. Both are
	 * vertically centred in the menu row.
	 */
	public void drawArrow(Graphics g,int x,int y,int w,int h) {
		g.setClip(x-arrowW-3-arrowStep/2, y+(h-arrowH>>1),arrowW,arrowH);
		g.drawImage(arrowImg, x-arrowW-3-arrowStep/2, y+(h-arrowH>>1),0);
		g.setClip(x+w+3+arrowStep/2, y+(h-arrowH>>1),arrowW,arrowH);
		g.drawImage(arrowImg, x+w+3+arrowStep/2-arrowW, y+(h-arrowH>>1),0);
		MainCanvas.setClipFullScreen(g);
	}
	
	/**
	 * titleImg stacks seven titles of equal height; the clip shows row title, centred in the given
	 * box.
	 */
	public void drawTitle(Graphics g,int x,int y,int w,int h,int title) {
		
		int titleW = titleImg.getWidth();
		int titleH = titleImg.getHeight()/7;
		
		x+=(w-titleW)>>1;
		y+=(h-titleH)>>1;
		
		g.setClip(x, y, titleW,titleH);
		g.drawImage(titleImg, x, y-title*titleH,0);
		MainCanvas.setClipFullScreen(g);
	}
	
	private void drawSeting(Graphics g,int x,int y,int w,int h) {
		x+=(w-setImg[0].getWidth())>>1;
		y+=h*2/5;
		w = SetValues.musicSetW;
		h = setImg[0].getHeight();
		// The highlight bar moves SetValues.musicSetW pixels per step of musicSet and is centred
		// vertically on the bar image.
		g.drawImage(setImg[1], x+w*musicSet-((setImg[1].getHeight()-setImg[0].getHeight())>>1),y+((h-setImg[1].getHeight())>>1),0);
		g.setClip(x, y, setImg[0].getWidth(),h);
		g.drawImage(setImg[0], x, y,0);
		MainCanvas.setClipFullScreen(g);
	}
	
	/*处理逻辑*/
	void Logic(int key) {

		switch (status) {
		// Loading lasts one tick before the main menu.
		case Loading:
			status = MainMenu;
			break;
		case Logo1:
		case Logo2:
			showLogo();
			break;
		case MainMenu:
			// Eases the slide toward 0 by menuRate per tick without overshooting; with menuW 60
			// and rate 20 it takes three ticks.
			if (menuOff > 0) {
				menuOff-=menuRate;
				if (menuOff < 0) {
					menuOff = 0;
				}
			} else if (menuOff < 0) {
				menuOff+=menuRate;
				if (menuOff > 0) {
					menuOff = 0;
				}
			}
			break;
		case gameBarrier:
			bm.logicBarrier();
			break;
		case About:
		case Help:
			// Here key is treated as a GameCanvas key-state bitmask, so holding a direction
			// scrolls the text on every tick.
			if ((key & GameCanvas.UP_PRESSED) != 0) {
				helpT.drag(-stringRate);
			}
			if ((key & GameCanvas.DOWN_PRESSED) != 0) {
				helpT.drag(stringRate);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Each call moves top one step; at 15 it pauses 1200 ms and starts counting down, and on
	 * reaching 0 it advances Logo1 to Logo2 and Logo2 to Loading, dropping the logo just shown.
	 */
	void showLogo() {
		
		if (top == 15) {
			Func.slp(1200);
			show = false;
		} else if (top == 0) {
			show = true;
		}
		if (show) {
			top++;
		} else {
			top--;
		}
		
		if (top == 0) {
			switch (status) {
			case Logo1:
				status = Logo2;
				logo1 = null;
				break;
			case Logo2:
				loadingstart = System.currentTimeMillis();
				status = Loading;
				logo2 = null;
				break;
			default:
				break;
			}
		}
	}
	
	/*处理按键信息*/
	void menuKey(int key) {
		// While the sound prompt shows it takes every key: the right softkey sets musicSet to 0,
		// the left keeps it, both close the prompt, and other keys do nothing.
		if (status==MainMenu && isMusic) {
			if (key == SOFT_R) {
				musicSet = 0;
				isMusic = false;
			} else if (key == SOFT_L) {
				isMusic = false;
			}
			return;
		}
		
		switch (status) {
		case MainMenu:
			switch (key) {
			case KEY_FIRE:
			case '5':
				// Loads the title strip and frame pieces; both groups skip loading when already
				// present.
				loadRes(2);
				loadRes(3);
				if (menuId == 1) {
					if (bm == null) {
						bm = new BarrierMenu();
					}
					status = gameBarrier;
				} else if (menuId == 3) {
					// The text area sits inside the frame, inset by half a corner size on each
					// side.
					helpT = new DragText(new SetLanguage().aboutStr,
							kuang_x+(SetValues.kuang_jiao_wh>>1),
							kuang_y+(SetValues.kuang_jiao_wh>>1),
							kuang_w-SetValues.kuang_jiao_wh, kuang_h-SetValues.kuang_jiao_wh,f);
					status = About;
				} else if (menuId == 2) {
					helpT = new DragText(new SetLanguage().helpStr,
							kuang_x+(SetValues.kuang_jiao_wh>>1),
							kuang_y+(SetValues.kuang_jiao_wh>>1),
							kuang_w-SetValues.kuang_jiao_wh, kuang_h-SetValues.kuang_jiao_wh,f);
					status = Help;
				} else if (menuId == 4) {
					isExit = true;	
					status = Exit;
				}
				break;
			case KEY_RIGHT:
			case '6':
				// Moves right with wrap 4 to 1 and starts the slide that Logic eases back to 0.
				menuId++;
				if (menuId == 5) {
					menuId = 1;
				}
				menuOff = -menuW;
				break;
			case KEY_LEFT:
			case '4':
				menuId--;
				if (menuId == 0) {
					menuId = 4;
				}
				menuOff = menuW;
				break;
				
			case SOFT_L:
				if (status == Exit) {
					GameMID.gm.notifyDestroyed();
				}
				break;
			case SOFT_R:
				switch (status) {
				case About:
				case Help:
				case Exit:
					status = MainMenu;
					break;
				default:
					break;
				}
				break;
				
			default:
				break;
			}
			break;
		case gameBarrier:
			bm.keyBarrier(key);
			break;
		case Newgame:
			break;
		case Help:
		case About:
			switch (key) {
			case SOFT_L:
				// When the game flagged that it opened this screen, the left softkey clears the
				// flag and returns to the level menu and game; otherwise it returns to the main
				// menu.
				if(GameMID.sc.gameface != null && GameMID.sc.gameface.stopToSettingOrHelp) {
					GameMID.sc.gameface.stopToSettingOrHelp = false;
					status = gameBarrier;
					GameMID.sc.status = 1;
				} else {
					status = MainMenu;
				}
				break;
			case KEY_UP:
			case '2':
				helpT.drag(-stringRate);
				break;
			case KEY_DOWN:
			case '8':
				helpT.drag(stringRate);
				break;
			}
			break;
		case Exit:
			// Right softkey quits the MIDlet; left returns to the main menu and hides the overlay.
			if (key == SOFT_R) {
				GameMID.gm.notifyDestroyed();
			} else if (key == SOFT_L) {
				status = MainMenu;
				isExit = false;
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Groups: 1 logos, 2 title strip, 3 frame pieces, 4 sound images, 9 main menu images, 10
	 * softkeys, arrows and game menu pieces.
	 */
	void loadRes(int num) {
		if (num == 1) {
			logo1 = Func.crtImg("/logo1.png");
			logo2 = Func.crtImg("/logo2.png");
		} else if (num == 2) {
			if (titleImg == null) {
				titleImg = Func.crtImg("/title.png");
			}
		} else if (num == 3) {
			if (kuangback == null) {
				kuangback = new Image[8];
				Image temp = Func.crtImg("/kuang.png");
				
				int wh = SetValues.kuang_jiao_wh;
				// Edge pieces take the part of kuang.png beyond the corner tile.
				int bianwh = temp.getWidth()-SetValues.kuang_jiao_wh;
				
				// All four corners come from the one top-left tile, mirrored or rotated into
				// place.
				kuangback[0] = Image.createImage(temp, 0, 0, wh, wh, Sprite.TRANS_NONE);
				kuangback[1] = Image.createImage(temp, 0, 0, wh, wh, Sprite.TRANS_MIRROR);
				kuangback[2] = Image.createImage(temp, 0, 0, wh, wh, Sprite.TRANS_MIRROR_ROT180);
				kuangback[3] = Image.createImage(temp, 0, 0, wh, wh, Sprite.TRANS_ROT180);
				
				// Top and bottom edges are one piece and its mirrored 180-degree turn; the side
				// pieces below are mirrored the same way.
				kuangback[4] = Image.createImage(temp, 0, wh, wh, bianwh, Sprite.TRANS_NONE);
				kuangback[5] = Image.createImage(kuangback[4], 0, 0,wh, bianwh, Sprite.TRANS_MIRROR_ROT180);
				
				kuangback[6] = Image.createImage(temp, wh, 0, bianwh, wh, Sprite.TRANS_NONE);
				kuangback[7] = Image.createImage(kuangback[6], 0, 0,bianwh, wh, Sprite.TRANS_MIRROR);
				
				temp = null;
			}
		} else if (num == 4) {
			if (setImg == null) {
				setImg = new Image[2];
				setImg[0] = Func.crtImg("/sound.png");
				setImg[1] = Func.crtImg("/sound_guang.png");
			}
		} else if (num == 9) {
			mainback = Func.crtImg("/mainback.png");
			menuImg = Func.crtImg("/menuStr.png");
			// menuStr.png holds five labels stacked vertically, so each row is a fifth of its
			// height.
			menuH = menuImg.getHeight()/5;
			menuW = menuImg.getWidth();
			soundTipWord = Func.crtImg("/isSound.png");
			exitImg = Func.crtImg("/exit.png");
		} else if (num == 10) {
			Image temp = Func.crtImg("/softl.png");
			int w = temp.getWidth();
			// softl.png has two rows: the top row is the game menu words and the left half of the
			// bottom row is the left softkey.
			int h = temp.getHeight() >> 1;
			softLeftImg = Image.createImage(temp, 0, h, w >> 1, h, Sprite.TRANS_NONE);
			menuWordImg = Image.createImage(temp, 0, 0, w, h, Sprite.TRANS_NONE);
			temp = null;
			
			temp = Func.crtImg("/arrow20.png");
			// The triangle is cut from arrow20.png starting at x 2*arrow2W+arrow2H, arrow2H wide
			// and the image's full height.
			menuTriangleImg = Image.createImage(temp,
					SetValues.arrow2W * 2 + SetValues.arrow2H,
					0,
					SetValues.arrow2H,temp.getHeight(),
					Sprite.TRANS_NONE);
			temp = null;
			
			// softr.png's top row is the right softkey and its bottom row the next-button image.
			temp = Func.crtImg("/softr.png");
			w = temp.getWidth();
			h = temp.getHeight() >> 1;
			softRightImg = Image.createImage(temp, 0, 0, w, h, Sprite.TRANS_NONE);
			nextImg = Image.createImage(temp, 0, h, w, h, Sprite.TRANS_NONE);
			temp = null;
			
			arrowImg = Func.crtImg("/arrow.png");
			// arrow.png holds two arrows, so each is half the image width.
			arrowW = arrowImg.getWidth() >> 1;
			arrowH = arrowImg.getHeight();
		}
	}

	/**
	 * Releases images by loadRes group; groups 2 and 3 are kept, and group 10 has no branch here.
	 */
	void setNullRes(int i) {
		System.out.println("清空menu的res" + i);
		if (i == 1) {
			logo1 = null;
			logo2 = null;
		} else if (i == 2 || i == 3) {
			
		} else if (i == 4) {
			setImg = null;
		} else if (i == 9) {
			mainback = null;
			menuImg = null;
			soundTipWord = null;
			exitImg = null;
		}
	}
}
