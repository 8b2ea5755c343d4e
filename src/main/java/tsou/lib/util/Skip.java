package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.MainContentActivity;
import tsou.lib.activity.MainListActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.ShowBean;

/**
 * Opens the screens of channels and items. The screen gets the bean under "ExtraBean" and its
 * type and type id under "ExtraType" and "ExtraTypeID".
 */
public class Skip {
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	/** The list of a channel, laid out by the channel's type and type id. */
	public void skipToListActivity(ChannelBean bean) {
		skip(MainListActivity.class, bean.getType(), bean.getTypeid(), bean);
	}

	public void skipToContentActivity(String type, String typeID, TsouBean bean) {
		skip(MainContentActivity.class, type, typeID, bean);
	}

	public void skipToNewsContentActivity(String chid, String type, String typeID, String key, TsouBean bean) {
		skip(MainContentActivity.class, type, typeID, bean);
	}

	public void skipToImageContentActivity(String chid, String type, String typeID, String key, TsouBean bean,
			ImageListBean imageBean) {
		skip(MainContentActivity.class, type, typeID, bean);
	}

	public void skipToCompanyContentActivity(String chid, String type, String typeID, String key, TsouBean bean,
			ImageListBean companyBean) {
		skip(MainContentActivity.class, type, typeID, bean);
	}

	public void skipToShowContentActivity(String chid, String type, String typeID, String key, TsouBean bean,
			ShowBean showBean) {
		skip(MainContentActivity.class, type, typeID, bean);
	}

	public void skipToProductContentActivity(String chid, String type, String typeID, String key, TsouBean bean,
			ImageListBean productBean) {
		skip(MainContentActivity.class, type, typeID, bean);
	}

	private void skip(Class<?> screen, String type, String typeID, TsouBean bean) {
		mContext.startActivity(new Intent(mContext, screen).putExtra("ExtraType", type)
				.putExtra("ExtraTypeID", typeID).putExtra("ExtraBean", bean));
	}
}
