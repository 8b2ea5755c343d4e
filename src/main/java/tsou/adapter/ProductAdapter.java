package tsou.adapter;

import android.content.Context;

/**
 * Product items as image cells.
 */
public class ProductAdapter extends ImageAdapter {

	public ProductAdapter(Context context) {
		super(context);
	}
}
