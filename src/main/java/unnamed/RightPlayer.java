package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import moving.GameScreen;
import moving.ScreenConfig;

/**
 * The computer's keeper: stands in the goal while the user shoots (hitsInStage up to 3) and steps
 * toward the user's ball until the ball reaches it.
 */
public final class RightPlayer {
    private GameScreen game;
    public Sprite sprite;
    /** goals the computer scored: the even stages' flags */
    public int score;
    /** the keeper is in the goal */
    public boolean active;
    /** a tap may count as a hit: the keeper stands ready and the ball is at rest */
    public boolean hitArmed;
    /** x position of the keeper */
    private int x;

    public RightPlayer(GameScreen game) {
        this.game = game;
    }

    public final void init() {
        // As for LeftPlayer, one frame is a tenth of the image's width.
        sprite = new Sprite(game.player2Image, game.player2Image.getWidth() / 10, game.player2Image.getHeight());
        reset();
    }

    public final void reset() {
        x = (ScreenConfig.width - sprite.getWidth()) / 2;
        score = 0;
    }

    public final void update() {
        score = LeftPlayer.count(game.goalInStage2) + LeftPlayer.count(game.goalInStage4)
                + LeftPlayer.count(game.goalInStage6) + LeftPlayer.count(game.goalInStage8)
                + LeftPlayer.count(game.goalInStage10);
        // Active for the first three hits of a stage; hitArmed also needs at most two hits done in
        // the round.
        active = game.hitsInStage <= 3;
        hitArmed = active && game.hitsInRound <= 2;
    }

    /** one step toward the flying ball, within the user's keeper's bounds; else back in the middle */
    public final void moveAi() {
        // No movement until the shot is armed and the ready phase is over.
        if (!GameScreen.buttonArmed || GameScreen.readyPhase) {
            return;
        }
        if (game.hitsInStage <= 3 && game.hitsInRound > 2) {
            Sprite ball = game.ball.sprite;
            // The keeper stops once the ball has reached its feet.
            if (ball.getY() > sprite.getY() + sprite.getHeight()) {
                // Centres the keeper on the ball: a 16-wide ball at x 100 and a 24-wide keeper
                // give 100 + (16 - 24) / 2 = 96.
                int target = ball.getX() + (ball.getWidth() - sprite.getWidth()) / 2;
                // One pixel per call, and x stays within 59 to 170 on a 240-wide screen, the range
                // the tests give the user's keeper.
                if (x < target && x < 17 * ScreenConfig.width / 24) {
                    x++;
                } else if (x > target && x >= ScreenConfig.width / 4) {
                    x--;
                }
            }
        } else {
            // Before the ball flies and while the user keeps goal, it waits centred.
            x = (ScreenConfig.width - sprite.getWidth()) / 2;
        }
    }

    public final void paint(Graphics graphics) {
        sprite.setVisible(active);
        sprite.setPosition(x, LeftPlayer.standY(sprite));
        sprite.paint(graphics);
    }
}
