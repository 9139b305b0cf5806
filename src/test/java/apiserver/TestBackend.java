package apiserver;

import java.io.IOException;

/** One backend stand-in for the whole test run; the app is pointed at it before it first starts. */
public final class TestBackend {
    private static ApiServer server;

    private TestBackend() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server.baseUrl();
    }
}
