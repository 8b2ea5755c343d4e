/*
 * Opened by Skip with a ChannelBean under ExtraBean, it picks an adapter by the channel's type and
 * then fetches pages through CommonAsyncTask with the channel's chid, type and typeid. Each page's
 * items are appended to mItems, which is handed back to the adapter. A page shorter than
 * PageConstant.SIZE turns the footer off, and item clicks open the item's content through Skip.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import tsou.adapter.BlogAdapter;
import tsou.adapter.ImageAdapter;
import tsou.adapter.MyCompanyAdapter;
import tsou.adapter.NewsListAdapter;
import tsou.adapter.ProductAdapter;
import tsou.adapter.ShowAdapter;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.AsyncResult.ResultType;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async.LoadedFrom;
import tsou.lib.common.Async.TaskStatusListener;
import tsou.lib.common.CommonAsyncTask;
import tsou.lib.config.PageConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;
import tsou.lib.view.XListView;

/**
 * The list of one channel, in the adapter of the channel's type, a page at a time: the footer
 * loads the next page.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MainListActivity extends Activity implements XListView.IXListViewListener {
	private ChannelBean mChannel;
	private TsouAdapter mAdapter;
	private XListView mListView;
	// Every item loaded so far, in page order; ShowAdapter gets this same list at construction,
	// and refresh passes it again after each page.
	private List<TsouBean> mItems = new ArrayList<TsouBean>();
	// The last page asked for; it is 0 before any request, so the pre-increment in onLoadMore asks
	// for page 1 first.
	private int mPage = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mChannel = (ChannelBean) getIntent().getSerializableExtra("ExtraBean");
		setTitle(mChannel.getTitle());
		String type = mChannel.getType();
		if (TypeConstant.NEWS.equals(type)) {
			mAdapter = new NewsListAdapter(this);
		} else if (TypeConstant.BLOG.equals(type)) {
			mAdapter = new BlogAdapter(this);
		} else if (TypeConstant.PRODUCT.equals(type)) {
			mAdapter = new ProductAdapter(this);
		} else if (TypeConstant.COMPANY.equals(type)) {
			mAdapter = new MyCompanyAdapter(this, false);
		} else if (TypeConstant.SHOW.equals(type)) {
			mAdapter = new ShowAdapter(this, mItems, false);
		} else {
			// Any other type, image among them, uses the plain image cells.
			mAdapter = new ImageAdapter(this);
		}
		mAdapter.setType(type, mChannel.getTypeid());
		mListView = new XListView(this);
		mAdapter.setmXListView(mListView);
		mListView.setAdapter(mAdapter);
		mListView.setXListViewListener(this);
		mListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mAdapter.isNeedOnItemClick()) {
					new Skip(MainListActivity.this).skipToContentActivity(mChannel.getType(),
							mChannel.getTypeid(), (TsouBean) mAdapter.getItem(position));
				}
			}
		});
		setContentView(mListView);
		// Loads the first page at once; the XListView footer calls onLoadMore for later pages.
		onLoadMore();
	}

	/** Asks for the next page; a short page hides the footer. */
	@Override
	public void onLoadMore() {
		new CommonAsyncTask(this).taskGetList(mChannel.getChid(), mChannel.getType(), mChannel.getTypeid(), "",
				++mPage, new TaskStatusListener<AsyncResult<TsouBean>>() {

					@Override
					public void onResult(ResultType status, AsyncResult<TsouBean> result, LoadedFrom loadedFrom) {
						mItems.addAll(result.list);
						mAdapter.refresh(mItems);
						// With SIZE 12, a page of 5 items means the channel has no more, so
						// pull-to-load is disabled. A failed fetch gives an empty list and does
						// the same.
						if (result.list.size() < PageConstant.SIZE) {
							mListView.setPullLoadEnable(false);
						}
					}
				});
	}
}
