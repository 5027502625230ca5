package testsupport;

import backend.StubServer;

/**
 * Starts the stand-in backend once per test JVM on the port the build reserved, the one the app's
 * api.base.url points at.
 */
public final class TestBackend {

    public static synchronized void start() {
        // A system property, not a static field: each Robolectric sandbox loads its own copy of
        // this class.
        if (System.getProperty("stub.started") == null) {
            StubServer.start(Integer.getInteger("stub.port"));
            System.setProperty("stub.started", "true");
        }
    }
}
