package moving;

/**
 * The configured screen size; all layout and scale factors are measured against it.
 */
public final class ScreenConfig {
    /**
     * Constants, so a device of another size does not change them.
     */
    public static final int width = 240;
    public static final int height = 320;
}
