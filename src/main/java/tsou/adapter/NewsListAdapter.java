/*
 * Binds news beans to rows of a list, picking the row layout from the inherited mTypeID, the
 * isrecomment flag and each item's chid1. getCount sizes the list to fit that layout, with two
 * items per row for ID_1. getView hands each row to one of five builders, and each builder keeps a
 * holder in the row's tag so a recycled row skips the findViewById lookups. Some builders put an
 * item index into a view tag, and onClick reads it back to open the content screen for that bean.
 * For ID_5, getCount, isNeedOnItemClick and getView also turn off the list's selection,
 * pull-to-load and divider whenever they run.
 */
package tsou.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import tsou.activity.zaienshi.R;
import tsou.lib.activity.AppStart;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.NewsListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TsouRescourse;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.XImageView;

/**
 * 新闻视图
 */
public class NewsListAdapter extends TsouAdapter<NewsListBean> implements View.OnClickListener {

	
	/**
	 * Chooses getViewRecomment over getView0 for any type other than ID_1, ID_2 and ID_5. It stays
	 * false when the one-argument constructor is used.
	 */
	private boolean isrecomment;

	public NewsListAdapter(Context context) {
		super(context);
	}

	public NewsListAdapter(Context context, boolean isrecomment) {
		super(context);
		this.isrecomment = isrecomment;
	}

	public NewsListAdapter(Context context, List<? extends TsouBean> data, boolean isrecomment) {
		super(context);
		// The list is stored by reference, not copied, so later changes the caller makes to it
		// show up in the adapter.
		mData = (List<NewsListBean>) data;
		this.isrecomment = isrecomment;
	}
	@Override
	public int getCount() {
		int count;
		// This branch also switches off selection, pull-to-load and the divider each time the
		// count is asked for.
		if (TypeConstant.ID_5.equals(mTypeID)) {
			count = mData.size();
			if (getmXListView() != null) {
				getmXListView().setSelected(false);
				getmXListView().setPullLoadEnable(false);
				getmXListView().setDivider(null);
			}
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
			count = mData.size();
		} else if (TypeConstant.ID_1.equals(mTypeID)) { // 每行显示两项
			// Pairs items per row, rounding up: 5 items give 5 / 2 + 1 = 3 rows, while 4 items
			// give exactly 2.
			count = mData.size() % 2 == 0 ? mData.size() / 2 : mData.size() / 2 + 1;
		} else {
			// Both branches give the plain item count. The flag only affects which builder getView
			// uses.
			if (isrecomment) {
				count = mData.size();
			} else {
				count = mData.size();
			}
		}
		return count;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two values getItemViewType returns, 0 and 1, so the list keeps two separate
		// pools of recycled rows.
		return 2;
	}

	/** Rows of chid1 "110252" are built by getView5 with another holder, so they are reused apart. */
	@Override
	public int getItemViewType(int position) {
		return HelpClass.isEqual(mData.get(position).getChid1(), "110252") ? 1 : 0;
	}

	@Override
	public boolean isNeedOnItemClick() {
		// True unless the type is ID_1. There each image cell gets its own click listener in
		// getView2, so a whole-row click would be ambiguous.
		boolean need = true;
		if (TypeConstant.ID_5.equals(mTypeID)) {
			if (getmXListView() != null) {
				getmXListView().setSelected(false);
				getmXListView().setPullLoadEnable(false);
				getmXListView().setDivider(null);
			}
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
		} else if (TypeConstant.ID_1.equals(mTypeID)) {

			need = false;
		} else {
			if (isrecomment) {
			} else {
				need = true;
			}
		}
		return need;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// chid1 "110252" forces the picture-and-description layout whatever the type is, which
		// matches view type 1 in getItemViewType.
		if (TypeConstant.ID_5.equals(mTypeID) || HelpClass.isEqual(mData.get(position).getChid1(), "110252")) {
			view = getView5(position, convertView, parent);
			if (getmXListView() != null) {
				getmXListView().setSelected(false);
				getmXListView().setPullLoadEnable(false);
				getmXListView().setDivider(null);
			}
		} else if (TypeConstant.ID_2.equals(mTypeID)) {
			// ID_2 uses the company card layout. That card draws its own frame, so the divider is
			// removed.
			view = getView1(position, convertView, parent);
			if (getmXListView() != null) {
				getmXListView().setDivider(null);
			}
		} else if (TypeConstant.ID_1.equals(mTypeID)) {
			view = getView2(position, convertView, parent);
		} else {
			if (isrecomment) {
				// The statement without braces below runs only when isrecomment is false.
				view = getViewRecomment(position, convertView, parent);
			} else
				view = getView0(position, convertView, parent);
		}
		return view;
	}

