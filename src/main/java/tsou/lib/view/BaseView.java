package tsou.lib.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.util.Skip;

/**
 * A screen part built in code: initView builds mContainer, and the data handed to setDataSource
 * fills it. A click on a view tagged with a channel opens that channel's list.
 */
public abstract class BaseView implements OnClickListener {
	protected Context mContext;
	protected View mContainer;
	protected CommonAsyncTask mCommonAsyncTask;

	public BaseView(Context context) {
		mContext = context;
		mCommonAsyncTask = new CommonAsyncTask(context);
		initView();
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result) throws Exception;

	/** Fills the view; what filling throws is caught, leaving the view as far as it got. */
	public void setDataSource(AsyncResult<? extends TsouBean> result) {
		try {
			onDataAttached(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public View getView() {
		return mContainer;
	}

	protected View inflate(int resource, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	protected View findViewById(int id) {
		return mContainer.findViewById(id);
	}

	protected void startActivity(Intent intent) {
		mContext.startActivity(intent);
	}

	protected void startActivityForResult(Intent intent, int requestCode) {
		((Activity) mContext).startActivityForResult(intent, requestCode);
	}

	public void onResume() {
	}

	@Override
	public void onClick(View v) {
		if (v.getTag() instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) v.getTag());
		}
	}

	/** The list typed for an AsyncResult's list. */
	@SuppressWarnings("unchecked")
	public static <T extends TsouBean> List<T> sArray(List<? extends TsouBean> list) {
		return (List<T>) list;
	}
}
