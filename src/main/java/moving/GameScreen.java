package moving;

import java.io.IOException;
import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AdListener;
import unnamed.Indicator;
import unnamed.LeftPlayer;
import unnamed.PlayerSprite;
import unnamed.RecordStoreHelper;
import unnamed.RightPlayer;

/**
 * <p>Title: PuckKing</p>
 * <p>class Description: main canvas that renders the game, the help and menu screens and the ad bars</p>
 */
public final class GameScreen extends Canvas implements AdListener {
    /** current screenWidth and screenHeight */
    private int screenWidth = ScreenConfig.width;
    private int screenHeight = ScreenConfig.height;
    
    /** ground, goal and help images of the game board */
    private static Image groundImage, goalImage,help1Image,helpImage;
    /** a reference to the midlet class, for calling methods of the midlet class */
    Midlet midlet;
    /** max score text read from the storage class */
    private String maxScoreText="";
    /** goal sprite, used for collision detection */
    private Sprite goalSprite;
    
    /** orientation flag, true if display matches current configuration */
    private boolean orientationOk = true;
    
    /** move left and move right flag for players */
    private boolean moveLeft;
    private boolean moveRight;
    
    /** per-stage flags: set when the stage's shot reaches the goal, cleared when a keeper saves it */
    public boolean goalInStage1=false;
    public boolean goalInStage3=false;
    public boolean goalInStage5=false;
    public boolean goalInStage7=false;
    public boolean goalInStage9=false;
    public boolean goalInStage2=false;
    public boolean goalInStage4=false;
    public boolean goalInStage6=false;
    public boolean goalInStage8=false;
    public boolean goalInStage10=false;
    
    /**gameEnded flag set if the game match has ended*/
    public static boolean gameEnded = false;
    
    /** readyPhase made true when the game starts and waits before play begins*/
    public static boolean readyPhase = true;

    /** tutorialActive set true on reset, cleared once the tutorial images were tapped through*/
    private static boolean tutorialActive = false;
    
    /** allow to perform action if any action is done by user */
    public static boolean buttonArmed = false;
    
    /** shorter and longer side of the screen, used for scaling images */
    private int shortSide = 0;
    private int longSide = 0;
    
    /** player1, player2 ,ball, win, lose ,tie images */
    public Image player1Image;
    public Image player2Image;
    public Image ballImage;
    public Image winImage;
    public Image loseImage;
    public Image tieImage;
    
    /** result of the game match: 1 win, 2 lose, 3 tie */
    public static double resultCode =0;
    
    /** timer driving the game loop */
    private Timer timer;
    
    /** ready and pause  images */
    private static Image readyImage, pauseImage;
    
    /** some flag for collision detection between objects */
    public static boolean collided = false;
    
    /**hitsInStage  keep count of the total hits on the current stage*/
    public int hitsInStage=0;
    
    /** stage keep track of the current shot of the match*/
    public int stage=0;
    
    /** screen objects: menuScreen for the menu, helpScreen for the help screen, plus the game objects */ 
    private MenuScreen menuScreen;
    public Indicator indicator;
    public LeftPlayer leftPlayer;
    public RightPlayer rightPlayer;
    public PlayerSprite ball;
    private HelpScreen helpScreen;

    /** offset applied around the ad bars on small screens */
    public static int topBarOffset = 0;
    
    /** currently selected index while user interacts*/
    int selectedIndex = 1;
    
    /**index of the game board; 0 is the top ad and centerIndex + 1 the bottom ad*/
    private int centerIndex = 1;

    /** state variable for changing the state of the game */
    public static int statePlay = 1;
    private static int stateHelp = 2;
    public static int stateMenu = 3;
    public static int currentState = statePlay;
    
    /** flag for top and bottom ads */
    private static boolean[] adsEnabled = new boolean[] { true, true };
    
    private int minIndex;
    private int maxIndex;
    
    /** keep count of total hits on current round */
    public int hitsInRound = 0;
    
    /* loads the default font */
    static {
	Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    }
    private int tapCount = 0;
    
