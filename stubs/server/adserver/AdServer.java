// Stand-in for the maker's ad server at adserver.example: a small HTTP server on port 80 that
// answers GET and POST with the files under the folder it is given (stubs/www by default).
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdServer {

	private final HttpServer server;

	public AdServer(String folder) throws IOException {
		Path root = Paths.get(folder).toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange -> {
			Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			byte[] body = file.startsWith(root) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
	}

	public AdServer() throws IOException {
		this("stubs/www");
	}

	public void stop() {
		server.stop(0);
	}
}
