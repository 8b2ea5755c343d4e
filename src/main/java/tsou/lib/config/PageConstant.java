package tsou.lib.config;

/**
 * How many items one page of a list asks the server for.
 */
public class PageConstant {
	public static int SIZE = 12;
}
