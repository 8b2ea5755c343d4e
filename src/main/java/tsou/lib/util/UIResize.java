package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.activity.AppStart;

/**
 * Sizes views given on the 640-wide design to the screen: width and height are scaled by
 * AppStart.scaleRate_W.
 */
public class UIResize {

	public static void setLinearResizeUI(View view, int w, int h) {
		resize(view, w, h);
	}

	public static void setLinearResizeUINew2(View view, int w, int h) {
		resize(view, w, h);
	}

	public static void setLinearResizeUINew3(View view, int w, int h) {
		resize(view, w, h);
	}

	public static void setRelativeResizeUINew3(View view, int w, int h) {
		resize(view, w, h);
	}

	private static void resize(View view, int w, int h) {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = (int) (w * AppStart.scaleRate_W);
		params.height = (int) (h * AppStart.scaleRate_W);
		view.setLayoutParams(params);
	}
}
