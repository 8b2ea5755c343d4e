/*
 * Tests how MyOtherView fills views with lists from the stub server and which content or channel
 * screen a tap opens, using Robolectric. start reads the view from AppStart's private mView field.
 * container wraps a test view with fixed ids next to a row for the dots. Loads finish on the main
 * looper, so the assertions come after Stub.waitFor or Stub.settle.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zaienshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TypeConstant;
import tsou.view.MyOtherView;
import tsou.widget.MyGridView;

@RunWith(RobolectricTestRunner.class)
public class OtherCallsTest {
	AppStart a;
	MyOtherView home;

	/**
	 * Each test must call this first, because it sets the server address and builds the home that
	 * every later call uses.
	 */
	void start() throws Exception {
		Stub.use();
		a = HomeTest.home();
		// mView is private, so reflection reads it, and the cast expects HomeTest.home to build a
		// MyOtherView.
		Field view = AppStart.class.getDeclaredField("mView");
		view.setAccessible(true);
		home = (MyOtherView) view.get(a);
	}

	/** A caller's container: the given view and a row for the dots, shown on the screen. */
	LinearLayout container(View view) {
		LinearLayout box = new LinearLayout(a);
		// A ViewPager gets guidePages and any other view gets gv_normal, so one helper serves both
		// the pager and the gallery cases.
		view.setId(view instanceof ViewPager ? R.id.guidePages : R.id.gv_normal);
		box.addView(view, new LinearLayout.LayoutParams(600, 300));
		LinearLayout dots = new LinearLayout(a);
		dots.setId(R.id.viewGroup);
		box.addView(dots);
		return box;
	}

	@Test
	public void recommendListsFillCallerViews() throws Exception {
		start();
		ViewPager pager = new ViewPager(a);
		LinearLayout paged = container(pager);
		a.addContentView(paged, new ViewGroup.LayoutParams(600, 400));
		home.getrecommentList("1", TypeConstant.COMPANY, TypeConstant.ID_0, paged, 5);
		LinearLayout dots = paged.findViewById(R.id.viewGroup);
		Stub.waitFor(() -> pager.getAdapter() != null);
		assertEquals(3, pager.getAdapter().getCount());
		HeaderTest.assertMarked(dots, 0);
		pager.setCurrentItem(2);
		HeaderTest.assertMarked(dots, 2);

		Gallery gallery = new Gallery(a);
		LinearLayout galleryBox = container(gallery);
		home.getrecommentList("95363", TypeConstant.COMPANY, TypeConstant.ID_0, galleryBox, 3);
		// Unlike the paged box, this box is never attached here, so its getting a parent shows the
		// callee has placed it.
		Stub.waitFor(() -> galleryBox.getParent() != null);
		assertEquals(3, gallery.getAdapter().getCount());
		HeaderTest.assertMarked(galleryBox.findViewById(R.id.viewGroup), 0);
		// With 3 items, position 4 marks dot 1, since 4 mod 3 = 1.
		gallery.getOnItemSelectedListener().onItemSelected(gallery, null, 4, 4);
		HeaderTest.assertMarked(galleryBox.findViewById(R.id.viewGroup), 1);
		gallery.performItemClick(null, 4, 4);
		assertEquals("腊肉工坊|腊肉工坊介绍", ContentTest.shown(a));

		String[][] grids = { { "76925", "撒叶儿嗬" }, { "100949", "山货店" } };
		for (String[] grid : grids) {
			MyGridView cells = new MyGridView(a);
			home.getrecommentList(grid[0], TypeConstant.SHOW, TypeConstant.ID_0, cells, 2);
			Stub.waitFor(() -> cells.getAdapter() != null);
			ContentTest.tapItem(cells, 1);
			assertEquals(grid[1] + "|" + grid[1] + "介绍", ContentTest.shown(a));
		}

		// No container is passed, so the wait is on PageConstant.SIZE reaching 12, and the tap
		// goes to a view found in the activity.
		home.getrecommentList("110208", TypeConstant.IMAGE, TypeConstant.ID_2, null, 2);
		Stub.waitFor(() -> PageConstant.SIZE == 12);
		a.findViewById(R.id.item_image2).performClick();
		assertEquals("腾龙洞|腾龙洞介绍", ContentTest.shown(a));
	}

	@Test
	public void viewPagerPagesHoldItemCountCellsAndLastPagePartial() throws Exception {
		start();
		List<ImageListBean> seven = ListTest.beans(ImageListBean.class, "\"title\":\"1\"", "\"title\":\"2\"",
				"\"title\":\"3\"", "\"title\":\"4\"", "\"title\":\"5\"", "\"title\":\"6\"", "\"title\":\"7\"");
		// These are the expected dot counts for idswitch 1 to 4; switch 2 adds no dots.
		int[] dotsBySwitch = { 4, 0, 4, 4 };
		for (int idswitch = 1; idswitch <= 4; idswitch++) {
			ViewPager pager = new ViewPager(a);
			LinearLayout box = container(pager);
			a.addContentView(box, new ViewGroup.LayoutParams(600, 400));
			LinearLayout dots = box.findViewById(R.id.viewGroup);
			home.typeViewPager(idswitch, pager, dots, seven, 2, R.drawable.tb3, R.drawable.tb4, 278, 320);
			// Seven items at 2 per page give 4 pages, the last holding 1.
			assertEquals(4, pager.getAdapter().getCount());
			assertEquals(dotsBySwitch[idswitch - 1], dots.getChildCount());
			Stub.settle(50);
			GridView first = (GridView) pager.getChildAt(0);
			assertEquals(2, first.getAdapter().getCount());
			if (idswitch == 1) assertEquals(R.drawable.classify2, firstCellImage(first));
			pager.setCurrentItem(3, false);
			Stub.settle(50);
			GridView last = null;
			// The pager holds only some pages as children, so the last page is found by its count
			// of 1 and not by its index.
			for (int i = 0; i < pager.getChildCount(); i++) {
				if (((GridView) pager.getChildAt(i)).getAdapter().getCount() == 1) last = (GridView) pager.getChildAt(i);
			}
			assertEquals(1, last.getAdapter().getCount());
		}
		ViewPager pager = new ViewPager(a);
		LinearLayout box = container(pager);
		a.addContentView(box, new ViewGroup.LayoutParams(600, 400));
		// Four items at 2 per page give two full pages, whose first cells are checked for their
		// images.
		home.typeViewPager(1, pager, box.findViewById(R.id.viewGroup), seven.subList(0, 4), 2, R.drawable.tb3, R.drawable.tb4, 278, 320);
		Stub.settle(50);
		assertEquals(R.drawable.classify11, firstCellImage((GridView) pager.getChildAt(0)));
		assertEquals(R.drawable.classify13, firstCellImage((GridView) pager.getChildAt(1)));
	}

	/**
	 * Builds cell 0 fresh from the adapter and reads, through Robolectric's shadow, the resource
	 * id its drawable came from.
	 */
	private static int firstCellImage(GridView page) {
		ImageView cell = page.getAdapter().getView(0, null, page).findViewById(R.id.item_image);
		return shadowOf(cell.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void metroTilesAndGridCellsOpenChannelLists() throws Exception {
		start();
		List<ChannelBean> channels = ListTest.beans(ChannelBean.class, "\"chid\":\"110190\"", "\"chid\":\"110194\"");
		ViewGroup metro = (ViewGroup) home.typeMetro(channels);
		assertEquals(2, metro.getChildCount());
		metro.getChildAt(1).performClick();
		// The click starts an activity whose "ExtraBean" extra carries the tapped channel.
		assertEquals("110194", ((ChannelBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("ExtraBean")).getChid());
		// GridAdapter is an inner class of MyOtherView, so it is created through home.new.
		MyOtherView.GridAdapter<ChannelBean> grid = home.new GridAdapter<ChannelBean>(a, channels, 120, 120);
		grid.getView(0, null, null).performClick();
		assertEquals("110190", ((ChannelBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("ExtraBean")).getChid());
	}
}
