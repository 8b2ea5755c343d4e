/*
 * Reads the bean that Skip puts under ExtraBean and builds its page in code: a padded vertical
 * column holding the title at text size 20 and the content rendered from HTML, wrapped in a scroll
 * view.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import tsou.lib.base.TsouBean;

/**
 * The content of one item: its title over its HTML content.
 */
public class MainContentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The intent must carry a TsouBean under ExtraBean, as every Skip method puts it.
		TsouBean bean = (TsouBean) getIntent().getSerializableExtra("ExtraBean");
		setTitle(bean.getTitle());
		LinearLayout page = new LinearLayout(this);
		page.setOrientation(LinearLayout.VERTICAL);
		page.setPadding(20, 20, 20, 20);
		TextView title = new TextView(this);
		title.setTextSize(20);
		title.setText(bean.getTitle());
		page.addView(title);
		TextView content = new TextView(this);
		// Null content is shown as empty text instead of reaching Html.fromHtml.
		content.setText(Html.fromHtml(bean.getContent() == null ? "" : bean.getContent()));
		page.addView(content);
		ScrollView scroll = new ScrollView(this);
		scroll.addView(page);
		setContentView(scroll);
	}
}
