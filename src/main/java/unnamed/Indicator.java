/*
 * Drives an aiming marker for the ball: update sweeps a horizontal position and then a vertical
 * level back and forth, and paint draws a triangle toward that horizontal position plus a green
 * level bar. Nothing moves unless GameScreen.buttonArmed is set and readyPhase is clear, and
 * hitsInRound picks the horizontal (0) or vertical (1) sweep. x1 and posY serve stages below 3,
 * and x2 and posY2 serve stages above 3. PlayerSprite reads these public fields as the ball's
 * target.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import moving.GameScreen;
import moving.Layout;
import moving.ScreenConfig;

public final class Indicator {

	private int screenHeight, screenWidth;
    public int x1;
    public int x2;
    /**
     * Shared by both sweeps and not reset between them: 0 means increasing and 1 means decreasing.
     * The vertical sweep therefore starts in whatever direction the horizontal sweep left.
     */
    private int direction;
    private int baseY;
    public int posY;
	public int posY2;
	private GameScreen game;

    public Indicator(GameScreen game) {
    	screenHeight=ScreenConfig.height;
		screenWidth=ScreenConfig.width;
		x1=screenWidth/2;
		x2=screenWidth/2;
		direction=0;
		// Bottom of the level bar; for a 320-pixel-high screen, 320*9/11 gives 261 in integer
		// division.
		baseY =screenHeight*9/11;
		posY=0;
		posY2=0;
		 this.game = game;
	        new SoundPlayer(game);
    }

    public final void reset() {
        direction= 0;
        posY= 0;
        posY2= 0;
        x1= screenWidth/2;
        x2= screenWidth/2;
        baseY= screenHeight*9/11;
    }

    public final void paint(Graphics graphics) {
        if (game.rightPlayer.active && game.hitsInStage < 3) {
        	// The apex sits at the ball's rest point, height - height/16 - 50 - height/12, which
        	// is 224 on a 320-pixel screen. The 10-pixel base is centred on x1 at 50+topOffset.
        	graphics.fillTriangle(x1 - 5, 50+Layout.topOffset, screenWidth/2, screenHeight -(screenHeight/16) - 50 - (screenHeight/12), x1 + 5, 50+Layout.topOffset);
            
            
        
 
            if (game.hitsInRound == 1) {
                graphics.setColor(0,255 ,0 );
                // Fills a 10-pixel-wide green column at the left edge, from posY down to baseY.
                for (int i = 0; i < 10; i++) {
                    graphics.drawLine(0, posY, i, baseY );
                    graphics.drawLine(0, posY, 0, baseY );
                    graphics.drawLine(i, posY, i, baseY);
                    graphics.drawLine(0,baseY , 10, baseY );
                }
            }
        }
        if (game.hitsInStage > 4 &&  game.hitsInStage <=7) {
                    	graphics.fillTriangle(x2 - 5, 50+Layout.topOffset, screenWidth/2, screenHeight -(screenHeight/16) - 50 - (screenHeight /12), x2 + 5, 50+Layout.topOffset);}
    }

    public final void update() {
        if ( GameScreen.buttonArmed && !GameScreen.readyPhase) {
            if ( game.hitsInStage < 3) {
                if (game.hitsInRound == 0) {
                    if (direction == 0) {
                        // Flips only after x1 exceeds the width, so with width 240 it reaches 245
                        // before turning; likewise it falls to -5 before rising again.
                        if (x1 > screenWidth) {
                            direction = 1;
                        } else {
                            x1+= 5;
                        }
                    } else if (direction == 1) {
                        if (x1 < 0) {
                            direction= 0;
                        } else {
                            x1 -= 5;
                        }
                    }
                } else if (game.hitsInRound == 1) {
                    if (direction== 0) {
                        posY+= 10;
                    } else if (direction == 1) {
                        posY-=10;
                    }
                    // Bounce limits are 0 and 9/12 of the height (240 on a 320 screen), and posY
                    // can pass either limit by one 10-pixel step.
                    if (posY > screenHeight*9/12) {
                        direction= 1;
                    } else if (posY < 0) {
                        direction= 0;
                    }
                }
            }
        }
        if ( GameScreen.buttonArmed && !GameScreen.readyPhase) {
            // A hitsInStage of exactly 3 matches neither this test nor the one above, so neither
            // marker moves then.
            if ( game.hitsInStage > 3) {
                // As above: x2 sweeps with hitsInRound 0, and on the next hit direction drives posY2.
                if (game.hitsInRound == 0) {
                    if (direction == 0) {
                        // Keeps x2 between about a quarter and 17/24 of the width, roughly 60 to
                        // 170 on a 240-pixel screen, with up to 5 pixels of overshoot.
                        if (x2 > 17*screenWidth/24) {
                            direction= 1;
                        } else {
                            x2+= 5;
                        }

                    } else if (direction== 1) {
                        if (x2 < screenWidth/4) {
                            direction= 0;
                        } else {
                            x2-= 5;
                        }

                    }
                } else if (game.hitsInRound == 1) {
                    if (direction == 0) {
                        // posY2 moves in 15-pixel steps between 50+topOffset and a quarter of the
                        // height. On a 320 screen it climbs 0, 15, ..., 90 before turning.
                        if (posY2 > screenHeight/ 4) {
                            direction= 1;
                        } else {
                            posY2+= 15;
                        }

                    } else if (direction == 1) {
                        if (posY2 < 50+Layout.topOffset) {
                            direction= 0;
                        } else {
                            posY2-= 15;
                        }
                    }
                }
            }
        }
    }
}
