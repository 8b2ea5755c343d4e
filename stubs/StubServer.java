/*
 * Stand-in for the app's server, which is not part of this project. It answers the app's requests
 * from the data files under stubs/data:
 *   List_Json?chid=&page=&size=  one page of the items of channel chid: list/<chid>.txt, an item a line
 *   Ad_Json?chid=                the ads of channel chid, the home's when chid is empty: ad/<chid>.txt
 *   Weather_Json?city=           the weather of a city: weather/<city>.json
 *   User_Json?id=                a user: user/<id>.json
 *   upload/<file>                an image or page: upload/<file>
 * What it has no data for answers "[]" (a file, 404).
 * Run from the project's root: java stubs/StubServer.java [port] (8090 when none is given).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
	private static final Path DATA = Paths.get("stubs", "data");

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", StubServer::answer);
		server.start();
		System.out.println("stub server on port " + port);
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		byte[] body;
		String type = "application/json; charset=utf-8";
		int status = 200;
		switch (path) {
		case "List_Json":
			List<String> items = lines(file("list", query.get("chid"), ".txt"));
			int size = Integer.parseInt(query.getOrDefault("size", "12"));
			int from = Math.min(items.size(), (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size);
			body = array(items.subList(from, Math.min(items.size(), from + size)));
			break;
		case "Ad_Json":
			String chid = query.getOrDefault("chid", "");
			body = array(lines(file("ad", chid.isEmpty() ? "home" : chid, ".txt")));
			break;
		case "Weather_Json":
			body = json(file("weather", query.get("city"), ".json"));
			break;
		case "User_Json":
			body = json(file("user", query.get("id"), ".json"));
			break;
		default:
			Path upload = path.startsWith("upload/") ? file("upload", path.substring(7), "") : null;
			if (upload != null && Files.isRegularFile(upload)) {
				body = Files.readAllBytes(upload);
				type = path.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
			} else {
				body = new byte[0];
				status = 404;
			}
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The data file of name in folder, or null when name is no plain file name. */
	private static Path file(String folder, String name, String suffix) {
		return name == null || !name.matches("[\\w.-]+") || name.startsWith(".") ? null
				: DATA.resolve(folder).resolve(name + suffix);
	}

	private static List<String> lines(Path file) throws IOException {
		List<String> lines = new ArrayList<>();
		if (file != null && Files.isRegularFile(file)) {
			for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
				if (!line.isBlank()) {
					lines.add(line);
				}
			}
		}
		return lines;
	}

	private static byte[] array(List<String> items) {
		return ("[" + String.join(",", items) + "]").getBytes(StandardCharsets.UTF_8);
	}

	private static byte[] json(Path file) throws IOException {
		return file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : array(List.of());
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}
}
