package tsou.lib.config;

import tsou.activity.zaienshi.R;

/**
 * Resources the shared code takes by role rather than by name.
 */
public class TsouRescourse {
	public static class drawable {
		public static final int LIST_VIEW_EVEN_BG = R.drawable.list_even_bg;
		public static final int LIST_VIEW_ODD_BG = R.drawable.list_odd_bg;
	}
}
