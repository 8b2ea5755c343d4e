package tsou.lib.config;

import android.view.Gravity;

/**
 * The app's switches: how the ad banner looks, the left menu's size, the list row backgrounds and
 * the city whose weather the home shows.
 */
public class TsouConfig {
	public static boolean AD_COMPATIBLE = true;
	public static boolean AD_HAS_TITLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE = false;
	public static boolean AD_AUTO_SCROLL = true;
	public static int AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;

	public static final int LEFT_MENU_WIDTH = 411;
	public static final int LEFT_MENU_HEIGHT = 137;

	public static boolean LISTVIEW_HAS_DIFFERENT_BG = true;
	public static boolean LISTVIEW_HAS_BG_INCLUDE_ICON = false;

	public static String WEATHER_CITY = "enshi";
}
