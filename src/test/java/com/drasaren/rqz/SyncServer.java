package com.drasaren.rqz;

import com.couchbase.lite.QueryRow;
import com.drasaren.rqz.app.QJ;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.rules.ExternalResource;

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
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The sync server for the tests: npm's pouchdb-server (node_modules, which the build installs), in
 * memory on a free loopback port, with the app's database; QJ.syncAddress points at it for the
 * test (a rule). The test plays another phone through it, reading and writing documents over HTTP
 * as that phone's replication would.
 */
public class SyncServer extends ExternalResource {

    private String address;
    private Process process;
    private String syncAddress;

    @Override
    protected void before() throws Exception {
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
        syncAddress = QJ.syncAddress;
        QJ.syncAddress = address;
    }

    /** The other phone's document, as its replication puts it on the server. */
    public void put(Map<String, Object> properties) throws IOException {
        Map<String, Object> document = new HashMap<String, Object>(properties);
        document.remove("_rev");
        request("PUT", "/rqz/" + document.get("_id"), new ObjectMapper().writeValueAsString(document));
    }

    /**
     * What the other phone writes: the documents that writes adds to the app's database go to the
     * server instead, as that phone's replication would put them there.
     */
    public void fromAnotherPhone(Runnable writes) throws Exception {
        Set<String> before = new HashSet<String>();
        for (QueryRow row : QJ.rqz().getDatabase().createAllDocumentsQuery().run()) {
            before.add(row.getDocumentId());
        }
        writes.run();
        for (QueryRow row : QJ.rqz().getDatabase().createAllDocumentsQuery().run()) {
            if (!before.contains(row.getDocumentId())) {
                put(row.getDocument().getProperties());
                row.getDocument().purge();
            }
        }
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

    @Override
    protected void after() {
        QJ.syncAddress = syncAddress;
        process.destroy();
        try {
            process.waitFor(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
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
