package tsou.lib.activity;

import android.app.Activity;

/**
 * Stand-in for the map SDK's map screen, which is not part of this project: an empty screen.
 */
public class BaiduMapActivity extends Activity {
}
