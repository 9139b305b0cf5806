/*
 * Starts one ApiServer for the whole test JVM and publishes its base URL as the api.base.url
 * system property; later calls return the same URL.
 */
package apiserver;

import java.io.IOException;

/** One backend stand-in for the whole test run; the app is pointed at it before it first starts. */
public final class TestBackend {
    private static ApiServer server;

    private TestBackend() {
    }

    public static synchronized String start() throws IOException {
        if (server == null) {
            // On a device Retrofit answers on the main thread; it picks that platform by the VM's name.
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                // Initialising the class now, while the property reads Dalvik, fixes Retrofit's
                // platform choice for the rest of the JVM, since static initialisation runs only
                // once.
                Class.forName("retrofit2.Platform", true, TestBackend.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                // The real VM name comes back even when the class can't be found, so other code
                // still sees the true value.
                System.setProperty("java.vm.name", vm);
            }
            server = ApiServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        return server.baseUrl();
    }
}