    /** marks whether the new size matches the configured screen size */
    protected final void sizeChanged(int width, int height) {
	// Any size other than the configured one blocks input and paint shows only a warning, because
	// all layout is computed from the configured size.
	if (width == ScreenConfig.width && height == ScreenConfig.height) {
	    orientationOk = true;
	} else {
	    orientationOk = false;
	}
    }

    /**
     * A constructor. Used to create member objects and load the images.
     */
    public GameScreen(Midlet midlet) {
	setFullScreenMode(true);
	this.midlet = midlet;

	/** Check if screen height is at most 320, * set top bar offset to 15 */
	if (screenHeight <= 320)
	    topBarOffset = 15;
	else
	    topBarOffset = 0;
	
	/** Decide if we are in portrait or landscape mode */
	if (screenWidth < screenHeight) {
	    /** start with portrait mode */
	    shortSide = screenWidth;
	    longSide = screenHeight;
	} else {
	    /** start with landscape mode */
	    shortSide = screenHeight;
	    longSide = screenWidth;
	}

	/** Create object */
	menuScreen = new MenuScreen(midlet);
	helpScreen = new HelpScreen(this, midlet);
	indicator = new Indicator(this);
	leftPlayer = new LeftPlayer(this);
	rightPlayer = new RightPlayer(this);
	ball = new PlayerSprite(this);
	
	
	/** Some image to be loaded for showing screen of the match */
	try {
	    // A missing image leaves its field null. The later draw calls, and the goal sprite built
	    // from goalImage, depend on these loads succeeding.
	    groundImage = ImageUtils.scaleImage(Image.createImage("/res/item/background/ground.png"), shortSide, longSide);
	    ImageUtils.scaleImage(Image.createImage("/res/item/background/background1.png"), shortSide, longSide);
	}catch (IOException e){
		
	}
	try{
	// Only the image sizes are computed here; the scaled result is not stored.
	ImageUtils.scaleImage(Image.createImage("/res/item/gameOver/gameover.png"), (int) (shortSide * 0.7166666666666667), (int) (longSide * 0.1));
	}catch (IOException e){
	}
	try {
            help1Image =  ImageUtils.scaleImage(Image.createImage("/res/item/background/help1.png"), shortSide, longSide);
	    
	} catch (IOException e) {
	    
	}
	try {
            helpImage =  ImageUtils.scaleImage(Image.createImage("/res/item/background/help.png"), shortSide, longSide);
	    
	} catch (IOException e) {
	    
	}
	try {
	    readyImage =  ImageUtils.scaleImage(Image.createImage("/res/item/gameOver/ready.png"), (int) (shortSide * 0.8333333333333334), (int) (longSide * 0.3125));
	} catch (IOException e) {
	}
	try {
	    pauseImage =  ImageUtils.scaleImage(Image.createImage("/res/item/gameOver/pause.png"), (int) (shortSide * 0.8333333333333334), (int) (longSide * 0.3125));
	} catch (IOException e) {
	    
	}

	try {
	    goalImage =  ImageUtils.scaleImage(Image.createImage("/res/item/background/goal.png"), (int) (shortSide * 0.5708333333333333), (int) (longSide * 0.125));
	} catch (IOException e) {
	    
	}

	try {
	    winImage =  ImageUtils.scaleImage(Image.createImage("/res/item/win/win.png"), (int) (shortSide * 0.8333333333333334), (int) (longSide * 0.3125));
	} catch (IOException e) {
	    
	}

	try {
	    loseImage =  ImageUtils.scaleImage(Image.createImage("/res/item/win/youdie.png"), (int) (shortSide * 0.8333333333333334), (int) (longSide * 0.3125));
	} catch (IOException e) {
	    
	}

	try {
	    tieImage =  ImageUtils.scaleImage(Image.createImage("/res/item/win/tie.png"), (int) (shortSide * 0.8333333333333334), (int) (longSide * 0.3125));
	} catch (IOException e) {
	    
	}
	
	/** load the player, ball and spare images */
	loadPlayer1Image();
	loadPlayer2Image();
	loadBallImage();
	loadSpareImage();
	menuScreen.setSize(shortSide, longSide);

	/** goal sprite used for collision checks */
	goalSprite = new Sprite(goalImage, goalImage.getWidth(),goalImage.getHeight());
	leftPlayer.init();
	rightPlayer.init();
	ball.initSprite();

	orientationOk = true;
	
	// The selectable range skips a disabled ad: index 0 is the top bar and centerIndex + 1 is the
	// bottom bar.
	if (adsEnabled[0])
	    minIndex = 0;
	else
	    minIndex = 1;
	if (adsEnabled[1]) {
	    maxIndex = centerIndex + 1;
	} else {
	    maxIndex = centerIndex;
	}
    }

