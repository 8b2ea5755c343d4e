package tsou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the left menu under the main content, its last child. Opening slides the content right by
 * the width of the menu given to init, showing the menu; closing slides it back.
 */
public class LeftSliderLayout extends FrameLayout {
	private View mMenu;
	private boolean mOpen;

	public interface OnLeftSliderLayoutStateListener {
		void OnLeftSliderLayoutStateChanged(boolean bIsOpen);

		boolean OnLeftSliderLayoutInterceptTouch(MotionEvent motionevent);
	}

	public LeftSliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(View menu) {
		mMenu = menu;
	}

	public void open() {
		getChildAt(getChildCount() - 1).setTranslationX(mMenu.getWidth());
		mOpen = true;
	}

	public void close() {
		getChildAt(getChildCount() - 1).setTranslationX(0);
		mOpen = false;
	}

	public boolean isOpen() {
		return mOpen;
	}
}
