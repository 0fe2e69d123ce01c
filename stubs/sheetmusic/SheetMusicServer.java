/*
 * Stand-in for the sheet-music server that PartituraActivity.BASE_URL names, which can't be had
 * here. It serves the files of a folder by the path of each request, so the page that the app
 * asks for as BASE_URL + "100/5.png" is <folder>/partituras/100/5.png, and answers 404 for a file
 * the folder lacks. BASE_URL stays as it is: a JVM started with -Dhttp.proxyHost=127.0.0.1 and
 * -Dhttp.proxyPort=<port> sends every http request to this server, which answers for the whole URL.
 *
 * Start: java stubs/sheetmusic/SheetMusicServer.java <folder> [port]
 */
package sheetmusic;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class SheetMusicServer {
    private final Path folder;
    private final HttpServer server;

    /** Serves folder on 127.0.0.1 at port, or at a free port when port is 0. */
    public SheetMusicServer(Path folder, int port) throws IOException {
        this.folder = folder.toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        // Through a proxy the request names the whole URL; its path picks the file.
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        SheetMusicServer server = new SheetMusicServer(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("Serving " + server.folder + " on 127.0.0.1:" + server.getPort());
    }
}
