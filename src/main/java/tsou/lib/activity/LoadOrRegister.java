package tsou.lib.activity;

import android.app.Activity;

/**
 * Stand-in for the sign-in service's login screen, which is not part of this project: an empty
 * screen that logs nobody in. The "Extra" it is started with names the task to go on with after a
 * login.
 */
public class LoadOrRegister extends Activity {
	public static final int TASK_SPECIAL_PERSONAL = 1;
	public static final int TASK_COLLECT = 2;
}
