package tsou.lib.util;

public class AdapterUtils {

	/** A width on the 640-wide design scaled to the screen. */
	public static float getImageWidth(float scale, int width) {
		return scale * width;
	}
}
