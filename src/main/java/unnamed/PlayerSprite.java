/*
 * Draws the ball and moves it toward the point chosen by the Indicator. initSprite must run before
 * paintSprite, because paintSprite uses the sprite it creates. Stages up to 3 use spriteX and
 * spriteY, and later stages use spriteX2 and spriteY2. While hitsInRound is 2 or less, paintSprite
 * pins the ball at its rest position and clears GameScreen.collided. Once hitsInRound passes 2,
 * each moveSprite call steps the ball toward the indicator's x and level until collided becomes
 * true.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import moving.GameScreen;
import moving.ScreenConfig;

public final class PlayerSprite {
    private GameScreen game;
    private int screenHeight, screenWidth;
    private int spriteX;
    private int spriteY;
    private int spriteX2;
    private int spriteY2;
    public Sprite sprite;

    public PlayerSprite(GameScreen game) {

    	screenHeight = ScreenConfig.height;
    	screenWidth=ScreenConfig.width;
    	spriteX= screenWidth /2;
        spriteY= 0;
        spriteX2=screenWidth /2;
        // Rest position, matching the apex of the Indicator triangle: for height 320 this is 320 -
        // 20 - 50 - 26 = 224.
        spriteY2= screenHeight -(screenHeight /16) - 50 - (screenHeight /12);
        
    	
        this.game = game;
        new SoundPlayer(game);
    }

    public final void initSprite() {
        // A single frame spans the whole image, so frame 0 is the only frame painted.
        sprite = new Sprite(game.ballImage, game.ballImage.getWidth(), game.ballImage.getHeight());
    }

    public final void resetPosition() {
       
    	spriteX= screenWidth /2;
        spriteX2=screenWidth /2;
        spriteY2= screenHeight -(screenHeight /16) - 50 - (screenHeight /12);
        spriteY= 0;
    }

    public final void paintSprite(Graphics graphics) {
        if (game.hitsInStage <= 3) {
            if (game.hitsInRound > 2) {
                System.out.println("after reset x:"+spriteX);
                System.out.println("after reset movex:"+game.indicator.x1);
                sprite.setFrame(0);
                sprite.setPosition(spriteX, spriteY);
                sprite.paint(graphics);
                
            } else {
                
                sprite.setFrame(0);
                // Besides drawing, this branch resets spriteX and spriteY to the rest point on
                // every paint, so the flight in the next phase starts from there.
                sprite.setPosition(screenWidth /2, screenHeight -(screenHeight /16) - 50 - (screenHeight /12));
                sprite.paint(graphics);
                spriteX= screenWidth /2;
                GameScreen.collided= false;
                spriteY= screenHeight -(screenHeight /16) - 50 - (screenHeight /12);
            }
        } else if (game.hitsInStage > 3) {
            if (game.hitsInRound > 2) {
                sprite.setFrame(0);
                sprite.setPosition(spriteX2, spriteY2);
                sprite.paint(graphics);
            } else {
                sprite.setFrame(0);
                sprite.setPosition(screenWidth /2, screenHeight -(screenHeight /16) - 50 - (screenHeight /12));
                sprite.paint(graphics);
                spriteX2= screenWidth /2;
                
                GameScreen.collided= false;
                spriteY2= screenHeight -(screenHeight /16) - 50 - (screenHeight /12);
                
            }
        }
    }

    public final void moveSprite() {
        if (GameScreen.buttonArmed && !GameScreen.readyPhase) {
            if (game.hitsInRound > 2 && !GameScreen.collided) {
                if (game.hitsInStage <= 3) {
                    // Rises 4 pixels per call while at or below posY, so it stops up to 4 pixels
                    // above it.
                    if (game.hitsInRound > 2 && spriteY >= game.indicator.posY) {
                        spriteY -= 4;
                   }
                    // horizontal speed depends on which part of the screen the indicator points at
                    if (game.indicator.x1 >= screenWidth / 4 && game.indicator.x1 <= screenWidth / 2) {
                        // Moves left 2 pixels per call until spriteX drops below x1; on a 240
                        // screen this band is x1 from 60 to 120. A value exactly on a band edge
                        // takes the earlier branch.
                        if (spriteX >= game.indicator.x1) {
                            spriteX -= 2;
                        }
                    } else if (game.indicator.x1 <= screenWidth / 4) {
                        // The left quarter, e.g. x1 = 50 on a 240 screen, moves 3 pixels per call.
                        if (spriteX >= game.indicator.x1) {
                            spriteX -= 3;
                        }
                    } else if (game.indicator.x1 >= screenWidth / 2 && game.indicator.x1 <= (17 * screenWidth) / 24) {
                        // Right of centre up to 17/24 of the width (170 on a 240 screen) the ball
                        // moves 2 pixels per call; farther right it moves 3.
                        if (spriteX <= game.indicator.x1) {
                            spriteX += 2;
                        }
                    } else if (game.indicator.x1 >= (17 * screenWidth) / 24) {
                        if (spriteX <= game.indicator.x1) {
                            spriteX += 3;
                        }
                    }
                } else if (game.hitsInStage > 3) {
                	if (game.hitsInRound > 2) {
                          if (spriteY2 >= game.indicator.posY2) {
                              spriteY2 -= 4;
                         }
                    }
                   
                    // When the gap is within 3 pixels, both tests can pass and the steps cancel.
                    // For example, spriteX2 120 and x2 119 gives 117, then back to 120.
                    if (game.indicator.x2 <= spriteX2) {
                        spriteX2 -= 3;
                    }
                    if (game.indicator.x2 >= spriteX2) {
                        spriteX2 += 3;
                    }
                }
            }
        }
    }
}
