package tsou.lib.util;

public class HelpClass {

	/** Whether s equals any of values; a null s equals none. */
	public static boolean isEqual(String s, String... values) {
		for (String value : values) {
			if (s != null && s.equals(value)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
