package tsou.lib.util;

import java.net.URLEncoder;

import tsou.lib.config.NetworkConstant;

/**
 * Builds the URLs of the server's services.
 */
public class ServersPort {
	private static final ServersPort sInstance = new ServersPort();

	public static ServersPort getInstance() {
		return sInstance;
	}

	/** One page of size items of channel chid. */
	public String List_Json(String chid, String type, String typeid, String key, int page, int size) {
		return NetworkConstant.sPortServe() + "List_Json?chid=" + encode(chid) + "&type=" + encode(type)
				+ "&typeid=" + encode(typeid) + "&key=" + encode(key) + "&page=" + page + "&size=" + size;
	}

	/** The ads of channel chid; null asks for the home's. */
	public String Ad_Json(String chid) {
		return NetworkConstant.sPortServe() + "Ad_Json?chid=" + encode(chid);
	}

	public String Weather_Json(String city) {
		return NetworkConstant.sPortServe() + "Weather_Json?city=" + encode(city);
	}

	public String User_Json(String uid) {
		return NetworkConstant.sPortServe() + "User_Json?id=" + encode(uid);
	}

	private static String encode(String value) {
		try {
			return value == null ? "" : URLEncoder.encode(value, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}
}
