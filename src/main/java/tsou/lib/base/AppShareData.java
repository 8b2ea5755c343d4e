package tsou.lib.base;

/**
 * Data shared across the app: the id of the logged-in user, "" until a login sets it.
 */
public class AppShareData {
	public static String userId = "";
}
