// Stand-in for the diseases site, which no machine here reaches: an HTTP server on this machine
// that serves the search and list pages that the app reads, from diseases.tsv beside it (Arabic
// name, English name, description a line).
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class DiseasesSite {

    private final List<String> diseases;
    private final HttpServer server;

    /** Starts serving on 127.0.0.1, on a free port. */
    public DiseasesSite() throws IOException {
        diseases = Files.readAllLines(Paths.get("stubs/site/diseases.tsv"), StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/diseases/", this::serve);
        server.start();
    }

    /** The address that the app's site setting takes. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        boolean search = path.equals("/diseases/search") && query != null
                && query.startsWith("Text=");
        String text = search ? URLDecoder.decode(query.substring(5), "UTF-8")
                : path.substring(path.lastIndexOf('/') + 1);
        text = text.toLowerCase();
        StringBuilder page = new StringBuilder(
                "<html><body><article>\n<div class=\"search-result border\">\n");
        for (String line : diseases) {
            String[] d = line.split("\t");
            String[] low = line.toLowerCase().split("\t");
            boolean match = search
                    ? low[0].contains(text) || low[1].contains(text) || low[2].contains(text)
                    : low[0].startsWith(text) || low[1].startsWith(text);
            if (match)
                page.append("<div class=\"content\"><a href=\"https://")
                        .append(exchange.getRequestHeaders().getFirst("Host"))
                        .append("/diseases/").append(low[1])
                        .append("\"><span>").append(d[0]).append("</span> <span lang=\"en\">")
                        .append(d[1]).append("</span></a>\n<p>").append(d[2]).append("</p></div>\n");
        }
        page.append("<div class=\"content\">\n</div>\n");
        if (search)
            page.append("<div class=\"related-content\"></div>\n");
        byte[] body = page.append("</article></body></html>").toString()
                .getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
