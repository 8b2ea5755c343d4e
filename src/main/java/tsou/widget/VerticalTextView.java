/*
 * Rewrites any text it is given, through the setText overload the other setters reach, into one
 * character per line, so "abc" shows a, b and c on three lines; null becomes empty.
 */
package tsou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows its text top to bottom, one character a line.
 */
public class VerticalTextView extends TextView {

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		StringBuilder lines = new StringBuilder();
		for (int i = 0; text != null && i < text.length(); i++) {
			if (i > 0) {
				lines.append('\n');
			}
			lines.append(text.charAt(i));
		}
		super.setText(lines, type);
	}
}
