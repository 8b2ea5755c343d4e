package tsou.lib.base;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.util.Skip;
import tsou.lib.view.XListView;

/**
 * Base of the list adapters: holds the items and the type and type id of the channel they belong
 * to. A click on a view tagged with a bean opens that bean: a channel its list, any other bean its
 * content.
 */
public abstract class TsouAdapter<T extends TsouBean> extends BaseAdapter implements View.OnClickListener {
	protected Context mContext;
	protected List<T> mData = new ArrayList<T>();
	protected String mType;
	protected String mTypeID;
	private XListView mXListView;

	public TsouAdapter(Context context) {
		mContext = context;
	}

	public TsouAdapter(Context context, List<T> data) {
		this(context);
		if (data != null) {
			mData = data;
		}
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void refresh(List<T> data) {
		mData = data == null ? new ArrayList<T>() : data;
		notifyDataSetChanged();
	}

	public TsouAdapter<T> setType(String type, String typeID) {
		mType = type;
		mTypeID = typeID;
		return this;
	}

	public XListView getmXListView() {
		return mXListView;
	}

	public void setmXListView(XListView xListView) {
		mXListView = xListView;
	}

	public boolean isNeedOnItemClick() {
		return true;
	}

	@Override
	public void onClick(View v) {
		TsouBean bean = (TsouBean) v.getTag();
		if (bean instanceof ChannelBean) {
			new Skip(mContext).skipToListActivity((ChannelBean) bean);
		} else {
			new Skip(mContext).skipToContentActivity(mType, mTypeID, bean);
		}
	}
}
