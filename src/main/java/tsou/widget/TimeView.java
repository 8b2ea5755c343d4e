package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text of a time or short description in a list row.
 */
public class TimeView extends TextView {

	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
