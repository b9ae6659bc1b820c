/*
 * Drives the menu screens A01menu and its sub-list A02menu under Robolectric, using the licence
 * and loopback server from AppTest. Each test sets the network state, the stored folder or chosen
 * row through B02config fields, and copies made with AppTest.copy. It then builds the activity,
 * waits until the list adapter is set and inspects rows through the adapter's getView. Together
 * the tests fix where the menu comes from, how rows are marked, and what taps, long presses and
 * the options menu start.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import com.dd.plist.NSArray;
import com.dd.plist.PropertyListParser;

public class MenuTest extends AppTest {
	/**
	 * The name under which the test expects A01menu to cache a fetched menu in app-private
	 * storage.
	 */
	static final String CACHE = "Cache_" + DCSTools.getMD5("morning.plist".getBytes()) + ".plist";

	private A01menu startMenu() throws Exception {
		A01menu menu = Robolectric.buildActivity(A01menu.class).setup().get();
		// The menu is filled in the background; waitFor idles the main looper up to 500 times with
		// 20 ms pauses, about 10 s, before failing.
		waitFor(() -> menu.getListAdapter() != null);
		return menu;
	}

	private static String title(ListView list, int row) {
		return ((TextView) row(list, row).findViewById(R.id.weekofday)).getText().toString();
	}

	private static View row(ListView list, int row) {
		// A null convert view makes the adapter build a fresh row, so marks reflect its current
		// state rather than a recycled view.
		return list.getAdapter().getView(row, null, list);
	}

	private static int icon(ListView list, int row) {
		// getCreatedFromResId gives the resource the icon was loaded from, so icons are compared
		// as resource ids.
		return shadowOf(((ImageView) row(list, row).findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
	}

	private static boolean chosen(ListView list, int row) {
		// A chosen row is recognised by a ColorDrawable background.
		return row(list, row).getBackground() instanceof ColorDrawable;
	}

	private void offline() {
		// With no active network, DCSTools.haveInternet reports false and the screens take their
		// offline path.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	@Test
	public void withoutLicenceKeyTheScreensFinish() {
		// Removing the key that behindLicence stored must make both the cover page and the menu
		// finish during setup.
		PreferenceManager.getDefaultSharedPreferences(app).edit().remove("LicenseKey").commit();
		offline();
		assertTrue(Robolectric.buildActivity(A00coverpage.class).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(A01menu.class).setup().get().isFinishing());
	}

	@Test
	public void menuIsFetchedCachedAndElseBundled() throws Exception {
		// Rows alternate title and path, each carrying a four-character prefix the menu strips,
		// e.g. 0003第三場 shows as 第三場.
		files.put(DIR + "audiomenu_tra.plist", menu("0001第一場", "0001a.mp4", "0002第二場", "0002b.mp4", "0003第三場", "0003c.mp4"));
		serve();
		A01menu menu = startMenu();
		// The loading dialog must be a ProgressDialog that is dismissed once the list is filled.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(3, menu.getListView().getCount());
		assertEquals("第三場", title(menu.getListView(), 2));
		assertTrue(app.getFileStreamPath(CACHE).exists());

		// offline: the cache
		offline();
		// Offline, the second start must read the cache written by the first, so the server's
		// titles still show.
		assertEquals("第二場", title(startMenu().getListView(), 1));

		// the server fails and there is no cache: the bundled asset
		app.deleteFile(CACHE);
		// Online but with the server stopped and the cache deleted, the menu must fall back to its
		// bundled two-row menu.
		server.stop(0);
		ListView bundled = startMenu().getListView();
		assertEquals(2, bundled.getCount());
		assertEquals("開幕主題演講", title(bundled, 0));
	}

	@Test
	public void chosenRowAndDownloadedCopiesAreMarked() throws Exception {
		offline();
		String folder = app.getFilesDir().getPath();
		B02config.putField(app, "store_extsd_path", folder);
		// a01position holds the chosen row as a string; 1 marks the second row.
		B02config.putField(app, "a01position", "1");
		// An empty file under the computed name counts as downloaded: that row shows
		// ic_save_plist, while rows without a copy show icon_right.
		copy(folder, "opening.mp4").createNewFile();
		ListView list = startMenu().getListView();
		assertEquals(R.drawable.ic_save_plist, icon(list, 0));
		assertEquals(R.drawable.icon_right, icon(list, 1));
		assertFalse(chosen(list, 0));
		assertTrue(chosen(list, 1));
	}

	@Test
	public void longPressFirstEntryDeletesTheCopy() throws Exception {
		offline();
		String folder = app.getFilesDir().getPath();
		B02config.putField(app, "store_extsd_path", folder);
		File copy = copy(folder, "workshop.mp4");
		copy.createNewFile();
		ListView list = startMenu().getListView();
		assertEquals(R.drawable.ic_save_plist, icon(list, 1));

		// A long press on row 1 opens a list dialog; its first entry deletes the copy, closes the
		// dialog, stores row 1 as chosen and refreshes the icon without a new load.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((ListView) dialog.findViewById(R.id.listExample)).performItemClick(null, 0, 0);
		assertFalse(dialog.isShowing());
		assertFalse(copy.exists());
		assertEquals("1", B02config.getField(app, "a01position", null));
		assertEquals(R.drawable.icon_right, icon(list, 1));
		assertTrue(chosen(list, 1));
	}

	@Test
	public void tapStartsVideoSampleWithTheMenuAndRow() throws Exception {
		offline();
		A01menu menu = startMenu();
		// A tap must pass the whole menu as plist XML plus the row index, which is what
		// VideoSample reads, and store the row as a01position.
		menu.getListView().performItemClick(null, 1, 1);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(VideoSample.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("position", -1));
		NSArray rows = (NSArray) PropertyListParser.parse(intent.getStringExtra("plistXML").getBytes());
		assertEquals("0002workshop.mp4", ((NSArray) rows.objectAtIndex(1)).objectAtIndex(1).toString());
		assertEquals("1", B02config.getField(app, "a01position", null));
	}

	@Test
	public void optionsMenuOpensAboutSettingsAndReset() throws Exception {
		offline();
		A01menu menu = startMenu();
		assertTrue(menu.findViewById(R.id.show_menu).performClick());
		// Items 0 and 2 open the about and settings screens directly; item 1 starts nothing until
		// its dialog's positive button is pressed, after which the reset screen starts.
		shadowOf(menu).clickMenuItem(0);
		assertEquals(B01about.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		shadowOf(menu).clickMenuItem(2);
		assertEquals(B02config.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		shadowOf(menu).clickMenuItem(1);
		assertNull(shadowOf(menu).getNextStartedActivity());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the start triggered by the button take place before it is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Register_rst.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void subListShowsDeletesAndPlaysItsOwnRows() throws Exception {
		String folder = app.getFilesDir().getPath();
		B02config.putField(app, "store_extsd_path", folder);
		File copy = copy(folder, "b.mp4");
		copy.createNewFile();
		// The sub-list takes its title and rows from the intent rather than the server and records
		// its own choice under a02position.
		Intent start = new Intent(app, A02menu.class).putExtra("TitleSTR", "子選單")
				.putExtra("plistXML", new String(menu("0001甲", "0001a.mp4", "0002乙", "0002b.mp4"), "UTF-8"));
		A02menu sub = Robolectric.buildActivity(A02menu.class, start).setup().get();
		ListView list = sub.getListView();
		assertEquals("乙", title(list, 1));
		assertEquals(R.drawable.ic_save_plist, icon(list, 1));

		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
		((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listExample)).performItemClick(null, 0, 0);
		assertFalse(copy.exists());
		assertTrue(chosen(list, 1));

		shadowOf(sub).clickMenuItem(2);
		assertEquals(B02config.class.getName(), shadowOf(sub).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 0, 0);
		Intent play = shadowOf(sub).getNextStartedActivity();
		assertEquals(VideoSample.class.getName(), play.getComponent().getClassName());
		assertEquals(0, play.getIntExtra("position", -1));
		assertEquals("0", B02config.getField(app, "a02position", null));
	}
}
