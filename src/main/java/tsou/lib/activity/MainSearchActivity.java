package tsou.lib.activity;

import android.app.Activity;

/**
 * The search screen.
 */
public class MainSearchActivity extends Activity {
}
