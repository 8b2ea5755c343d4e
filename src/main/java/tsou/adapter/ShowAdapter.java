package tsou.adapter;

import android.content.Context;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.ImageListBean;

/**
 * Show items as image cells. The list must hold only image items (ShowBean is one).
 */
public class ShowAdapter extends ImageAdapter {

	@SuppressWarnings("unchecked")
	public ShowAdapter(Context context, List<? extends TsouBean> data, boolean isrecomment) {
		super(context);
		mData = (List<ImageListBean>) data;
	}
}