    /**
     * Resets the game state and starts the timer if it is not running.
     */
    public final void resetGame() {
    	tutorialActive = true;
	buttonArmed = false;
	indicator.reset();
	ball.resetPosition();
	rightPlayer.reset();
	leftPlayer.reset();
	goalInStage1=false;
	goalInStage2=false;
	goalInStage3=false;
	goalInStage4=false;
	goalInStage5=false;
	goalInStage6=false;
	goalInStage7=false;
	goalInStage8=false;
	goalInStage9=false;
	goalInStage10=false;
	hitsInRound =0;
	hitsInStage=0;
	stage=0;
	currentState = statePlay;
	gameEnded = false;
	readyPhase = true;
	selectedIndex=centerIndex;
	// The stored max score is only parsed here and the result is discarded, so a value that is not
	// a number has no effect.
	maxScoreText = RecordStoreHelper.getValue("MAXscore");
	if (maxScoreText.length() != 0) {
	    try {
		Integer.parseInt(maxScoreText);
	    } catch (Exception programException) {
	    }
	}
	resultCode =0;
	tapCount=0;
	
	if (null == timer){
	    timer = new Timer();
            // Only one timer is ever started: a second reset while it runs keeps the existing
            // task, so its tick counters are not reset. The task runs every 10 ms, after a first
            // delay of 10 ms.
            timer.schedule(new GameTimerTask(this), 10,10);
	}
    }

