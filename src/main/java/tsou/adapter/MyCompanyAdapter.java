package tsou.adapter;

import android.content.Context;

/**
 * Company items as image cells.
 */
public class MyCompanyAdapter extends ImageAdapter {

	public MyCompanyAdapter(Context context, boolean isrecomment) {
		super(context);
	}
}
