/*
 * Sets no content view, so the screen stays empty; onCreate only copies the ExtraTitle string into
 * the window title.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The user's collection, titled by ExtraTitle.
 */
public class MainCollectionActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(getIntent().getStringExtra("ExtraTitle"));
	}
}
