package tsou.zxing;

import android.app.Activity;

/**
 * Stand-in for the camera scanner's capture screen, which is not part of this project: an empty
 * screen.
 */
public class MipcaActivityCapture extends Activity {
}