    /** load and scale the player1 image */
    private void loadPlayer1Image() {
	try {
	    int w,h;
	    w = (int)(shortSide *0.10416666666666669);
	    // The width is rounded down first and then multiplied by 10; for example, a short side of
	    // 240 gives 25 * 10 = 250.
	    w = w* 10;
	    h = (int)(longSide * 0.09375);
	    player1Image = ImageUtils.scaleImage(Image.createImage("/res/item/gameObject/player1.png"), w, h);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }
    
    /** load and scale b.png; the result is not kept */
    private void loadSpareImage() {
	try {
	    int w,h;
	    w = (int)(shortSide *0.08333333333333331);
	    // The shift multiplies by 4; for example, a short side of 240 gives 20 * 4 = 80.
	    w = w<<2;
	    h = (int)(longSide * 0.0625);
	    ImageUtils.scaleImage(Image.createImage("/res/item/gameObject/b.png"), w, h);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /** load and scale the player2 image */
    private void loadPlayer2Image() {
	try {
	    int w,h;
	    w = (int)(shortSide *0.10416666666666669);
	    w = w* 10;
	    h = (int)(longSide * 0.09375);
	    player2Image = ImageUtils.scaleImage(Image.createImage("/res/item/gameObject/player2.png"), w, h);

	} catch (IOException e) {
	    e.printStackTrace();
	}
    }
    
    /** load and scale the ball image */
    private void loadBallImage() {
	try {
	    ballImage = ImageUtils.scaleImage(Image.createImage("/res/item/gameObject/ball.png"), (int) (shortSide * 0.04166666666666666), (int) (longSide * 0.03125));

	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /** stop player input when the canvas is hidden */
    protected final void hideNotify() {
	super.hideNotify();
	buttonArmed = false;
    }

    /** This method is used to detect which part of the screen the user pressed  */
    protected final void pointerPressed(int x, int y) {
	if (orientationOk == true) {
	    if (currentState == statePlay) {
					
		// Taps between the two 50-pixel ad bars count toward the tutorial: the first tap shows the
		// second help image and the second shows the board. The bars reach 15 pixels further in on
		// small screens.
		if (x < screenWidth  && y> 50-topBarOffset && y<screenHeight-50+topBarOffset){
		    tapCount++;
	    	}
		
		// The exit button sits in the bottom-right corner and takes priority over the bottom ad
		// area.
		if (x > screenWidth - ImageUtils.exitImage.getWidth()
			&& y > screenHeight - ImageUtils.exitImage.getHeight()) {
		    buttonArmed = false;
		    readyPhase = false;
		    this.midlet.StartMenuScreen();
		} 
		else if (y >= screenHeight - 50+topBarOffset) {
		    // press on the bottom ad
		    System.out.println("Bottum ADS");
		    selectedIndex = centerIndex + 1;
		    selectItem();
		} else if (y < 50-topBarOffset) {
		    // press on the top ad
		    System.out.println("top ADS");
		    selectedIndex = 0;
		    selectItem();
		} else if (tutorialActive) {
		    // Taps on the help images do not play; the one that leaves them starts the ready phase.
		    if (tapCount > 1) {
		       tutorialActive=false;
		       readyPhase = true;
		    }
		}else {
		    if (!gameEnded) {
			/** set center index for the purpose of game run */
			selectedIndex = centerIndex;
			/** allow to run game on screen */
			buttonArmed = true;
			if (!readyPhase) {
			    // Only the first 3 taps of a stage count as hits; after that the timer task adds
			    // the remaining hits.
			    if (rightPlayer.hitArmed == true &&hitsInStage < 3 && buttonArmed) {
				hitsInRound++;
				hitsInStage++;
				// The stage advances only when hitsInRound reaches exactly 3; updatePaddles sets
				// it back to 0 once it reaches 4.
				if (hitsInRound == 3) {
				    stage++;
				}
				
				if(stage ==10){
				    gameEnded = true;
				}
			    }
			    // The half of the screen that was tapped sets the paddle direction, and the
			    // direction is cleared on release.
			    if( (screenWidth/2) > x)
			    moveLeft = true;
			    else
			    moveRight=true;
			}
		    }
		}
		refresh();
	    } else if (currentState == stateMenu) {
		menuScreen.handlePress(x, y);
	    } else {
		helpScreen.handlePress(x, y);
	    }
	}
    }

    /** pointer released from the selected region */
    protected final void pointerReleased(int x, int y) {
	if (orientationOk == true) {

	    if (x > screenWidth - ImageUtils.exitImage.getWidth()
		    && y > screenHeight - ImageUtils.exitImage.getHeight()) {
		buttonArmed = false;
		moveSelectionUp();
	    }else if (buttonArmed) {
	     moveRight =false;
	     moveLeft = false;
	    }
	}
    }

    /** pointer dragged from position X and y */
    protected final void pointerDragged(int x, int y) {
    }

    /** method for painting images and content on the game board screen */
    protected final void paint(Graphics g) {
	if (!orientationOk) {
	    buttonArmed = false;
	    int w = getWidth();
	    int h = getHeight();

	    g.setColor(0x191919);
	    g.fillRect(0, 0, w, h);
	    g.setColor(0xFFFFFF);
	    g.drawString("screen orientation change", w / 2, 55, Graphics.HCENTER | Graphics.TOP);
	    g.drawString("is not supported", w / 2, 75,Graphics.HCENTER | Graphics.TOP);
	    g.drawString("Please switch back to", w / 2, 95,Graphics.HCENTER | Graphics.TOP);
	    g.drawString("previous screen orientation", w / 2, 115,Graphics.HCENTER | Graphics.TOP);
	} else{
	    
	g.setColor(0x191919);
	g.fillRect(0, 0, screenWidth, screenHeight);
	g.setClip(0, 0, screenWidth, screenHeight);

	g.setColor(0xFFFFFF);
	if (currentState == statePlay) {
		// The two help images are shown instead of the board until two taps have been counted.
		if(tapCount == 0)
	    g.drawImage(help1Image, 0,0, Graphics.LEFT |Graphics.TOP);
	    else if(tapCount == 1)
	    g.drawImage(helpImage, 0,0, Graphics.LEFT |Graphics.TOP);
	    else{
	    g.drawImage(groundImage, 0, 20 + Layout.barOffset, Graphics.LEFT| Graphics.TOP);
	    goalSprite.setFrame(0);
	    // The goal sprite is moved to a fixed spot on every frame; for example, a width of 245
	    // gives x = 55. The collision checks below rely on this position.
	    goalSprite.setPosition(11 * screenWidth / 49, 50 + Layout.barOffset);
	    /** for location of the goal for collision resolve */
	    goalSprite.paint(g);  // paint the goal image at final position
	    
	    indicator.paint(g);
	    leftPlayer.paint(g);
	    rightPlayer.paint(g);
	    ball.paintSprite(g);
	    
	    /** check collisions once the ball reaches the goal area, first with the right player */
	    if (ball.sprite.collidesWith(goalSprite, true)) {
		if (ball.sprite.collidesWith(rightPlayer.sprite, true)) {
		    if (stage ==1){
			goalInStage1=false;
		    }if (stage ==3){
			goalInStage3=false;
		    }if (stage ==5){
			goalInStage5=false;
		    }if (stage ==7){
			goalInStage7=false;
		    }
		    if (stage ==9){
			goalInStage9=false;
		    }
		    collided = true;

		}else{
		    if (stage ==1){
			goalInStage1=true;
		    }if (stage ==3){
			goalInStage3=true;
		    }if (stage ==5){
			goalInStage5=true;
		    }if (stage ==7){
			goalInStage7=true;
		    }
		    if (stage ==9){
			goalInStage9=true;
		    }
		}
		
		/** then with the left player */
		if (ball.sprite.collidesWith(leftPlayer.sprite, true)) {
	
		   leftPlayer.collidedFlag = true;
		    if (stage ==2){
			goalInStage2=false;
		    }if (stage ==4){
			goalInStage4=false;
		    }if (stage ==6){
			goalInStage6=false;
		    }if (stage ==8){
			goalInStage8=false;
		    }
		    if (stage ==10){
			goalInStage10=false;
			gameEnded = true;
		    }
		    collided = true;

		}else{
		    if (stage ==2){
			goalInStage2=true;
		    }if (stage ==4){
			goalInStage4=true;
		    }if (stage ==6){
			goalInStage6=true;
		    }if (stage ==8){
			goalInStage8=true;
		    }
		    if (stage ==10){
			goalInStage10=true;
			gameEnded = true;
		    }
		}
	    }
	    }
	    /** show ready image at the beginning of each round of the game match */
	    if (readyPhase && !tutorialActive) {
		g.drawImage(readyImage, screenWidth / 2, screenHeight / 2 -readyImage.getHeight() / 2,Graphics.HCENTER | Graphics.VCENTER);

	    } 
	    /** show pause image while the game is paused */ 
	    else if (!readyPhase && !buttonArmed && !gameEnded && !tutorialActive) {
		g.drawImage(pauseImage, screenWidth / 2, screenHeight / 2 - pauseImage.getHeight() / 2,Graphics.HCENTER | Graphics.VCENTER);

	    } 
	    /** show the result at the end of the game */
	    else if (gameEnded){
	    
		// resultCode follows the score comparison: 1 means the left player is ahead, 2 means
		// behind and 3 means a tie.
		if (leftPlayer.score > rightPlayer.score) {
		    g.drawImage(winImage, screenWidth / 8, screenHeight / 4, Graphics.LEFT | Graphics.TOP);
		    resultCode = 1;
		} else if (leftPlayer.score < rightPlayer.score) {
		    g.drawImage(loseImage, screenWidth / 8, screenHeight / 4,Graphics.LEFT | Graphics.TOP);
		    resultCode =2;
		} else {
		    resultCode =3 ;
		    g.drawImage(tieImage, screenWidth / 8, screenHeight / 4,Graphics.LEFT | Graphics.TOP);
		}
	    }
	    g.setColor(0xFFFFFF);
	} else if (currentState == stateHelp) {
	    helpScreen.paint(g);
	} else if (currentState == stateMenu) {
	    menuScreen.paint(g);
	}

	// draw the ad bars and their selection highlight

	// An ad image may still be null before ads arrive; the exception skips the ad bars but not the
	// exit button.
	try {
	    if (selectedIndex == 0) {
		g.setColor(246, 234, 46);
		g.fillRect(0, 50 - Layout.barOffset, Layout.topAdImage.getWidth(), 2);
	    }

	    // The bottom bar index is centerIndex + 1, which matches minIndex/maxIndex and the
	    // handling in selectItem.
	    if (selectedIndex == centerIndex + 1) {
		g.setColor(246, 234, 46);
		g.fillRect(0, screenHeight - 50 - 2 + Layout.barOffset, Layout.bottomAdImage.getWidth(), 
			Layout.bottomAdImage.getHeight());
	    }

	    if (adsEnabled[0]) {
		g.drawImage(Layout.bottomAdImage, 0, 50 - Layout.barOffset,Graphics.BOTTOM | Graphics.LEFT);
	    }
	    if (adsEnabled[1]) {
		g.drawImage(Layout.topAdImage, 0, screenHeight - 50 + Layout.barOffset, Graphics.LEFT | Graphics.TOP);
	    }
	} catch (Exception error) {
	    /** skip any error */
	    
	}
	g.drawImage(ImageUtils.exitImage, screenWidth - ImageUtils.exitImage.getWidth(), 
		screenHeight - ImageUtils.exitImage.getHeight(), Graphics.LEFT | Graphics.TOP);
    }
    }
    /** call when any change occurs in display */
    public final void refresh() {
	repaint();
	serviceRepaints();
    }

    /** stop timer of game at the end **/
    public final void stopTimer() {
	if (null != timer) {
	    timer.cancel();
	    timer = null;
	}
    }
    
    /** called for switching screen from menu to help screen */
    static void goToHelp() {
	currentState = stateHelp;
    }

    /** call by user for some event on keyboard key pressed */
    protected final void keyPressed(int keyCode) {
	if (orientationOk == true) {
	if (currentState == statePlay) {
	    switch (keyCode) {
	    case KEY_NUM4:
		moveLeft = true;
		
		break;
	    case KEY_NUM6:
		moveRight = true;
		break;
	    case KEY_NUM5:
		if (readyPhase ==false && buttonArmed) {
		    hitsInRound++;
		    hitsInStage++;
		    if (hitsInRound == 3) {
			stage++;
		    }
		    
		}
		break;
	    case -1: // up
		moveSelectionUp();
		break;
	    case -2: // down
		selectedIndex++;
		// Moving the selection onto the board arms play and moving it away disarms it. Past
		// maxIndex it wraps to minIndex.
		if (selectedIndex != centerIndex) {
		    buttonArmed = false;
		}
		if (selectedIndex == centerIndex) {
		    buttonArmed = true;
		}
		if (selectedIndex > maxIndex) {
		    selectedIndex = minIndex;
		}
		break;
	    case -4: // right
		moveRight = true;
		if (buttonArmed) {
		    moveLeft = false;
		    moveRight = true;

		}
		break;
	    case -3: // left
		moveLeft = true;
		if (buttonArmed) {
		    moveLeft = true;
		    moveRight = false;
		}
		break;
	    case -5: // fire
		selectItem();
		break;
	    case -7: // right soft key
	    	midlet.StartMenuScreen();
		break;
	    default:
		break;
	    }
	} else if (currentState == stateHelp) {
	    helpScreen.handleKey(keyCode);
	} else {

	    menuScreen.handleKey(keyCode);
	}
	repaint();
    }
    }

    /** call after release of any key from keyboard */
    protected final void keyReleased(int keyCode) {
	if (orientationOk == true) {
	switch (keyCode) {
	
	case KEY_NUM4:
	    moveLeft = false;
	    break;

	case KEY_NUM6:
	    moveRight = false;
	    break;
	}
	// right or left direction key
	if (keyCode == -4 || keyCode == -3) {
	    moveRight = false;
	    moveLeft = false;
	}
    }
    }
    
    /** if any move take place update the position of player */
    public final void updatePaddles() {
	
	// The counters wrap at fixed values: hitsInRound goes back to 0 at 4 and hitsInStage at 8.
	if(hitsInRound ==4){
	    hitsInRound = 0;
	}
	if (hitsInStage ==8){
	    hitsInStage =0;
	}
	if (moveLeft) {
	    // The paddle stays between a quarter of the width and 17/24 of it; for example, a width of
	    // 240 gives 60 to 170. It moves one pixel per tick.
	    if (leftPlayer.paddleX >= screenWidth / 4) {
		leftPlayer.paddleX -= 1;
	    }
	}
	if (moveRight) {
	    if (leftPlayer.paddleX < (17 * screenWidth / 24)) {
		leftPlayer.paddleX += 1;
	    }
	}
    }

    private void moveSelectionUp() {
	selectedIndex--;
	if (selectedIndex != centerIndex) {
	    buttonArmed = false;
	}
	if (selectedIndex == centerIndex) {
	    buttonArmed = true;
	}
	// Below minIndex the selection wraps to maxIndex, mirroring the down key.
	if (selectedIndex < minIndex) {
	    selectedIndex = maxIndex;
	}
    }

    /** method for selected item from the game screen, both the upper and bottom ads region */
    private void selectItem() {
	if (selectedIndex == 0) {
	    buttonArmed = false;
	    openAdUrl();
	} else if (selectedIndex == centerIndex + 1) {
	    buttonArmed = false;
	    openAdUrl();
	} else {
	    // Outside the ad bars, a selection once past the first tap during play re-enters the ready
	    // phase. Otherwise it only arms play.
	    tapCount++;
	    if(tapCount >1 && !readyPhase){
		tutorialActive=false;
		readyPhase=true;
	    }else
	    buttonArmed = true;
	}
    }

    /** if any of the ad regions is selected open the ad url */
    private void openAdUrl() {
	try {

	    // Both ad bars open the bottom URL.
	    midlet.platformRequest(Layout.bottomAdUrl);
	} catch (Exception e) {
	}
    }
    /** store the received ads, falling back to the default ad when an image is missing */
    public final void adsReceived(Vector ads) {
	// Both slots take the same first image and URL from the vector; the vector needs at least two
	// elements.
	Layout.topAdImage = (Image) ads.elementAt(0);
	Layout.topAdUrl = (String) ads.elementAt(1);
	Layout.bottomAdImage = (Image) ads.elementAt(0);
	Layout.bottomAdUrl = (String) ads.elementAt(1);
	
	// A null image falls back to the default ad and the default URL.
	if(Layout.topAdImage ==null){
	    Layout.topAdImage = Layout.defaultAdImage;
	    Layout.topAdUrl = "http://www.adhost.example/";
	}if(Layout.bottomAdImage == null){
	    Layout.bottomAdImage =Layout.defaultAdImage;
	    Layout.bottomAdUrl ="http://www.adhost.example/";
	}
	repaint();
    }

    /** called by the ad listener interface when ads could not be loaded */
    public final void adsReceivedError(int error) {
	try{
	    Layout.bottomAdImage =Layout.defaultAdImage;
	    Layout.topAdImage = Layout.defaultAdImage;
	    Layout.topAdUrl = "http://www.adhost.example/";
	    Layout.bottomAdUrl = "http://www.adhost.example/";
	}catch (Exception e){
	     /** skip any exception */
	    e.printStackTrace();
	}

    }
}
