/*
 * Builds an ad banner from three children stacked in one frame: a pager of images, a title strip
 * along the bottom and a centred row of points. setData makes one image page and one point per ad
 * and installs a fresh adapter. Every page change, whether from a swipe, an arrow or the timer,
 * goes through show, which sets the title and marks the matching point. openNavigator and
 * openAutoScroll add the optional arrow buttons and the repeating page turn.
 */
package tsou.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.activity.zaienshi.R;
import tsou.lib.bean.ADBean;

/**
 * The ad banner: the ads' images as pages, the title of the shown ad and a row of points marking
 * it. Arrows to the previous and next ad and a timer turning the page are opened on demand.
 */
public class ADLayout extends FrameLayout {
	private static final int SCROLL_DELAY = 4000;
	private ViewPager mPager;
	private TextView mTitle;
	private LinearLayout mPoints;
	private List<ADBean> mData = new ArrayList<ADBean>();
	/**
	 * The runnable re-posts itself after every run, so once started it repeats every SCROLL_DELAY
	 * milliseconds, and with no ads it only re-posts. With 3 ads, item 2 turns to (2 + 1) % 3 = 0,
	 * the first.
	 */
	private Runnable mScroll = new Runnable() {

		@Override
		public void run() {
			if (mData.size() > 0) {
				mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size());
			}
			postDelayed(this, SCROLL_DELAY);
		}
	};

	public ADLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPager = new ViewPager(context);
		addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mTitle = new TextView(context);
		mTitle.setTextColor(0xFFFFFFFF);
		mTitle.setBackgroundColor(0x80000000);
		addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		mPoints = new LinearLayout(context);
		mPoints.setPadding(10, 10, 10, 10);
		addView(mPoints, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		mPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				show(position);
			}
		});
	}

	/** Shows these ads, the first one marked. */
	public void setData(List<ADBean> list) {
		// The list is held as given rather than copied, and show reads titles from it by position.
		mData = list;
		mPoints.removeAllViews();
		final List<View> pages = new ArrayList<View>();
		for (ADBean bean : list) {
			XImageView image = new XImageView(getContext());
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			image.setImageURL(bean.getLogo());
			pages.add(image);
			LinearLayout.LayoutParams point = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			point.leftMargin = point.rightMargin = 4;
			mPoints.addView(new View(getContext()), point);
		}
		mPager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(pages.get(position));
				return pages.get(position);
			}

			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView((View) object);
			}
		});
		// Marks the first ad directly, since page 0 appears without any page change being
		// reported.
		show(0);
	}

	private void show(int position) {
		// A position past the data, as with an empty list, clears the title instead of throwing.
		mTitle.setText(position < mData.size() ? mData.get(position).getTitle() : "");
		for (int i = 0; i < mPoints.getChildCount(); i++) {
			// Points and ads are added one for one, so point i marks ad i: tb3 for the shown ad
			// and tb4 for the rest.
			mPoints.getChildAt(i).setBackgroundResource(i == position ? R.drawable.tb3 : R.drawable.tb4);
		}
	}

	public LinearLayout getADPointLayout() {
		return mPoints;
	}

	public void hideTitle() {
		mTitle.setVisibility(View.GONE);
	}

	public void hidePoint() {
		mPoints.setVisibility(View.GONE);
	}

	/** Adds the arrows to the previous and the next ad. */
	public void openNavigator() {
		addArrow("‹", Gravity.LEFT, -1);
		addArrow("›", Gravity.RIGHT, 1);
	}

	private void addArrow(String text, int gravity, final int step) {
		Button arrow = new Button(getContext());
		arrow.setText(text);
		arrow.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// There is no wrap-around here: the pager clamps a step before the first or past
				// the last page, unlike the timer.
				mPager.setCurrentItem(mPager.getCurrentItem() + step);
			}
		});
		addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				gravity | Gravity.CENTER_VERTICAL));
	}

	/** Turns to the next ad, after the last to the first, every few seconds. */
	public void openAutoScroll() {
		// Removing the runnable first means repeated calls keep a single pending turn instead of
		// stacking timers that would turn pages faster.
		removeCallbacks(mScroll);
		postDelayed(mScroll, SCROLL_DELAY);
	}
}
