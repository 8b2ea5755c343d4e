package tsou.lib.activity;

import android.app.Activity;

/**
 * The logged-in user's own screen.
 */
public class PersonalCenterActivity extends Activity {
}