	/**
	 * Builds one row holding two image cells for items 2*position and 2*position+1.
	 */
	private View getView2(int position, View convertView, ViewGroup parent) {
		System.out.println("getView2");
		HolderView2 holderView2 = null;
		if (convertView == null) {
			holderView2 = new HolderView2();
			convertView = View.inflate(mContext, R.layout.image_list_item, null);

			holderView2.imageViewList = (XImageView) convertView.findViewById(R.id.imageViewList);
			holderView2.imageViewList1 = (XImageView) convertView.findViewById(R.id.imageViewList1);
			ViewGroup.LayoutParams lp1 = holderView2.imageViewList.getLayoutParams();
			// The width is 290 scaled by the screen ratio, and the height is three quarters of it:
			// a ratio of 1.5 gives 435 by 326 after int truncation.
			lp1.width = (int) (290.0 * AppStart.scaleRate_W);
			lp1.height = lp1.width * 3 / 4;
			holderView2.imageViewList.setLayoutParams(lp1);
			// Both images get the same LayoutParams object, so the two cells always have equal
			// size.
			holderView2.imageViewList1.setLayoutParams(lp1);

			holderView2.textViewList = (TextView) convertView.findViewById(R.id.textViewList);
			holderView2.textViewList1 = (TextView) convertView.findViewById(R.id.textViewList1);
			holderView2.textViewList.setSingleLine(false);
			holderView2.textViewList.setLines(2);
			holderView2.textViewList1.setSingleLine(false);
			holderView2.textViewList1.setLines(2);

			holderView2.price = (TextView) convertView.findViewById(R.id.price);
			holderView2.price1 = (TextView) convertView.findViewById(R.id.price1);

			convertView.setTag(holderView2);

		} else {
			holderView2 = (HolderView2) convertView.getTag();
		}

		// 每行两项，缺少的一项隐藏
		int index = 2 * position;
		// An index past the end throws, and the catch handles it by hiding that cell. INVISIBLE
		// keeps its space so the other cell stays in place.
		try {
			((View) holderView2.textViewList.getParent()).setVisibility(View.VISIBLE);
			holderView2.textViewList.setText(mData.get(index).getTitle());
			String image_url = mData.get(index).getLogo();
			holderView2.imageViewList.setImageURL(image_url);
			// The tag holds the absolute item index for onClick: row 1 tags its images with 2 and
			// 3.
			holderView2.imageViewList.setTag(index);
			holderView2.imageViewList.setOnClickListener(this);
		} catch (Exception e) {
			try {
				((View) holderView2.textViewList.getParent()).setVisibility(View.INVISIBLE);
			} catch (Exception e1) {

			}
		}
		try {
			((View) holderView2.textViewList1.getParent()).setVisibility(View.VISIBLE);
			holderView2.textViewList1.setText(mData.get(index + 1).getTitle());
			String image_url1 = mData.get(index + 1).getLogo();
			holderView2.imageViewList1.setImageURL(image_url1);

			holderView2.imageViewList1.setTag(index + 1);
			holderView2.imageViewList1.setOnClickListener(this);
		} catch (Exception e) {
			try {
				((View) holderView2.textViewList1.getParent()).setVisibility(View.INVISIBLE);
			} catch (Exception e1) {

			}
		}
		return convertView;
	}

