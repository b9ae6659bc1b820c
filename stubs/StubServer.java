// Stand-in for the app's media server (the MediaServer setting, audio.example by default) and its
// licence server: serves the files under stubs/media/ on 127.0.0.1, and refuses every request under
// /xmlapps/register/, so no serial is ever released here.
// Run from the project's root: java stubs/StubServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {
	public static void main(String[] args) throws Exception {
		Path root = Paths.get("stubs", "media").toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", ex -> {
			Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
			byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + (body == null ? " 404" : " 200"));
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) ex.getResponseBody().write(body);
			ex.close();
		});
		server.createContext("/xmlapps/register/", ex -> {
			byte[] body = "0".getBytes(StandardCharsets.UTF_8);
			System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " refused");
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.out.println("Serving " + root + " on http://127.0.0.1:" + args[0] + "/");
	}
}
