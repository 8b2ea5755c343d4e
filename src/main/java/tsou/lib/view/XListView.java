/*
 * A list whose footer row, added once in the constructor, shows the load-more text. Tapping the
 * footer calls the listener set through setXListViewListener, and setPullLoadEnable shows or hides
 * it.
 */
package tsou.lib.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import tsou.activity.zaienshi.R;

/**
 * A ListView with a "load more" footer that asks its listener for the next page.
 */
public class XListView extends ListView {
	private TextView mFooter;
	private IXListViewListener mListener;

	public interface IXListViewListener {
		void onLoadMore();
	}

	public XListView(Context context) {
		super(context);
		mFooter = new TextView(context);
		mFooter.setText(R.string.load_more);
		mFooter.setGravity(Gravity.CENTER);
		mFooter.setPadding(0, 30, 0, 30);
		mFooter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onLoadMore();
				}
			}
		});
		// The footer is added with no data and as not selectable, so the list treats it as
		// disabled and does not report it as an item click; taps reach it only through its own
		// listener.
		addFooterView(mFooter, null, false);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	/** Shows or hides the footer. */
	public void setPullLoadEnable(boolean enable) {
		mFooter.setVisibility(enable ? View.VISIBLE : View.GONE);
	}
}
