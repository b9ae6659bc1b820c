/*
 * Releases this device's licence. The screen shows the Android ID and the stored LicenseKey, and
 * on submit sends both, with the typed mail, to the un_register path of the configured media
 * server. unregister_AsyncTask makes the request off the main thread and reads only the first line
 * of the reply. On the main thread, onPostExecute removes LicenseKey and closes the screen only
 * when that line is 1. Any other reply, an error or a timeout keeps the key, shows the failure
 * message and leaves the screen open for another try.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the licence server to release this device's serial; only its answer "1" removes the
 * LicenseKey.
 */
public class Register_rst extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_rst);
		setTitle(R.string.un_register_title);

		final String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// ANDROID_ID may come back null, and URLEncoder.encode would throw on null, so an empty
		// string is sent as device= instead.
		final String device = id == null ? "" : id;
		// When no key is stored, NULL is both shown and sent as the serial.
		final String sn = PreferenceManager.getDefaultSharedPreferences(this).getString("LicenseKey", "NULL");
		((TextView) findViewById(R.id.device_id)).setText(device);
		((TextView) findViewById(R.id.product_sn_data)).setText(sn);
		final EditText mail_data = (EditText) findViewById(R.id.mail_data);

		findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The server is read at click time, so a host saved in B02config applies
					// without reopening this screen; each value is URL-encoded, e.g. a space in
					// the mail becomes +.
					new unregister_AsyncTask().execute("http://"
							+ B02config.getField(Register_rst.this, "MediaServer", "audio.example")
							+ "/xmlapps/register/un_register?device=" + URLEncoder.encode(device, "UTF-8")
							+ "&sn=" + URLEncoder.encode(sn, "UTF-8")
							+ "&mail=" + URLEncoder.encode(mail_data.getText().toString(), "UTF-8"));
				} catch (java.io.UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// 向授權伺服器送出序號重設
	class unregister_AsyncTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected Boolean doInBackground(String... params) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
				conn.setConnectTimeout(6 * 1000);
				conn.setReadTimeout(6 * 1000);
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
					String answer = reader.readLine();
					reader.close();
					// trim drops surrounding whitespace; an empty body gives a null line, which
					// counts as a refusal.
					return answer != null && answer.trim().equals("1");
				} finally {
					conn.disconnect();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(Register_rst.this);
				// commit writes the removal synchronously, so it is done before the screen closes.
				sp.edit().remove("LicenseKey").commit();
				Toast.makeText(Register_rst.this, R.string.un_register_msg_1, Toast.LENGTH_LONG).show();
				finish();
			} else {
				Toast.makeText(Register_rst.this, R.string.un_register_msg_2, Toast.LENGTH_LONG).show();
			}
		}
	}
}
