package moving;

import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * Image helpers: scaling, and the exit button drawn in the bottom-right corner.
 */
public final class ImageUtils {
    /** exit button image, loaded once */
    public static Image exitImage;

    static {
	// A missing file only prints the trace, and exitImage then stays null.
	try {
	    exitImage = Image.createImage("/res/item/exit.png");
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /** returns the image scaled to width x height by nearest neighbour, keeping alpha */
    public static Image scaleImage(Image source, int width, int height) {
	int sourceWidth = source.getWidth();
	int sourceHeight = source.getHeight();
	int[] sourceRgb = new int[sourceWidth * sourceHeight];
	source.getRGB(sourceRgb, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
	int[] rgb = new int[width * height];
	for (int y = 0; y < height; y++) {
	    // Integer division picks the source row: scaling 100 rows to 50 takes rows 0, 2, 4 and so
	    // on, and x is mapped the same way.
	    int row = (y * sourceHeight / height) * sourceWidth;
	    for (int x = 0; x < width; x++) {
		rgb[y * width + x] = sourceRgb[row + x * sourceWidth / width];
	    }
	}
	return Image.createRGBImage(rgb, width, height, true);
    }
}
