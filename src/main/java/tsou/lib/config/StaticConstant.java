package tsou.lib.config;

import android.widget.TextView;

import tsou.widget.XImageView;

/**
 * Values the screens share at run time: the screen size and the header's user logo and name.
 */
public class StaticConstant {
	public static int sWidth;
	public static int sHeight;
	public static XImageView currentImageLogo;
	public static TextView currentUser;
}
