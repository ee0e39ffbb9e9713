package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import moving.GameScreen;
import moving.Layout;
import moving.ScreenConfig;

/**
 * The user's keeper: stands in the goal while the computer shoots (hitsInStage above 3), at the
 * x position paddleX that GameScreen.updatePaddles moves.
 */
public final class LeftPlayer {
    private GameScreen game;
    public Sprite sprite;
    /** goals the user scored: the odd stages' flags */
    public int score;
    /** x position of the keeper */
    public int paddleX;
    /** set by GameScreen when the ball hits this keeper */
    public boolean collidedFlag;

    public LeftPlayer(GameScreen game) {
        this.game = game;
    }

    public final void init() {
        // The image holds ten frames side by side, so one frame is a tenth of its width.
        sprite = new Sprite(game.player1Image, game.player1Image.getWidth() / 10, game.player1Image.getHeight());
        reset();
    }

    /** back in the middle of the goal, with no score */
    public final void reset() {
        paddleX = (ScreenConfig.width - sprite.getWidth()) / 2;
        score = 0;
        collidedFlag = false;
    }

    public final void update() {
        // Recounted from the stage flags on every update, so the score follows them.
        score = count(game.goalInStage1) + count(game.goalInStage3) + count(game.goalInStage5)
                + count(game.goalInStage7) + count(game.goalInStage9);
    }

    static int count(boolean flag) {
        return flag ? 1 : 0;
    }

    /** y of a keeper whose feet stand on the goal line, the bottom of the goal (height/8 high) */
    static int standY(Sprite sprite) {
        // With barOffset 15 and height 320, a 40-high sprite stands at 50 + 15 + 320 / 8 - 40 =
        // 65.
        return 50 + Layout.barOffset + ScreenConfig.height / 8 - sprite.getHeight();
    }

    public final void paint(Graphics graphics) {
        // Visible only from the fourth hit of a stage on.
        sprite.setVisible(game.hitsInStage > 3);
        sprite.setPosition(paddleX, standY(sprite));
        sprite.paint(graphics);
    }
}
