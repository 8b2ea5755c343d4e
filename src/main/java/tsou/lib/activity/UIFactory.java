package tsou.lib.activity;

import android.content.Context;

/**
 * Makes the app's shared screen parts for a context.
 */
public class UIFactory {
	private Context mContext;

	public UIFactory(Context context) {
		mContext = context;
	}
}
