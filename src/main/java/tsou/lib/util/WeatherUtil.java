package tsou.lib.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import tsou.lib.bean.WeatherJsonBean;
import tsou.lib.config.TsouConfig;
import tsou.lib.protocol.Protocol;

/**
 * Fetches the weather of the configured city.
 */
public class WeatherUtil {

	public interface CallBack {
		void back(WeatherJsonBean bean);
	}

	/**
	 * Calls back on the main thread with the weather; when the server has none for the city,
	 * nothing is called.
	 */
	public static void loadNewWeatherInfo(final Context context, final CallBack callBack) {
		new AsyncTask<Void, Void, WeatherJsonBean>() {

			@Override
			protected WeatherJsonBean doInBackground(Void... params) {
				try {
					return new Gson().fromJson(Protocol.getInstance(context).getJsonData(
							ServersPort.getInstance().Weather_Json(TsouConfig.WEATHER_CITY)),
							WeatherJsonBean.class);
				} catch (Exception e) {
					return null;
				}
			}

			@Override
			protected void onPostExecute(WeatherJsonBean bean) {
				if (bean != null && bean.getWeather0() != null && bean.getCity() != null) {
					callBack.back(bean);
				}
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
