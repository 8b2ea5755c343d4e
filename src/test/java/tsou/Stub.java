package tsou;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import tsou.lib.config.NetworkConstant;

/** Test helper: starts the server stand-in once per JVM and waits on the main looper. */
public class Stub {

	/** Points the app at the stand-in, started on a free port on first use. */
	public static void use() throws Exception {
		String url = System.getProperty("stub.url");
		if (url == null) {
			int port;
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/StubServer.java",
					"" + port).redirectErrorStream(true).redirectOutput(new File("target/stub.log")).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			for (int i = 0;; i++) {
				try (Socket socket = new Socket("localhost", port)) {
					break;
				} catch (Exception e) {
					if (i > 300) throw e;
					Thread.sleep(100);
				}
			}
			url = "http://localhost:" + port + "/";
			System.setProperty("stub.url", url);
		}
		NetworkConstant.sServer = url;
	}

	/** Points the app at a port nobody listens on. */
	public static void down() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			NetworkConstant.sServer = "http://localhost:" + socket.getLocalPort() + "/";
		}
	}

	/** Runs the main looper until done holds, failing after ten seconds. */
	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean();) {
			if (System.currentTimeMillis() > end) fail("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Runs the main looper for about ms milliseconds of real time. */
	public static void settle(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		waitFor(() -> System.currentTimeMillis() > end);
	}
}
