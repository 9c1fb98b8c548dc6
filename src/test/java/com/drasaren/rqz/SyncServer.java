package com.drasaren.rqz;

import com.drasaren.rqz.app.QJ;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The sync server for the tests: npm's pouchdb-server (node_modules, which the build installs), in
 * memory on a free loopback port, with the app's database; QJ.syncAddress points at it until
 * stop. The test plays another phone through it, reading and writing documents over HTTP as that
 * phone's replication would.
 */
public class SyncServer {

    private final String address;
    private final Process process;
    private final String syncAddress = QJ.syncAddress;

    public SyncServer() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        address = "http://127.0.0.1:" + port;
        File folder = Files.createTempDirectory("pouchdb-server").toFile();
        process = new ProcessBuilder(new File("node_modules/.bin/pouchdb-server").getAbsolutePath(),
                "--in-memory", "--no-stdout-logs", "--port", String.valueOf(port))
                .directory(folder).redirectErrorStream(true).redirectOutput(new File(folder, "out.txt")).start();
        // Up within 30 seconds: the app's database is made as the server's first answer.
        for (int i = 0; ; i++) {
            try {
                request("PUT", "/rqz", null);
                break;
            } catch (IOException e) {
                if (i == 300 || !process.isAlive()) {
                    process.destroy();
                    throw new IllegalStateException("pouchdb-server did not start", e);
                }
                Thread.sleep(100);
            }
        }
        QJ.syncAddress = address;
    }

    /** The other phone's document, as its replication puts it on the server. */
    public void put(Map<String, Object> properties) throws IOException {
        Map<String, Object> document = new HashMap<String, Object>(properties);
        document.remove("_rev");
        request("PUT", "/rqz/" + document.get("_id"), new ObjectMapper().writeValueAsString(document));
    }

    /** The document as the server has it, or null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> get(String id) throws IOException {
        try {
            return new ObjectMapper().readValue(request("GET", "/rqz/" + id, null), Map.class);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    public void stop() throws InterruptedException {
        QJ.syncAddress = syncAddress;
        process.destroy();
        process.waitFor(10, TimeUnit.SECONDS);
    }

    private String request(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address + path).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
