/*
 * Starts as an empty vertical column. Each setDataSource call appends one full-width tile per
 * bean, 200 design pixels tall (337 px on a 1080-wide screen), so repeated calls add tiles and
 * don't replace them.
 */
package tsou.lib.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.widget.XImageView;

/**
 * Channels as tiles, one under another, each showing its logo and opening its list.
 */
public class MetroView extends BaseView {

	public MetroView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		LinearLayout tiles = new LinearLayout(mContext);
		tiles.setOrientation(LinearLayout.VERTICAL);
		mContainer = tiles;
	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result) {
		for (TsouBean bean : result.list) {
			XImageView tile = new XImageView(mContext);
			tile.setScaleType(ImageView.ScaleType.CENTER_CROP);
			tile.setImageURL(bean.getLogo());
			// BaseView.onClick reads this tag and opens a list only for a ChannelBean; for other
			// beans the click does nothing.
			tile.setTag(bean);
			tile.setOnClickListener(this);
			((LinearLayout) mContainer).addView(tile, new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, (int) (200 * AppStart.scaleRate_W)));
		}
	}
}
