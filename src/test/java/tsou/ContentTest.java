/*
 * Checks with Robolectric that tapping home items, grid cells and list rows starts the content
 * screen with the matching title and body. Each tap is followed by shown, which builds the started
 * screen from the captured intent and reads its first two texts, so taps and checks must
 * alternate.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zaienshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.MainContentActivity;
import tsou.lib.view.XListView;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

	/** The title and content shown by the content screen that a started last. */
	static String shown(Activity a) {
		// Takes the next intent recorded by the shadow, which consumes that start, so each call
		// must follow exactly one tap.
		Activity c = Robolectric.buildActivity(MainContentActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// Follows the content screen's layout: the content root, its first child, then that
		// child's first child, which holds the title at 0 and the body at 1.
		ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) c.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		return ((TextView) page.getChildAt(0)).getText() + "|" + ((TextView) page.getChildAt(1)).getText().toString().trim();
	}

	static void tapItem(GridView grid, int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	@Test
	public void itemsOpenTheirContent() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		a.findViewById(R.id.item_image2).performClick();
		assertEquals("腾龙洞|腾龙洞介绍", shown(a));
		ViewGroup items = a.findViewById(R.id.llItem);
		tapItem(HomeTest.grid(items, 3), 1);
		assertEquals("清江漂流记|清江漂流记的详细介绍。", shown(a));
		tapItem(HomeTest.grid(items, 4), 0);
		assertEquals("恩施玉露|恩施玉露介绍", shown(a));

		XListView news = ListTest.open(a, 0);
		news.performItemClick(null, 2, 2);
		assertEquals("恩施新闻3|恩施新闻3的详细介绍。", shown(a));
		XListView pairs = ListTest.open(a, 1);
		pairs.getAdapter().getView(0, null, pairs).findViewById(R.id.imageViewList1).performClick();
		assertEquals("大峡谷云海|大峡谷云海的详细介绍。", shown(a));
		XListView companies = ListTest.open(a, 2);
		View row = companies.getAdapter().getView(0, null, companies);
		// Passing row 0's view back in for row 1 checks that a recycled row opens row 1's item,
		// not the first.
		companies.getAdapter().getView(1, row, companies).performClick();
		assertEquals("硒土农业|硒土农业的详细介绍。", shown(a));
		XListView blogs = ListTest.open(a, 4);
		row = blogs.getAdapter().getView(0, null, blogs);
		blogs.getAdapter().getView(1, row, blogs).findViewById(R.id.btnDetail).performClick();
		assertEquals("摆手舞之夜|摆手舞之夜", shown(a));
	}
}