	/**
	 * Standard news row with title, time and an optional thumbnail. Some chid1 values swap in a
	 * fixed image, a description or a time icon.
	 */
	public View getView0(int position, View convertView, ViewGroup parent) {
		String chid1 = mData.get(position).getChid1();
		System.out.println("getView0");
		HolderView holder = null;
		if (convertView == null) {
			holder = new HolderView();
			convertView = View.inflate(mContext, R.layout.news_list_item, null);
			holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
			holder.title = (TextView) convertView.findViewById(R.id.news_item_title);
			holder.imageView = (XImageView) convertView.findViewById(R.id.news_item_image);
			holder.date = (TextView) convertView.findViewById(R.id.news_item_time);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		// These chid1 checks use only the first match. Later checks still run after them and may
		// override title or date. A reused row drops the time icon that an earlier item set.
		holder.date.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		if (HelpClass.isEqual(mData.get(position).getChid1(),
				"110201")) {
			holder.imageView.setVisibility(View.VISIBLE);
			// Category "110201" shows a bundled drawable instead of the item's logo.
			holder.imageView.setImageResource(R.drawable.tiaosaoshichang);
			UIResize.setLinearResizeUINew3(holder.imageView, 120, 120);
			holder.date.setCompoundDrawablesWithIntrinsicBounds(
					(mContext.getResources().getDrawable(tsou.lib.R.drawable.list_time_left)),
					null, null, null);
		}
		else if (HelpClass.isEqual(mData.get(position).getChid1(),
				"110220")) {
			holder.imageView.setVisibility(View.VISIBLE);
			// Shows the description as the title first. The title check further down replaces it
			// when the item has a non-empty title.
			holder.title.setText(mData.get(position).getDes());
			UIResize.setLinearResizeUINew3(holder.imageView, 120, 120);
			holder.date.setCompoundDrawablesWithIntrinsicBounds(
					(mContext.getResources().getDrawable(tsou.lib.R.drawable.list_time_left)),
					null, null, null);
		} else if(mData.get(position).getLogo().equals("0.gif")||mData.get(position).getLogo().equals("")){
			holder.imageView.setVisibility(View.GONE);
			holder.imageView.getLayoutParams().width = 0;
		}else {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setBackgroundURL(mData.get(position).getLogo());
			UIResize.setLinearResizeUINew3(holder.imageView, 120, 120);
		}

		// 设置背景
		if (TsouConfig.LISTVIEW_HAS_DIFFERENT_BG) {
			View myView;
			if (TsouConfig.LISTVIEW_HAS_BG_INCLUDE_ICON) {
				myView = convertView;
			} else {
				myView = holder.llContent;
			}
			// Alternates backgrounds: even positions get the even drawable. The config decides
			// whether the whole row, icon included, or only llContent is painted.
			myView.setBackgroundResource(position % 2 == 0 ? TsouRescourse.drawable.LIST_VIEW_EVEN_BG
					: TsouRescourse.drawable.LIST_VIEW_ODD_BG);
		}

		if (!TextUtils.isEmpty(mData.get(position).getTitle())) {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(mData.get(position).getTitle());
		} else {
			holder.title.setVisibility(View.INVISIBLE);
		}
		if (HelpClass.isEqual(mData.get(position).getChid1(),
				"96135")) {
			holder.date.setCompoundDrawablesWithIntrinsicBounds(
					(mContext.getResources()
							.getDrawable(tsou.lib.R.drawable.list_time_left)), null,
					null, null);
		}

		// Category "110193" puts the description in the date field instead of the registration
		// time.
		if (HelpClass.isEqual(chid1, "110193")) {
			holder.date.setVisibility(View.VISIBLE);
			holder.date.setSingleLine(true);
			holder.date.setText(mData.get(position).getDes());
		} else {
			if (!TextUtils.isEmpty(mData.get(position).getRegtime())) {
				holder.date.setVisibility(View.VISIBLE);
				holder.date.setSingleLine(true);
				// Keeps the first 19 characters of regtime, so regtime must have at least that
				// many characters or substring throws.
				holder.date.setText(mData.get(position).getRegtime().substring(0, 19));
			} else {
				holder.date.setVisibility(View.INVISIBLE);
			}

		}
		
		return convertView;
	}

	/**
	 * Layout for the recommendation list. It differs from getView0 by wrapping the image in rl_img
	 * and by drawing a separator line.
	 */
	public View getViewRecomment(int position, View convertView, ViewGroup parent) {
		System.out.println("getViewRecomment");
		HolderView holder = null;
		if (convertView == null) {
			holder = new HolderView();
			convertView = View.inflate(mContext, R.layout.news_list_recomment, null);
			holder.llContent = (LinearLayout) convertView.findViewById(R.id.llContent);
			holder.title = (TextView) convertView.findViewById(R.id.news_item_title);
			holder.imageView = (XImageView) convertView.findViewById(R.id.news_item_image);
			holder.date = (TextView) convertView.findViewById(R.id.news_item_time);
			
			// The container and image are sized once, when the row is first inflated, and not on
			// each reuse.
			UIResize.setLinearResizeUINew3(convertView.findViewById(R.id.rl_img), 120, 120);
			UIResize.setRelativeResizeUINew3(holder.imageView, 120, 120);
			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		// Only "0.gif" hides the picture here. An empty logo still goes to setImageURL.
		if (mData.get(position).getLogo().equals("0.gif")) {
			convertView.findViewById(R.id.rl_img).setVisibility(View.GONE);
			holder.imageView.getLayoutParams().width = 0;
		} else {
			convertView.findViewById(R.id.rl_img).setVisibility(View.VISIBLE);
			UIResize.setRelativeResizeUINew3(holder.imageView, 120, 120);
			holder.imageView.setVisibility(View.VISIBLE);
			holder.imageView.setImageURL(mData.get(position).getLogo());
		}
		// The last row hides its separator, so no line hangs below the final item.
		if(position ==mData.size()-1){
			convertView.findViewById(R.id.line).setVisibility(View.INVISIBLE);
		} else {
			convertView.findViewById(R.id.line).setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(mData.get(position).getTitle())) {
			holder.title.setVisibility(View.VISIBLE);
			holder.title.setText(mData.get(position).getTitle());
		} else {
			holder.title.setVisibility(View.INVISIBLE);
		}
		if (!TextUtils.isEmpty(mData.get(position).getRegtime())) {
			holder.date.setVisibility(View.VISIBLE);
			holder.date.setText(mData.get(position).getRegtime().substring(0, 19));
		} else {
			holder.date.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	/**
	 * Full-width picture layout with a title and an HTML description below it, used for ID_5 and
	 * for chid1 "110252".
	 */
	private View getView5(int position, View convertView, ViewGroup parent) {
		System.out.println("getView5");
		HolderView1 holderView1 = null;
		if (convertView == null) {
			holderView1 = new HolderView1();
			convertView = View.inflate(mContext, R.layout.news_list_item_5, null);
			holderView1.leftImageView = (XImageView) convertView.findViewById(R.id.item_image);
			holderView1.title = (TextView) convertView.findViewById(R.id.item_title);
			holderView1.describe = (TextView) convertView.findViewById(R.id.item_describe);
			ViewGroup.LayoutParams params = holderView1.leftImageView.getLayoutParams();
			params.width = StaticConstant.sWidth;
			// Height is three quarters of the screen width: a 720-pixel screen gives a
			// 540-pixel-tall image.
			params.height = (int) (StaticConstant.sWidth * 3.0f / 4.0f);
			holderView1.leftImageView.invalidate();
			convertView.setTag(holderView1);
		} else {
			holderView1 = (HolderView1) convertView.getTag();
		}

		NewsListBean imageInfo = mData.get(position);
		if (imageInfo.getLogo().equals("0.gif")) {
			holderView1.leftImageView.getLayoutParams().width = 0;
			holderView1.leftImageView.setVisibility(View.GONE);
		} else {
			// Restores the full width, because a recycled row may have had it set to zero by the
			// "0.gif" branch.
			holderView1.leftImageView.getLayoutParams().width = StaticConstant.sWidth;
			holderView1.leftImageView.setVisibility(View.VISIBLE);
			holderView1.leftImageView.setBackgroundURL(imageInfo.getLogo());
		}

		if (!TextUtils.isEmpty(imageInfo.getTitle()))
			holderView1.title.setText(imageInfo.getTitle());
		else
			holderView1.title.setText("");
		if (!TextUtils.isEmpty(imageInfo.getContent()))
			holderView1.describe.setText(Html.fromHtml(imageInfo.getContent()));
		else
			holderView1.describe.setText("");
		return convertView;
	}

	/**
	 * Company card layout for ID_2, where the whole row opens the item when tapped.
	 */
	private View getView1(int position, View convertView, ViewGroup parent) {
		System.out.println("getView1");
		HolderView3 holderView3 = null;
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.company_2_layout, null);
			holderView3 = new HolderView3();
			holderView3.content = (LinearLayout) convertView.findViewById(R.id.llContent);
			holderView3.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
			holderView3.ivLogo = (XImageView) convertView.findViewById(R.id.ivLogo);
			holderView3.tvDes = (TextView) convertView.findViewById(R.id.tvDes);
			ViewGroup.LayoutParams lp = holderView3.ivLogo.getLayoutParams();
			// The image width is the screen width minus llContent's left and right edges and
			// margins. The row has not been laid out yet at this point, so getLeft and getRight
			// are normally 0 and only the margins take effect.
			lp.width = StaticConstant.sWidth - holderView3.content.getLeft() - holderView3.content.getRight()
					- ((ViewGroup.MarginLayoutParams) holderView3.content.getLayoutParams()).leftMargin
					- ((ViewGroup.MarginLayoutParams) holderView3.content.getLayoutParams()).rightMargin;
			lp.height = lp.width * 3 / 4;

			// The holder is stored under a key, because the plain tag is overwritten below with
			// the position that onClick reads.
			convertView.setTag(R.id.ivLogo, holderView3);

		} else {
			holderView3 = (HolderView3) convertView.getTag(R.id.ivLogo);
		}

		NewsListBean newsListBean = getItem(position);
		holderView3.tvTitle.setText(mContext.getResources()
				.getString(tsou.lib.R.string.nbsp) + newsListBean.getTitle());
		holderView3.ivLogo.setImageURL(newsListBean.getLogo());
		holderView3.tvDes.setText(newsListBean.getDes());
		// A fresh Integer position is stored on every bind, so a recycled row always opens its
		// current item.
		convertView.setTag(Integer.valueOf(position));
		convertView.setOnClickListener( this);
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Expects the Integer tag set by getView2 on image cells or by getView1 on rows. A view
		// without such a tag would throw here.
		int position = (Integer) v.getTag();
		NewsListBean newsListBean = mData.get(position);
		// The item's iid is passed on to the content screen as its channel id, along with the
		// whole bean.
		String mChid = newsListBean.getIid();
		
		new Skip(mContext).skipToNewsContentActivity(mChid, mType, mTypeID, "", newsListBean);
	}	

	/**
	 * Holder for getView0 and getViewRecomment, kept as the row's plain tag.
	 */
	class HolderView {
		LinearLayout llContent;
		TextView title;
		TextView date;
		XImageView imageView;

	}

	/**
	 * Holder for getView5 rows, which are view type 1.
	 */
	class HolderView1 {
		LinearLayout llContent;
		TextView title;
		TextView describe;
		XImageView leftImageView;
	}

	/**
	 * Holder for a two-cell ID_1 row. Fields without the suffix belong to the left item and fields
	 * with suffix 1 to the right item.
	 */
	class HolderView2 {
		public XImageView imageViewList, imageViewList1;

		public TextView price, price1;

		public TextView textViewList, textViewList1;
	}

	/**
	 * Holder for getView1 rows, stored under the R.id.ivLogo tag key, not the plain tag.
	 */
	class HolderView3 {
		TextView tvTitle;
		XImageView ivLogo;
		TextView tvDes;
		LinearLayout content;
	}

}
