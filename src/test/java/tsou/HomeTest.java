/*
 * Robolectric tests of the home screen, plus the home and grid helpers that the other tests build
 * on. home starts AppStart and waits until the five item sections, both grids' cells and a section
 * title are filled, so callers read a complete screen. The two tests check that screen against the
 * served data, against a server that never answers, and against one that is down.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zaienshi.R;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.config.NetworkConstant;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	static AppStart home() throws Exception {
		AppStart a = Robolectric.buildActivity(AppStart.class).setup().get();
		ViewGroup items = a.findViewById(R.id.llItem);
		Stub.waitFor(() -> items.getChildCount() == 5 && grid(items, 3).getCount() == 3 && grid(items, 4).getCount() == 2
				&& ((TextView) a.findViewById(R.id.title3)).length() > 0);
		return a;
	}

	static GridView grid(ViewGroup items, int section) {
		// Each item section's first child is its grid; sections 3 and 4 hold the notes grid and
		// the shop grid.
		return (GridView) ((ViewGroup) items.getChildAt(section)).getChildAt(0);
	}

	@Test
	public void homeFillsFromServer() throws Exception {
		Stub.use();
		AppStart a = home();
		ViewGroup strip = a.findViewById(R.id.absolutelayout);
		assertEquals(8, strip.getChildCount());
		assertEquals(R.drawable.classify8, shadowOf(((ImageView) strip.getChildAt(7)).getDrawable()).getCreatedFromResId());
		ViewGroup items = a.findViewById(R.id.llItem);
		assertEquals(R.drawable.bg1, shadowOf(items.getChildAt(0).getBackground()).getCreatedFromResId());
		// The title arrives with one character per line, as a vertical text view lays it out.
		assertEquals("腾\n龙\n洞", ((TextView) a.findViewById(R.id.title2)).getText().toString());
		assertTrue(a.findViewById(R.id.choujiang).isShown());
		GridView notes = grid(items, 3), shop = grid(items, 4);
		assertTrue(notes.getAdapter() instanceof NewsListAdapter);
		assertEquals("清江漂流记", ((TextView) notes.getAdapter().getView(1, null, notes).findViewById(R.id.news_item_title)).getText());
		assertTrue(shop.getAdapter() instanceof ProductAdapter);
		assertEquals("土家腊肉", ((TextView) shop.getAdapter().getView(1, null, shop).findViewById(R.id.item_title)).getText());
	}

	@Test
	public void homeOpensWithServerDown() throws Exception {
		// A socket bound to a free port that never accepts leaves requests hanging, so taps made
		// while data is still pending can be checked to start nothing.
		try (ServerSocket silent = new ServerSocket(0)) {
			NetworkConstant.sServer = "http://localhost:" + silent.getLocalPort() + "/";
			AppStart waiting = Robolectric.buildActivity(AppStart.class).setup().get();
			waiting.findViewById(R.id.btn_menu_open).performClick();
			waiting.findViewById(R.id.bianmin).performClick();
			assertEquals(null, shadowOf(waiting).getNextStartedActivity());
		}
		Stub.down();
		AppStart a = Robolectric.buildActivity(AppStart.class).setup().get();
		Stub.settle(1500);
		assertTrue(a.findViewById(R.id.header_title).isShown());
		// With the server down, the channel strip is never added and the item list stays empty,
		// while the header still shows.
		assertEquals(null, a.findViewById(R.id.absolutelayout));
		assertEquals(0, ((ViewGroup) a.findViewById(R.id.llItem)).getChildCount());
	}
}
