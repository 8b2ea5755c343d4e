package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.common.Async.LoadedFrom;
import tsou.lib.common.Async.TaskStatusListener;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TypeConstant;
import tsou.view.MyOtherView;

/**
 * The launcher: measures the screen, shows the home view and fills it with the home channels.
 */
public class AppStart extends Activity {
	/** Screen width over the 640-pixel width that every size in the code is designed on. */
	public static float scaleRate_W = 1f;
	/** The channel whose channels the home shows. */
	public static final String HOME_CHID = "0";
	private MyOtherView mView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		StaticConstant.sWidth = metrics.widthPixels;
		StaticConstant.sHeight = metrics.heightPixels;
		scaleRate_W = StaticConstant.sWidth / 640f;
		mView = new MyOtherView(this);
		setContentView(mView.getView());
		new CommonAsyncTask(this).taskGetList(HOME_CHID, TypeConstant.CHANNEL, "", "", 1,
				new TaskStatusListener<AsyncResult<TsouBean>>() {

					@Override
					public void onResult(ResultType status, AsyncResult<TsouBean> result, LoadedFrom loadedFrom) {
						mView.setDataSource(result);
					}
				});
	}

	@Override
	protected void onResume() {
		super.onResume();
		mView.onResume();
	}
}
