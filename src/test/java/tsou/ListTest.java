/*
 * Robolectric tests of the channel lists opened from the home strip and of the row rules in the
 * news and blog adapters. open taps a strip tile, builds the list screen from the started intent
 * and waits for its first page; adapter unwraps the list's footer wrapper. The later tests feed
 * the adapters beans that beans builds straight from JSON, with no server involved.
 */
package tsou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.activity.zaienshi.R;
import tsou.adapter.BlogAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.lib.activity.AppStart;
import tsou.lib.activity.MainListActivity;
import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.BlogBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.TypeConstant;
import tsou.lib.view.XListView;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	/** Taps tile of the home's channel strip and shows the list it opens, once its first page is in. */
	static XListView open(AppStart a, int tile) throws Exception {
		((ViewGroup) a.findViewById(R.id.absolutelayout)).getChildAt(tile).performClick();
		// Consumes the intent that the tile tap just started, so each open must follow exactly one
		// tap.
		Activity l = Robolectric.buildActivity(MainListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		XListView list = (XListView) ((ViewGroup) l.findViewById(android.R.id.content)).getChildAt(0);
		// The wrapped adapter's count leaves out the footer, so this waits for real rows rather
		// than the load-more row.
		Stub.waitFor(() -> adapter(list).getCount() > 0);
		return list;
	}

	static TsouAdapter<?> adapter(XListView list) {
		// XListView always adds a footer, so the list's adapter is a HeaderViewListAdapter
		// wrapping the channel's own TsouAdapter.
		return (TsouAdapter<?>) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void newsListShowsPagesAndLoadsMore() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		XListView list = open(a, 0);
		TsouAdapter<?> news = adapter(list);
		// The first page holds twelve rows, so list index 12 is the footer; tapping it brings the
		// count to 14, and the footer is hidden after that load.
		assertEquals(12, news.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("恩施新闻1", text(row, R.id.news_item_title));
		assertEquals("2026-12-01 09:30:00", text(row, R.id.news_item_time));
		View footer = list.getAdapter().getView(12, null, list);
		assertEquals(View.VISIBLE, footer.getVisibility());
		footer.performClick();
		Stub.waitFor(() -> news.getCount() == 14);
		assertEquals("恩施新闻14", text(list.getAdapter().getView(13, null, list), R.id.news_item_title));
		assertEquals(View.GONE, footer.getVisibility());

		XListView pairs = open(a, 1);
		// One is subtracted for the footer, leaving the two rows of the paired list.
		assertEquals(2, pairs.getAdapter().getCount() - 1);
		assertEquals("腾龙洞", text(pairs.getAdapter().getView(1, null, pairs), R.id.textViewList));
		row = open(a, 2).getAdapter().getView(0, null, null);
		// The title starts with two ideographic spaces as a first-line indent.
		assertEquals("\u3000\u3000恩施玉露茶业", text(row, R.id.tvTitle));
		assertEquals("恩施玉露茶业简介", text(row, R.id.tvDes));
		XListView images = open(a, 3);
		assertEquals("清江画廊的详细介绍。", text(images.getAdapter().getView(0, null, images), R.id.item_describe).trim());
		assertEquals(View.GONE, images.getAdapter().getView(2, null, images).getVisibility());
	}

	@Test
	public void blogListsShowTheirRows() throws Exception {
		Stub.use();
		AppStart a = HomeTest.home();
		View row = open(a, 4).getAdapter().getView(0, null, null);
		assertEquals("女儿会见闻", text(row, R.id.title));
		assertEquals(View.VISIBLE, row.findViewById(R.id.btnDetail).getVisibility());
		row = open(a, 5).getAdapter().getView(0, null, null);
		assertEquals("菜市场行情", text(row, R.id.news_item_title));
		assertEquals("菜市场行情的记录", text(row, R.id.news_item_time).trim());
		assertEquals(View.GONE, row.findViewById(R.id.news_item_image).getVisibility());
	}

	static <T> List<T> beans(Class<T> type, String... json) {
		List<T> list = new ArrayList<T>();
		for (String item : json) {
			// Each bean gets the given fields plus a fixed logo and registration time, so every
			// row has an image path and a time to format.
			list.add(new Gson().fromJson("{" + item + ",\"logo\":\"x.png\",\"regtime\":\"2026-01-02 03:04:05.0\"}", type));
		}
		return list;
	}

	@Test
	public void newsRowsFollowChid1TypeIdAndPosition() throws Exception {
		Activity c = Robolectric.buildActivity(Activity.class).setup().get();
		NewsListAdapter news = new NewsListAdapter(c);
		news.refresh(beans(NewsListBean.class, "\"chid1\":\"110201\"", "\"chid1\":\"110193\",\"des\":\"简介\"",
				"\"title\":\"第三\"", "\"chid1\":\"110252\",\"content\":\"<b>全文</b>\"", "\"title\":\"第五\""));
		View first = news.getView(0, null, null), second = news.getView(1, null, null);
		assertEquals(R.drawable.tiaosaoshichang, shadowOf(((android.widget.ImageView) first.findViewById(R.id.news_item_image)).getDrawable()).getCreatedFromResId());
		assertEquals("简介", text(second, R.id.news_item_time));
		assertEquals("全文", text(news.getView(3, null, null), R.id.item_describe));
		// Backgrounds alternate by position: even rows take list_even_bg and odd rows list_odd_bg.
		assertEquals(R.drawable.list_even_bg, shadowOf(first.findViewById(R.id.llContent).getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.list_odd_bg, shadowOf(second.findViewById(R.id.llContent).getBackground()).getCreatedFromResId());
		ListView rows = new ListView(c);
		rows.setAdapter(news);
		// Selecting each row in turn inside a 100 px window makes the list recycle row views
		// across positions; the last shown row must still carry the fifth bean's title.
		for (int p = 0; p < 5; p++) {
			rows.setSelection(p);
			rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
			rows.layout(0, 0, 480, 100);
		}
		assertEquals("第五", text(rows.getChildAt(rows.getChildCount() - 1), R.id.news_item_title));
		List<NewsListBean> shown = beans(NewsListBean.class, "\"title\":\"有图\"");
		// A first bean whose logo is the skipped "0.gif" path, whose view is then reused for a
		// bean with an image, checks that a recycled row shows the image box again.
		shown.add(0, new Gson().fromJson("{\"logo\":\"0.gif\"}", NewsListBean.class));
		NewsListAdapter recommend = new NewsListAdapter(c, shown, true);
		View reused = recommend.getView(1, recommend.getView(0, null, null), null);
		assertEquals(View.VISIBLE, reused.findViewById(R.id.rl_img).getVisibility());
		assertTrue(reused.findViewById(R.id.news_item_image).getLayoutParams().width > 0);

		// With this type the adapter puts two beans in each row: five beans give three rows, with
		// the empty second half of the last row invisible, and four beans give two rows.
		news.setType(TypeConstant.NEWS, TypeConstant.ID_1);
		assertEquals(3, news.getCount());
		View last = news.getView(2, null, null);
		assertEquals("第五", text(last, R.id.textViewList));
		assertEquals(View.INVISIBLE, ((View) last.findViewById(R.id.textViewList1).getParent()).getVisibility());
		assertEquals(false, news.isNeedOnItemClick());
		news.refresh(beans(NewsListBean.class, "\"title\":\"一\"", "\"title\":\"二\"", "\"title\":\"三\"", "\"title\":\"四\""));
		assertEquals(2, news.getCount());
	}

	@Test
	public void blogRowsFollowChid() throws Exception {
		Activity c = Robolectric.buildActivity(Activity.class).setup().get();
		BlogAdapter blog = new BlogAdapter(c);
		// The blog chid decides what fills the time slot: 96113 sets a job icon, 110223 and 110224
		// show a leading part of the content, and any other chid shows the registration time.
		blog.refresh(beans(BlogBean.class, "\"chid\":\"96113\",\"content\":\"招聘\"", "\"chid\":\"110223\",\"content\":\"12月5日晴\"",
				"\"chid\":\"110224\",\"content\":\"小雨最高9度\"", "\"chid\":\"76916\",\"content\":\"x\""));
		View jobs = blog.getView(0, null, null);
		assertEquals(R.drawable.zhaopinqiuzhi, shadowOf(((android.widget.ImageView) jobs.findViewById(R.id.news_item_image)).getDrawable()).getCreatedFromResId());
		assertEquals("12", text(blog.getView(1, null, null), R.id.news_item_time));
		assertEquals("小雨", text(blog.getView(2, null, null), R.id.news_item_time));
		TextView time = blog.getView(3, null, null).findViewById(R.id.news_item_time);
		// The stored time is cut to minutes, dropping the seconds and the fraction, and gets the
		// list_time_left icon on its left.
		assertEquals("2026-01-02 03:04", time.getText().toString());
		assertEquals(R.drawable.list_time_left, shadowOf(time.getCompoundDrawables()[0]).getCreatedFromResId());
	}
}
