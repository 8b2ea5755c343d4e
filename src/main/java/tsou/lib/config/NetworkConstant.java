package tsou.lib.config;

/**
 * The address of the app's server, ending in "/". It is a setting: the system property
 * tsou.server, else the stand-in server on this machine.
 */
public class NetworkConstant {
	public static String sServer = System.getProperty("tsou.server", "http://localhost:8090/");

	public static String sPortServe() {
		return sServer;
	}
}
