package tw.org.miroria.conferencessandtrainingsdrm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Starts each test behind the licence check, as a new process, with a loopback server at hand. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final String DIR = "/xmlapps/video/04-conferencessandtrainings/";
	Application app;
	HttpServer server;
	final Map<String, byte[]> files = new HashMap<>();
	final AtomicInteger requests = new AtomicInteger();
	volatile String lastQuery;

	@Before
	public void behindLicence() throws Exception {
		app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("LicenseKey", "TEST-KEY").commit();
		// a new process: the menus' static fields hold their first values
		set(A01menu.class, "AudioServer", "audio.example");
		set(A01menu.class, "store_extsd_path", "");
		set(A01menu.class, "pre_lenghtOfFile", 1L);
		set(A02menu.class, "store_extsd_path", "");
	}

	@After
	public void stopServer() {
		if (server != null) server.stop(0);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Serves {@link #files} on 127.0.0.1 and points MediaServer at it. */
	String serve() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			requests.incrementAndGet();
			lastQuery = ex.getRequestURI().getQuery();
			byte[] body = files.get(ex.getRequestURI().getPath());
			ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		String address = "127.0.0.1:" + server.getAddress().getPort();
		B02config.putField(app, "MediaServer", address);
		return address;
	}

	/** A menu plist: title and media path of each row, both with the 4-character prefix. */
	static byte[] menu(String... rows) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><array>");
		for (int i = 0; i < rows.length; i += 2) {
			sb.append("<array><string>").append(rows[i]).append("</string><string>").append(rows[i + 1]).append("</string></array>");
		}
		return sb.append("</array></plist>").toString().getBytes(StandardCharsets.UTF_8);
	}

	/** The copy of media path src (without prefix) in folder, named as CheckDownLoad names it. */
	static File copy(String folder, String src) {
		return new File(folder, DCSTools.getMD5(src.getBytes()) + src.substring(src.lastIndexOf('.')) + DCSTools.subNencCase);
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) return;
			Thread.sleep(20);
		}
		fail("timed out");
	}
}
