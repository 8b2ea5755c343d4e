/*
 * Robolectric tests for the home header: the weather line and icon, the ad banner's titles, points
 * and timed turn, the banner left empty when loading fails, and the user nickname. reset restores
 * the static city and user id after each test, because the tests change those shared fields.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zaienshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.AppShareData;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.view.MyOtherView;
import tsou.widget.ADLayout;

@RunWith(RobolectricTestRunner.class)
public class HeaderTest {

	@After
	public void reset() {
		TsouConfig.WEATHER_CITY = "enshi";
		AppShareData.userId = "";
	}

	@Test
	public void weatherShowsTemperatureCityAndIcon() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		TextView text = a.findViewById(R.id.main_weather_text);
		Stub.waitFor(() -> text.length() > 0);
		assertEquals("8℃~15℃\n       恩施", text.getText().toString());
		ImageView icon = a.findViewById(R.id.main_weather_img);
		assertNotNull(icon.getDrawable());
		// Converts 28dp to pixels with round-half-up; at density 1.5 that is (int) (42 + 0.5) =
		// 42.
		int size = (int) (28 * a.getResources().getDisplayMetrics().density + 0.5f);
		assertEquals(size, icon.getLayoutParams().width);
		assertEquals(size, icon.getLayoutParams().height);
	}

	@Test
	public void unknownCityKeepsWeatherText() throws Exception {
		Stub.use();
		TsouConfig.WEATHER_CITY = "nowhere";
		AppStart a = HomeTest.home();
		Stub.settle(500);
		assertEquals("", ((TextView) a.findViewById(R.id.main_weather_text)).getText().toString());
	}

	@Test
	public void bannerShowsAdsMarksShownOneAndTurns() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		ADLayout ad = a.findViewById(R.id.ad_lay);
		ViewPager pager = (ViewPager) ad.getChildAt(0);
		LinearLayout points = ad.getADPointLayout();
		// ADLayout's constructor pads the points row by 10 on every side, so a top padding of 0
		// shows the row was restyled after the three ads arrived.
		Stub.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && points.getPaddingTop() == 0);
		assertEquals("恩施大峡谷欢迎您", ((TextView) ad.getChildAt(1)).getText().toString());
		assertEquals(TsouConfig.AD_POINTS_POSITION, ((FrameLayout.LayoutParams) points.getLayoutParams()).gravity);
		assertMarked(points, 0);
		// Advancing the main looper by four seconds runs the pending page turn once, since the
		// banner's delay is 4000 ms, so page 0 moves to 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertEquals(1, pager.getCurrentItem());
		assertEquals("清江闯滩节", ((TextView) ad.getChildAt(1)).getText().toString());
		assertMarked(points, 1);
	}

	static void assertMarked(LinearLayout points, int shown) {
		for (int i = 0; i < points.getChildCount(); i++) {
			// The shadow records which drawable resource built each background, so only the shown
			// point may be tb3.
			assertEquals(i == shown ? R.drawable.tb3 : R.drawable.tb4,
					shadowOf(points.getChildAt(i).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void failedAdLoadLeavesBannerEmptyAndUnstyled() throws Exception {
		Stub.down();
		AppStart a = Robolectric.buildActivity(AppStart.class).setup().get();
		MyOtherView home = new MyOtherView(a);
		AsyncResult<ChannelBean> channels = new AsyncResult<ChannelBean>();
		channels.list = new ArrayList<ChannelBean>();
		// Each line of the stub file is parsed with Gson as one channel, so the home can be built
		// directly without fetching its channels.
		for (String line : Files.readAllLines(Paths.get("stubs/data/list/0.txt"))) {
			channels.list.add(new Gson().fromJson(line, ChannelBean.class));
		}
		home.setDataSource(channels);
		Stub.settle(1500);
		ADLayout ad = home.getView().findViewById(R.id.ad_lay);
		assertEquals(0, ((ViewPager) ad.getChildAt(0)).getAdapter().getCount());
		assertEquals(0, ad.getADPointLayout().getChildCount());
		// A padding still at 10 and a gravity other than the configured position show that the
		// failed load left the constructor's styling in place.
		assertEquals(10, ad.getADPointLayout().getPaddingTop());
		assertNotEquals(TsouConfig.AD_POINTS_POSITION, ((FrameLayout.LayoutParams) ad.getADPointLayout().getLayoutParams()).gravity);
	}

	@Test
	public void userNickFromServerOnlyForKnownUser() throws Exception {
		Stub.use();
		AppShareData.userId = "1001";
		TextView nick = Robolectric.buildActivity(AppStart.class).setup().get().findViewById(R.id.user_nick);
		// Only user 1001 is expected to get a nickname from the server; the unknown id 999 keeps
		// the default text.
		Stub.waitFor(() -> nick.getText().toString().equals("向阳"));
		AppShareData.userId = "999";
		TextView unknown = HomeTest.home().findViewById(R.id.user_nick);
		Stub.settle(500);
		assertEquals("游客", unknown.getText().toString());
	}
}
