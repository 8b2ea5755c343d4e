package tsou.lib.config;

/**
 * The item types a channel holds and the type ids that choose how a list lays them out.
 */
public class TypeConstant {
	public static final String NEWS = "news";
	public static final String BLOG = "blog";
	public static final String IMAGE = "image";
	public static final String PRODUCT = "product";
	public static final String COMPANY = "company";
	public static final String SHOW = "show";
	public static final String CHANNEL = "channel";

	public static final String ID_0 = "0";
	public static final String ID_1 = "1";
	public static final String ID_2 = "2";
	public static final String ID_5 = "5";
	public static final String ID_1000 = "1000";
	public static final String ID_2501 = "2501";
}
