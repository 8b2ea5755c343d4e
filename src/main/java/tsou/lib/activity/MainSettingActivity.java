package tsou.lib.activity;

import android.app.Activity;

/**
 * The settings screen.
 */
public class MainSettingActivity extends Activity {
}
