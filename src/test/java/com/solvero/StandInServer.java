package com.solvero;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs the API stand-in from stubs/server (built by `mvn -f stubs/server/pom.xml package`) on a free
 * loopback port for one test class, points the app's base-URL setting at it and keeps its log,
 * where the stand-in writes the OTPs it sends.
 */
public class StandInServer extends ExternalResource {
    private final List<String> log = new CopyOnWriteArrayList<>();
    private Process process;

    @Override
    protected void before() throws Throwable {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String root = System.getProperty("solvero.root", new File("").getAbsolutePath());
        process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dsolvero.api.port=" + port, "-jar", root + "/stubs/server/target/api-standin.jar")
                .redirectErrorStream(true).start();
        CountDownLatch ready = new CountDownLatch(1);
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    log.add(line);
                    if (line.contains("listening")) ready.countDown();
                }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        if (!ready.await(30, TimeUnit.SECONDS)) throw new IllegalStateException("API stand-in did not start: " + log);
        System.setProperty("solvero.api.url", "http://127.0.0.1:" + port + "/api/v1/");
    }

    @Override
    protected void after() {
        process.destroy();
    }

    /** Whether the stand-in logged a line holding this text. */
    public boolean logged(String text) {
        return log.stream().anyMatch(line -> line.contains(text));
    }

    /** Test data only: posts multipart parts to the stand-in, as the app sends them. */
    public JsonObject post(String path, String token, String... parts) throws Exception {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < parts.length; i += 2) body.addFormDataPart(parts[i], parts[i + 1]);
        Request.Builder request = new Request.Builder().url(System.getProperty("solvero.api.url") + path).post(body.build());
        if (token != null) request.header("token", token);
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** The last OTP the stand-in logged for this e-mail. */
    public String otpFor(String email) {
        String otp = null;
        Pattern pattern = Pattern.compile("OTP for " + Pattern.quote(email) + " .*: (\\S+)");
        for (String line : log) {
            Matcher m = pattern.matcher(line);
            if (m.find()) otp = m.group(1);
        }
        return otp;
    }
}
