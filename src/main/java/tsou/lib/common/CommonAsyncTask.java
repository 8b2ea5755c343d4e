package tsou.lib.common;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.bean.BlogBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.bean.ShowBean;
import tsou.lib.common.Async.LoadedFrom;
import tsou.lib.common.Async.TaskStatusListener;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.protocol.Protocol;
import tsou.lib.util.ServersPort;
import tsou.widget.ADLayout;

/**
 * Fetches lists from the server in the background and reports them on the main thread. A fetch
 * that fails reports FAIL with an empty list.
 */
public class CommonAsyncTask {
	private Context mContext;

	public CommonAsyncTask(Context context) {
		mContext = context;
	}

	/**
	 * One page of PageConstant.SIZE items of channel chid, read as the beans of type. The URL is
	 * built at once, so a later change of PageConstant.SIZE does not touch this request.
	 */
	public void taskGetList(String chid, String type, String typeid, String key, int page,
			TaskStatusListener<AsyncResult<TsouBean>> listener) {
		String url = ServersPort.getInstance().List_Json(chid, type, typeid, key, page, PageConstant.SIZE);
		Class<? extends TsouBean> beanClass = TsouBean.class;
		if (TypeConstant.NEWS.equals(type)) {
			beanClass = NewsListBean.class;
		} else if (TypeConstant.BLOG.equals(type)) {
			beanClass = BlogBean.class;
		} else if (TypeConstant.SHOW.equals(type)) {
			beanClass = ShowBean.class;
		} else if (TypeConstant.CHANNEL.equals(type)) {
			beanClass = ChannelBean.class;
		} else if (TypeConstant.IMAGE.equals(type) || TypeConstant.PRODUCT.equals(type)
				|| TypeConstant.COMPANY.equals(type)) {
			beanClass = ImageListBean.class;
		}
		load(url, beanClass, listener);
	}

	/** The ads of channel chid, shown in adLayout before listener hears of them. */
	public void taskInitAD(final ADLayout adLayout, String chid,
			final TaskStatusListener<AsyncResult<ADBean>> listener) {
		load(ServersPort.getInstance().Ad_Json(chid), ADBean.class,
				new TaskStatusListener<AsyncResult<ADBean>>() {

					@Override
					public void onResult(ResultType status, AsyncResult<ADBean> result,
							LoadedFrom loadedFrom) {
						adLayout.setData(result.list);
						listener.onResult(status, result, loadedFrom);
					}
				});
	}

	private <T> void load(final String url, final Class<? extends T> beanClass,
			final TaskStatusListener<AsyncResult<T>> listener) {
		new AsyncTask<Void, Void, List<T>>() {

			@Override
			protected List<T> doInBackground(Void... params) {
				try {
					return new Gson().fromJson(Protocol.getInstance(mContext).getJsonData(url),
							TypeToken.getParameterized(List.class, beanClass).getType());
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(List<T> list) {
				AsyncResult<T> result = new AsyncResult<T>();
				result.list = list == null ? new ArrayList<T>() : list;
				listener.onResult(list == null ? ResultType.FAIL : ResultType.SUCCESS, result,
						LoadedFrom.NET);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
