/*
 * Stand-in for the app's audio server, which can't be had here. It is an HTTPS server on this
 * machine that does the server's work as the app calls it: it lists the audio files of a folder
 * (stubs/audio and its catalogue.tsv), counts their downloads and serves their bytes. Its addresses
 * and JSON keys are read from the app's ConstantStrings at run time. The test JVM's settings point
 * the app here: jdk.net.hosts.file maps the server's host to 127.0.0.1, and javax.net.ssl.trustStore
 * trusts the certificate that start() makes for that host.
 */
package audioserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zenrotia.h.kuranezber.ConstantStrings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class AudioServer {
    public static final File AUDIO_FOLDER = new File("stubs/audio");
    private static AudioServer running;

    /** One audio file of the catalogue. */
    private static final class Audio {
        String id, type, shownName, fileName;
        int downloads;
    }

    private final Map<String, Audio> audioById = new LinkedHashMap<>();
    private File folder;

    /** Starts the server once for this JVM, serving stubs/audio, and returns it. */
    public static synchronized AudioServer start() throws Exception {
        if (running == null) {
            AudioServer server = new AudioServer();
            server.serve(AUDIO_FOLDER);
            server.listen();
            running = server;
        }
        return running;
    }

    /** Serves the files of the given folder from now on, as its catalogue.tsv lists them, each counted from 0. */
    public synchronized void serve(File folder) throws IOException {
        this.folder = folder;
        audioById.clear();
        File catalogue = new File(folder, "catalogue.tsv");
        if (!catalogue.exists()) {
            return;
        }
        for (String line : Files.readAllLines(catalogue.toPath(), StandardCharsets.UTF_8)) {
            String[] fields = line.split("\t");
            if (line.startsWith("#") || fields.length < 4 || !new File(folder, fields[3] + ".mp3").exists()) {
                continue;
            }
            Audio audio = new Audio();
            audio.id = fields[0];
            audio.type = fields[1];
            audio.shownName = fields[2];
            audio.fileName = fields[3];
            audioById.put(audio.id, audio);
        }
    }

    /** How many times the file's download was reported. */
    public synchronized int downloads(String fileName) {
        Audio audio = find(fileName);
        return audio == null ? 0 : audio.downloads;
    }

    private Audio find(String fileName) {
        for (Audio audio : audioById.values()) {
            if (audio.fileName.equals(fileName)) {
                return audio;
            }
        }
        return null;
    }

    private void listen() throws Exception {
        URL listUrl = new URL(ConstantStrings.audioListUrl);
        String host = listUrl.getHost();
        String password = System.getProperty("javax.net.ssl.trustStorePassword");
        File keyStoreFile = new File(System.getProperty("javax.net.ssl.trustStore"));
        File hostsFile = new File(System.getProperty("jdk.net.hosts.file"));
        keyStoreFile.getParentFile().mkdirs();
        Files.write(hostsFile.toPath(), ("127.0.0.1 " + host + "\n127.0.0.1 localhost\n").getBytes(StandardCharsets.UTF_8));
        if (!keyStoreFile.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-storetype", "PKCS12",
                    "-keystore", keyStoreFile.getPath(), "-storepass", password, "-keypass", password)
                    .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStoreFile)) {
            keyStore.load(in, password.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        int port = listUrl.getPort() == -1 ? listUrl.getDefaultPort() : listUrl.getPort();
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // loopj sends a double slash in a path as one, so paths are compared with single slashes.
            String path = singleSlashes(exchange.getRequestURI().getPath());
            if (exchange.getRequestMethod().equals("POST") && path.equals(pathOf(ConstantStrings.audioListUrl))) {
                reply(exchange, 200, "application/json", list().toString().getBytes(StandardCharsets.UTF_8));
            } else if (exchange.getRequestMethod().equals("POST") && path.equals(pathOf(ConstantStrings.downloadCountUrl))) {
                String id = form(exchange).get("ses_id");
                reply(exchange, 200, "application/json", countDownload(id).toString().getBytes(StandardCharsets.UTF_8));
            } else if (exchange.getRequestMethod().equals("GET") && path.endsWith(".mp3")
                    && (isFileOf(path, ConstantStrings.audioFilesUrl) || isFileOf(path, ConstantStrings.verseAudioUrl))) {
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - ".mp3".length());
                File file = fileOf(name);
                if (file == null) {
                    reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(exchange, 200, "audio/mpeg", Files.readAllBytes(file.toPath()));
                }
            } else {
                reply(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized JSONObject list() throws Exception {
        JSONObject answer = new JSONObject();
        if (audioById.isEmpty()) {
            answer.put(ConstantStrings.statusKey, "0");
            answer.put(ConstantStrings.errorMessageKey, "Ses dosyası bulunamadı");
            return answer;
        }
        JSONArray files = new JSONArray();
        for (Audio audio : audioById.values()) {
            JSONObject file = new JSONObject();
            file.put("ses_id", audio.id);
            file.put("tur_bilgisi", audio.type);
            file.put("gorunur_isim", audio.shownName);
            file.put("dosya_ismi", audio.fileName);
            file.put("boyut", String.valueOf(new File(folder, audio.fileName + ".mp3").length()));
            file.put("indirilme_sayisi", String.valueOf(audio.downloads));
            files.put(file);
        }
        answer.put(ConstantStrings.statusKey, "1");
        answer.put("siralam_gelen_bilgi", files);
        return answer;
    }

    private synchronized JSONObject countDownload(String id) throws Exception {
        JSONObject answer = new JSONObject();
        Audio audio = id == null ? null : audioById.get(id);
        if (audio == null) {
            answer.put(ConstantStrings.statusKey, "0");
            answer.put(ConstantStrings.errorMessageKey, "Ses dosyası bulunamadı");
        } else {
            audio.downloads++;
            answer.put(ConstantStrings.statusKey, "1");
        }
        return answer;
    }

    private synchronized File fileOf(String name) {
        return find(name) == null ? null : new File(folder, name + ".mp3");
    }

    private static boolean isFileOf(String path, String folderUrl) throws IOException {
        String folderPath = pathOf(folderUrl);
        String prefix = folderPath.endsWith("/") ? folderPath : folderPath + "/";
        return path.startsWith(prefix) && path.indexOf('/', prefix.length()) == -1;
    }

    private static String pathOf(String url) throws IOException {
        return singleSlashes(new URL(url).getPath());
    }

    private static String singleSlashes(String path) {
        return path.replaceAll("/+", "/");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(body);
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.toString(StandardCharsets.UTF_8).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
