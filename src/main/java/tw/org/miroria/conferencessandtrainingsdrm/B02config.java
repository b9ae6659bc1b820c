/*
 * Keeps two settings, the media server host and the storage folder for media copies, as rows of
 * the FIELDS table in b02config.db. onCreate reads both through getField to fill the text box and
 * to select the spinner row whose folder matches the stored one. onPause writes both back through
 * putField, so settings are saved whenever the screen is left and there is no save button.
 * getField and putField open and close the database on every call, and other screens call them
 * statically, so VideoSample and Register_rst see what this screen stored.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings: the media server (MediaServer) and the storage folder of media copies
 * (store_extsd_path), kept in the FIELDS table of b02config.db and saved when the screen is left.
 */
public class B02config extends Activity {
	// 資料庫定義
	private static final String dbDBNAME = "b02config.db";	// 資料庫名稱
	private static final int dbVERSION = 1;					// 資料庫版本

	private EditText text_connSVR = null;
	private Spinner spinner_SDCARD = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.b02config);

		text_connSVR = (EditText) findViewById(R.id.text_connSVR);
		text_connSVR.setText(getField(this, "MediaServer", "audio.example"));

		List<String> folders = folders(this);
		spinner_SDCARD = (Spinner) findViewById(R.id.spinner_SDCARD);
		spinner_SDCARD.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_dropdown_item, folders));
		// indexOf gives -1 when no folder is stored yet or the stored one is no longer in the
		// list, and then the spinner stays on its first row.
		int selected = folders.indexOf(getField(this, "store_extsd_path", ""));
		if (selected >= 0) spinner_SDCARD.setSelection(selected);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 離開畫面時保存設定
		putField(this, "MediaServer", text_connSVR.getText().toString().trim());
		// folders always ends with the internal folder, so the list is never empty and a row is
		// always selected to save.
		putField(this, "store_extsd_path", (String) spinner_SDCARD.getSelectedItem());
	}

	// 本程式可用的儲存目錄：外部儲存空間的各目錄，最後是內部目錄
	public static List<String> folders(Context context) {
		List<String> folders = new ArrayList<String>();
		// getExternalFilesDirs has a null entry for a volume that is not available; skipping it
		// means list positions need not match volume positions.
		for (File dir : context.getExternalFilesDirs(null)) {
			if (dir != null) folders.add(dir.getPath());
		}
		folders.add(context.getFilesDir().getPath());
		return folders;
	}

	// 讀取 FIELDS 中的一個設定，沒有時傳回 value
	public static String getField(Context context, String name, String value) {
		SQLiteDatabase db = new DBOpenHelper(context, dbDBNAME, null, dbVERSION).getWritableDatabase();
		Cursor c1 = db.rawQuery("SELECT FIELD_DATA FROM FIELDS WHERE FIELD_NAME = ?", new String[] { name });
		// With no matching row the caller's value comes back unchanged, so a null default lets
		// VideoSample tell "never set" from a stored folder.
		if (c1.moveToNext()) value = c1.getString(0);
		c1.close();
		db.close();
		return value;
	}

	public static void putField(Context context, String name, String value) {
		SQLiteDatabase db = new DBOpenHelper(context, dbDBNAME, null, dbVERSION).getWritableDatabase();
		// INSERT OR REPLACE replaces the old row for a name only when FIELD_NAME carries a unique
		// or primary-key constraint in the table's schema.
		db.execSQL("INSERT OR REPLACE INTO FIELDS (FIELD_NAME, FIELD_DATA) VALUES ( ? , ? )",
				new Object[] { name, value });
		db.close();
	}
}
