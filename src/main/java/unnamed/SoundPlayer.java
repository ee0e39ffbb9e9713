package unnamed;

import moving.GameScreen;

/**
 * Sound of the game objects; the game plays no sound, only the construction is called.
 */
public final class SoundPlayer {

    /**
     * The game argument is ignored, and the constructor does nothing.
     */
    public SoundPlayer(GameScreen game) {
    }
}
