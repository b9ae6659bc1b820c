/*
 * Covers the remaining screens under Robolectric: the cover page, the about screen, settings
 * feeding the menu, video download and playback, the licence reset and two DCSTools helpers. Tests
 * that need a server call AppTest.serve, which stores the loopback address as MediaServer, and the
 * shared files map decides what each path returns. Delays are tested by idling the main looper for
 * fixed durations, and background work is awaited with AppTest.waitFor.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class ScreensTest extends AppTest {

	private static int coverWidth(A00coverpage cover) {
		// The width of the bitmap the cover shows, which must equal the screen width in pixels.
		return ((BitmapDrawable) ((ImageButton) cover.findViewById(R.id.imageCover)).getDrawable()).getBitmap().getWidth();
	}

	@Test
	public void coverPageFitsTheWidthAndOpensTheMenuOnceUnlessBackIsPressed() {
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ActivityController<A00coverpage> controller = Robolectric.buildActivity(A00coverpage.class).setup();
		A00coverpage cover = controller.get();
		int width = cover.getResources().getDisplayMetrics().widthPixels;
		assertEquals(width, coverWidth(cover));

		RuntimeEnvironment.setQualifiers("+land");
		// The same controller must keep the same activity across the change, and the cover must be
		// rescaled to the wider landscape screen.
		controller.configurationChange(new Configuration(app.getResources().getConfiguration()));
		assertEquals(cover, controller.get());
		BitmapDrawable land = (BitmapDrawable) ((ImageButton) cover.findViewById(R.id.imageCover)).getDrawable();
		assertEquals(cover.getResources().getDisplayMetrics().widthPixels, land.getBitmap().getWidth());
		assertTrue(land.getBitmap().getWidth() > land.getBitmap().getHeight());

		// Nothing at 1.9 s and the menu at 2.1 s pins the cover's delay at about 2 s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		assertNull(shadowOf(cover).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(A01menu.class.getName(), shadowOf(cover).getNextStartedActivity().getComponent().getClassName());

		// left with home within the 2 s: no jump while away, one jump 2 s after the return
		ActivityController<A00coverpage> left = Robolectric.buildActivity(A00coverpage.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Leaving one second in must cancel the pending jump; after the return the full delay runs
		// again, and the second null check proves only one start follows.
		left.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(left.get()).getNextStartedActivity());
		left.restart().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(A01menu.class.getName(), shadowOf(left.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(left.get()).getNextStartedActivity());

		A00coverpage backed = Robolectric.buildActivity(A00coverpage.class).setup().get();
		// Back within the delay must finish the cover without starting the menu.
		backed.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(backed).getNextStartedActivity());
		assertTrue(backed.isFinishing());
	}

	@Test
	public void aboutShowsTitleAndVersion() {
		B01about about = Robolectric.buildActivity(B01about.class).setup().get();
		assertEquals("研討會與培訓 ● 關於", ((TextView) about.findViewById(R.id.title_txt)).getText().toString());
		assertEquals("Ver 2.2.9 DRM", ((TextView) about.findViewById(R.id.about_version)).getText().toString());
		assertTrue(about.findViewById(R.id.show_menu).performClick());
	}

	@Test
	public void settingsPointTheMenuAtTheServerAndFolder() throws Exception {
		files.put(DIR + "audiomenu_tra.plist", menu("0001遠端場次", "0001remote.mp4"));
		String address = serve();
		// serve() already stored the loopback address; resetting it to the default lets the check
		// below see the default before the address is typed.
		B02config.putField(app, "MediaServer", "audio.example");
		String folder = app.getFilesDir().getPath();
		// The copy lies in the internal folder, which is the last entry of folders(); the asList
		// check requires exactly two folders, so spinner row 1 is that folder.
		copy(folder, "remote.mp4").createNewFile();

		ActivityController<B02config> controller = Robolectric.buildActivity(B02config.class).setup();
		EditText text = controller.get().findViewById(R.id.text_connSVR);
		assertEquals("audio.example", text.getText().toString());
		text.setText(address);
		Spinner spinner = controller.get().findViewById(R.id.spinner_SDCARD);
		assertEquals(B02config.folders(app), java.util.Arrays.asList(spinner.getItemAtPosition(0), spinner.getItemAtPosition(1)));
		spinner.setSelection(1);
		// Leaving the screen runs onPause, which is where both settings are saved.
		controller.pause().stop().destroy();

		A01menu menu = Robolectric.buildActivity(A01menu.class).setup().get();
		waitFor(() -> menu.getListAdapter() != null);
		ListView list = menu.getListView();
		TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.weekofday);
		assertEquals("遠端場次", title.getText().toString());
		// The menu must now load from the typed server and report the copy in the chosen folder as
		// present.
		assertEquals(1, menu.CheckDownLoad(0));
		// A new settings screen must read back the typed address, proving onPause saved it.
		assertEquals(address, ((EditText) Robolectric.buildActivity(B02config.class).setup().get().findViewById(R.id.text_connSVR)).getText().toString());
	}

	private VideoSample play(String src) throws Exception {
		Intent intent = new Intent(app, VideoSample.class).putExtra("position", 1)
				.putExtra("plistXML", new String(menu("0001甲", "0001a.mp4", "0002乙場", "0002" + src), "UTF-8"));
		return Robolectric.buildActivity(VideoSample.class, intent).setup().get();
	}

	@Test
	public void videoDownloadsIntoTheStorageFolderThenPlays() throws Exception {
		// Only the file length and the path given to the VideoView are checked, so a few bytes
		// suffice.
		byte[] media = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
		// The server decodes the request path, so this entry is reached only if WebAddressFormat's
		// encoding of the space and non-ASCII characters round-trips.
		files.put(DIR + "talks/第 2 場.mp4", media);
		serve();
		VideoSample video = play("talks/第 2 場.mp4");
		VideoView view = video.findViewById(R.id.surfaceViewFrame);
		waitFor(() -> shadowOf(view).getVideoPath() != null);
		assertEquals("乙場", video.getTitle().toString());
		String folder = B02config.getField(app, "store_extsd_path", null);
		// No folder was stored, so VideoSample must pick the first entry of folders() and save it.
		assertEquals(B02config.folders(app).get(0), folder);
		File copy = copy(folder, "talks/第 2 場.mp4");
		assertEquals(copy.getPath(), shadowOf(view).getVideoPath());
		assertEquals(media.length, copy.length());
		assertTrue(view.isPlaying());

		int before = requests.get();
		VideoView again = play("talks/第 2 場.mp4").findViewById(R.id.surfaceViewFrame);
		assertEquals(copy.getPath(), shadowOf(again).getVideoPath());
		// The second play must find the copy and make no request.
		assertEquals(before, requests.get());

		files.put(DIR + "audiomenu_tra.plist", menu("0001甲", "0001a.mp4", "0002乙場", "0002talks/第 2 場.mp4"));
		A01menu menu = Robolectric.buildActivity(A01menu.class).setup().get();
		waitFor(() -> menu.getListAdapter() != null);
		// The menu must see the same copy under the same name.
		assertEquals(1, menu.CheckDownLoad(1));
	}

	@Test
	public void failedDownloadLeavesNoCopyAndFinishes() throws Exception {
		serve();
		// This more specific context declares 1000 bytes, sends 10 and closes, like an interrupted
		// download; missing.mp4 gets a 404 from the default context.
		server.createContext(DIR + "cut.mp4", ex -> {
			ex.sendResponseHeaders(200, 1000);
			ex.getResponseBody().write(new byte[10]);
			ex.getResponseBody().flush();
			ex.close();
		});
		for (String src : new String[] { "missing.mp4", "cut.mp4" }) {
			VideoSample video = play(src);
			waitFor(video::isFinishing);
			assertEquals(app.getString(R.string.str_DownFail), ShadowToast.getTextOfLatestToast());
			// Both failures must leave no file under the copy's name.
			assertFalse(copy(B02config.getField(app, "store_extsd_path", null), src).exists());
		}
	}

	@Test
	public void registrationResetNeedsTheServersYes() throws Exception {
		files.put("/xmlapps/register/un_register", "0".getBytes());
		serve();
		Register_rst reset = Robolectric.buildActivity(Register_rst.class).setup().get();
		// The test expects an empty device id in this environment and the key stored by
		// behindLicence as the serial.
		assertEquals("", ((TextView) reset.findViewById(R.id.device_id)).getText().toString());
		assertEquals("TEST-KEY", ((TextView) reset.findViewById(R.id.product_sn_data)).getText().toString());
		((EditText) reset.findViewById(R.id.mail_data)).setText("a b@example.org");
		reset.findViewById(R.id.btn_submit).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(app.getString(R.string.un_register_msg_2), ShadowToast.getTextOfLatestToast());
		// URLEncoder turns the space in the mail into +, and the empty device still gives device=.
		assertTrue(lastQuery, lastQuery.startsWith("device=&sn=TEST-KEY") && lastQuery.contains("mail=a+b@example.org"));
		assertFalse(reset.isFinishing());
		assertEquals("TEST-KEY", PreferenceManager.getDefaultSharedPreferences(app).getString("LicenseKey", null));

		// Only the reply 1 may remove the key and close the screen.
		files.put("/xmlapps/register/un_register", "1".getBytes());
		reset.findViewById(R.id.btn_submit).performClick();
		waitFor(reset::isFinishing);
		assertEquals(app.getString(R.string.un_register_msg_1), ShadowToast.getTextOfLatestToast());
		assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("LicenseKey", null));
	}

	@Test
	public void toolsHashAndEncodeAddresses() {
		// The MD5 of "abc" is a standard test value, written here as lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", DCSTools.getMD5("abc".getBytes()));
		// Only the space and the non-ASCII character change; ':', '/', '?' and '=' stay as they
		// are.
		assertEquals("http://h:1/a%20b/%E4%B8%AD.mp4?x=1", DCSTools.WebAddressFormat("http://h:1/a b/中.mp4?x=1"));
	}
}
