package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import appserver.AppServer;

/**
 * The SDK start after consent starts Sensors Analytics with the server address
 * the app gives it (hidden, so empty), and neither the start nor the SDK's flush connects to any
 * host but this machine's.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAnalyticsJobTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void analyticsGetsTheHiddenServerAndConnectsNowhereOutside() throws Exception {
        List<URI> connections = new CopyOnWriteArrayList<>();
        ProxySelector system = ProxySelector.getDefault();
        // every HTTP connection and socket the JVM opens asks the proxy selector first
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                connections.add(uri);
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        AppServer server = AppServer.start(0);
        // the ad configuration stops the start (README): refused, as in StartMainScreenJobTest
        server.route("", req -> AppServer.Reply.fail("no ad configuration"));
        try {
            StartDriver driver = new StartDriver();
            driver.launch();
            driver.acceptPrivacy();
            for (int i = 0; i < 20 && SensorsDataAPI.sharedInstance().getServerUrl() == null; i++) {
                idle();
            }
            SensorsDataAPI analytics = SensorsDataAPI.sharedInstance();
            assertEquals("", analytics.getServerUrl());
            analytics.flushSync();
            idle();
            assertFalse(connections.isEmpty());
            for (URI uri : connections) {
                assertEquals(uri.toString(), "127.0.0.1", uri.getHost());
            }
        } finally {
            server.stop();
            ProxySelector.setDefault(system);
        }
    }
}
