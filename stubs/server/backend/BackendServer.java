package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the chain's backend server (and its push server), which cannot be had. A GET is
 * answered by the file at the same path under the data folder (404 when there is none); feedback
 * ("/feedback.json?...") and device registrations ("/android_devices?...") are kept and answered.
 * Run by hand: java stubs/server/backend/BackendServer.java 8089 stubs/server/data
 */
public class BackendServer {

	private final int port;
	private final File dataFolder;
	private HttpServer server;

	/** Query strings of the feedback received, oldest first. */
	public final List<String> feedback = new CopyOnWriteArrayList<String>();

	/** Query strings of the device registrations received, oldest first. */
	public final List<String> registrations = new CopyOnWriteArrayList<String>();

	public BackendServer(int port, File dataFolder) {
		this.port = port;
		this.dataFolder = dataFolder;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = exchange.getRequestURI().getRawQuery();
		if ("/feedback.json".equals(path)) {
			feedback.add(query);
			send(exchange, 200, toJson("feedback", query));
			return;
		}
		if ("/android_devices".equals(path)) {
			registrations.add(query);
			send(exchange, 200, toJson("android_device", query));
			return;
		}
		File file = new File(dataFolder, path);
		if (!file.isFile()) {
			send(exchange, 404, ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
			return;
		}
		send(exchange, 200, Files.readAllBytes(file.toPath()));
	}

	/** {"<name>":{"key":"value",...}} with the received parameters. */
	private static byte[] toJson(String name, String query) {
		StringBuilder json = new StringBuilder("{\"" + name + "\":{");
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.isEmpty())
					continue;
				String[] kv = pair.split("=", 2);
				if (json.charAt(json.length() - 1) != '{')
					json.append(',');
				json.append(quote(URLDecoder.decode(kv[0], StandardCharsets.UTF_8))).append(':')
						.append(quote(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : ""));
			}
		}
		return json.append("}}").toString().getBytes(StandardCharsets.UTF_8);
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		BackendServer server = new BackendServer(Integer.parseInt(args[0]), new File(args[1]));
		server.start();
		System.out.println("Backend stand-in on port " + args[0] + ", data from " + args[1]);
	}
}
