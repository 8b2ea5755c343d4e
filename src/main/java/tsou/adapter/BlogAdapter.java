/*
 * Supplies list rows for blog items in one of two layouts, chosen by the adapter's type ID: type
 * 1000 gets a large image card whose detail button opens the content screen, and any other type
 * gets a compact row whose image and summary line depend on the item's channel ID. Both layouts
 * cache their child views in a holder stored as the row's tag, so recycled rows skip the view
 * lookups. The data list, context, type and type ID come from TsouAdapter.
 */
package tsou.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.activity.zaienshi.R;
import tsou.lib.base.TsouAdapter;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.BlogBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HelpClass;
import tsou.lib.util.Skip;
import tsou.lib.util.UIResize;
import tsou.widget.TimeView;
import tsou.widget.XImageView;

public class BlogAdapter extends TsouAdapter<BlogBean> {

	public BlogAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Calling equals on the constant means a null type ID falls through to the compact layout.
		if (TypeConstant.ID_1000.equals(mTypeID)) {
			return getView1000(position, convertView, parent);
		}
		return getViewOther(position, convertView, parent);
	}

	@SuppressLint("WrongViewCast")
	private View getView1000(int position, View convertView,
			final ViewGroup parent) {
		final HolderView1000 holder;

		if (convertView == null) {
			holder = new HolderView1000();

			convertView = View.inflate(mContext, R.layout.blog_1000_item, null);

			holder.logo = (XImageView) convertView.findViewById(R.id.logo);
			holder.title = (TextView) convertView
					.findViewById(um.tsou.share.lib.R.id.title);
			// The logo is half of six sevenths of the screen width, e.g. 700 px wide gives 700 * 6
			// / 7 / 2 = 300 px high.
			holder.logo.getLayoutParams().height = (int) (StaticConstant.sWidth * 6f / 7f / 2f);

			holder.tvDes = (TimeView) convertView.findViewById(R.id.tvDes);
			holder.btnDetail = (Button) convertView.findViewById(R.id.btnDetail);
			convertView.setTag(holder);
		} else {
			holder = (HolderView1000) convertView.getTag();
		}
		convertView.setTag(R.id.logo, position);

		final BlogBean bean = mData.get(position);

		// The listener is set again on every bind and reads the bean from the clicked view's tag,
		// so a recycled row opens the item it shows now.
		holder.btnDetail.setTag(bean);
		holder.btnDetail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TsouBean bean = (TsouBean) v.getTag();
				new Skip(mContext).skipToContentActivity(mType, mTypeID, bean);
			}
		});

		holder.logo.setBlogBackgroundURL(bean.getLogo());
		holder.title.setText(bean.getTitle());

		return convertView;
	}

	public View getViewOther(int position, View convertView,

	ViewGroup parent) {

		HolderView holder;

		if (convertView == null) {
			holder = new HolderView();

			convertView = View.inflate(mContext, R.layout.blog_list_item, null);
			holder.llContent = (LinearLayout) convertView
					.findViewById(R.id.llContent);
			holder.img = (XImageView) convertView
					.findViewById(R.id.news_item_image);
			holder.title = (TextView) convertView
					.findViewById(R.id.news_item_title);
			holder.time = (TextView) convertView
					.findViewById(R.id.news_item_time);

			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}
		String url = getItem(position).getLogo();
		// 招聘求职 使用固定图片

		if (HelpClass.isEqual(mData.get(position).getChid(), "96113",
				"96114")) {
			// Visibility is set on every branch because a recycled row may still be GONE from an
			// earlier item with no logo.
			holder.img.setVisibility(View.VISIBLE);
			UIResize.setRelativeResizeUINew3(holder.img, 120, 120);
			holder.img.setImageResource(R.drawable.zhaopinqiuzhi);
		} else if (TextUtils.isEmpty(url) || url.equals("0.gif")) {
			holder.img.setVisibility(View.GONE);
			// Zeroing the width as well as hiding the image gives the text the full row.
			holder.img.getLayoutParams().width = 0;
		} else {
			holder.img.setVisibility(View.VISIBLE);
			holder.img.setBlogBackgroundURL(getItem(position).getLogo());
			UIResize.setRelativeResizeUINew3(holder.img, 160, 120);
		}

		holder.title.setText(getItem(position).getTitle());
		// Keeps the first 16 characters of the registration time and throws if the string is
		// shorter.
		String time = getItem(position).getRegtime().substring(0, 16);
		String content = Html.fromHtml(getItem(position).getContent())
				.toString();

		if (HelpClass.isEqual(
				mData.get(position).getChid(), "110223")) {
			// Shows only the text before the first "月", or the whole text if there is none.
			content = content.split("月")[0];
		} else if (HelpClass.isEqual(
				mData.get(position).getChid(), "110224")) {
			// Shows only the text before the first "最高", or the whole text if there is none.
			content = content.split("最高")[0];
		}

		holder.time.setText(content);
		holder.time.setSingleLine();
		holder.time.setEllipsize(TextUtils.TruncateAt.END);
		// Channel 76916 replaces the summary with the registration time and a clock icon on the
		// left.
		if (HelpClass.isEqual(mData.get(position).getChid(), "76916")) {
			holder.time.setText(getItem(position).getRegtime().substring(0, 16));
			holder.time.setCompoundDrawablesWithIntrinsicBounds(mContext
					.getResources().getDrawable(tsou.lib.R.drawable.list_time_left),
					null, null, null);
		} else {
			// Clears any icon left on a recycled row by a 76916 item.
			holder.time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}

		return convertView;
	}

	/**
	 * Caches the compact row's views.
	 */
	class HolderView {
		XImageView img;
		TextView title;
		TextView time;
		LinearLayout llContent;

	}

	/**
	 * Caches the type 1000 card's views.
	 */
	class HolderView1000 {
		public TextView title;
		public Button btnDetail;
		public TimeView tvDes;
		public XImageView logo;
	}
}
