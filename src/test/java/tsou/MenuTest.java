/*
 * Robolectric test that the home's slide-out menu opens and closes by moving the content by the
 * menu's width, and that each menu entry, tab button and prize link starts its screen. Entries
 * that need a user go to the login screen with a task code while no user id is set, and to the
 * personal or collection screen once one is. logOut clears the shared user id after the test.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import tsou.activity.zaienshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.BaiduMapActivity;
import tsou.lib.activity.LoadOrRegister;
import tsou.lib.activity.MainCollectionActivity;
import tsou.lib.activity.MainListActivity;
import tsou.lib.activity.MainSearchActivity;
import tsou.lib.activity.MainSettingActivity;
import tsou.lib.activity.PersonalCenterActivity;
import tsou.lib.activity.WebViewShow;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.ChannelBean;
import tsou.view.LeftSliderLayout;
import tsou.zxing.MipcaActivityCapture;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@After
	public void logOut() {
		AppShareData.userId = "";
	}

	@Test
	public void menuAndPrizesOpenTheirScreens() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		ShadowActivity shadow = shadowOf(a);
		LeftSliderLayout slider = a.findViewById(R.id.main_slider_layout);
		View menu = a.findViewById(R.id.main_menu_bar), content = slider.getChildAt(1);
		a.findViewById(R.id.btn_menu_open).performClick();
		assertTrue(slider.isOpen());
		assertTrue(menu.getWidth() > 0);
		// Opening moves the content, the slider's second child, right by exactly the menu width;
		// the non-zero width check above stops this from passing trivially.
		assertEquals(menu.getWidth(), content.getTranslationX(), 0);
		a.findViewById(R.id.btn_menu_open).performClick();
		assertFalse(slider.isOpen());
		assertEquals(0, content.getTranslationX(), 0);

		// Each pair holds a tapped view's id and the screen class expected to start; set and more
		// both lead to the settings screen.
		Object[][] entries = { { R.id.map, BaiduMapActivity.class }, { R.id.search, MainSearchActivity.class },
				{ R.id.set, MainSettingActivity.class }, { R.id.more, MainSettingActivity.class },
				{ R.id.saoyisao, MipcaActivityCapture.class }, { R.id.bianmin, MainListActivity.class },
				{ R.id.personal, LoadOrRegister.class }, { R.id.collect, LoadOrRegister.class },
				{ R.id.btn_map, BaiduMapActivity.class }, { R.id.btn_saoyisao, MipcaActivityCapture.class },
				{ R.id.user_rl, LoadOrRegister.class } };
		for (Object[] entry : entries) {
			// The menu is reopened before each tap so the checks below can see whether the tap
			// closed it.
			a.findViewById(R.id.btn_menu_open).performClick();
			View tapped = a.findViewById((Integer) entry[0]);
			tapped.performClick();
			// Radio buttons are the menu's tab entries: they must close the menu and leave home
			// checked. Other taps may leave the menu open, so it is closed here before the next
			// round.
			if (tapped instanceof RadioButton) {
				assertFalse(slider.isOpen());
				assertTrue(((RadioButton) a.findViewById(R.id.home)).isChecked());
			} else if (slider.isOpen()) {
				slider.close();
			}
			Intent started = shadow.getNextStartedActivity();
			assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
			if (entry[1] == LoadOrRegister.class) {
				// Login is started for a result with request code 0, and the extra names the task
				// that follows: the collection or the personal center.
				assertEquals(0, shadow.getNextStartedActivityForResult().requestCode);
				assertEquals(entry[0].equals(R.id.collect) ? LoadOrRegister.TASK_COLLECT : LoadOrRegister.TASK_SPECIAL_PERSONAL,
						started.getIntExtra("Extra", -1));
			}
			if (entry[1] == MainListActivity.class) {
				// The list entry must carry the channel bean whose chid is 60165.
				assertEquals("60165", ((ChannelBean) started.getSerializableExtra("ExtraBean")).getChid());
			}
		}

		// With a user id set, the same entries skip login.
		AppShareData.userId = "1001";
		a.findViewById(R.id.personal).performClick();
		assertEquals(PersonalCenterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.user_rl).performClick();
		assertEquals(PersonalCenterActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.collect).performClick();
		Intent collect = shadow.getNextStartedActivity();
		assertEquals("我的收藏", Robolectric.buildActivity(MainCollectionActivity.class, collect).setup().get().getTitle());

		String[][] prizes = { { "有奖抽奖", "http://localhost:8090/upload/choujiang.html" },
				{ "积分商城", "http://localhost:8090/upload/jifen.html" } };
		int[] ids = { R.id.choujiang, R.id.jifen };
		// Each prize link opens the web screen titled for it, loading its page from the local
		// server.
		for (int i = 0; i < 2; i++) {
			a.findViewById(ids[i]).performClick();
			Activity web = Robolectric.buildActivity(WebViewShow.class, shadow.getNextStartedActivity()).setup().get();
			assertEquals(prizes[i][0], web.getTitle());
			WebView page = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(prizes[i][1], shadowOf(page).getLastLoadedUrl());
		}
	}
}
