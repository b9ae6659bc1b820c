/*
 * Plays one row of a menu that arrives in the intent as plist XML together with a row index.
 * onCreate takes the row's title and media path, each after a 4-character prefix. It maps the path
 * to a copy in the storage folder named from the MD5 of the path, its extension and .dat. An
 * existing copy plays at once; otherwise download_AsyncTask fetches it from the media server, and
 * onPostExecute either plays it or shows the failure toast and closes. mediaFile is set before the
 * task starts and is shared by the task and play().
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.dd.plist.NSArray;
import com.dd.plist.PropertyListParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays row "position" of the menu given as "plistXML"; a missing copy in the storage folder is
 * downloaded from the media server first.
 */
public class VideoSample extends Activity {
	private VideoView videoView = null;
	private ProgressBar progressBarWait = null;
	private File mediaFile = null;	// 儲存目錄中的媒體檔案

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videosample);
		videoView = (VideoView) findViewById(R.id.surfaceViewFrame);
		progressBarWait = (ProgressBar) findViewById(R.id.progressBarWait);

		Bundle localBundle = getIntent().getExtras();
		NSArray row = null;
		try {
			// A missing extra, unparsable XML, a root that is not an array or an index outside the
			// menu all land in the catch and close the screen.
			NSArray rootDict = (NSArray) PropertyListParser.parse(localBundle.getString("plistXML").getBytes());
			row = (NSArray) rootDict.objectAtIndex(localBundle.getInt("position"));
		} catch (Exception e) {
			e.printStackTrace();
			finish();
			return;
		}
		// substring(4) strips the prefix, e.g. 0002乙場 shows as 乙場.
		setTitle(row.objectAtIndex(0).toString().substring(4));
		String src = row.objectAtIndex(1).toString().substring(4);

		String AudioServer = B02config.getField(this, "MediaServer", "audio.example");
		// A null default lets the code tell a folder that was never set from any stored value.
		String store_extsd_path = B02config.getField(this, "store_extsd_path", null);
		if (store_extsd_path == null) {
			// 尚未設定儲存目錄：使用設定畫面的第一個目錄，選單也會到這裡找
			store_extsd_path = B02config.folders(this).get(0);
			B02config.putField(this, "store_extsd_path", store_extsd_path);
		}
		// EXT is the text after the last dot, e.g. talks/第 2 場.mp4 gives mp4 and the file name
		// <MD5 of the path>.mp4.dat, the same name AppTest.copy builds.
		String EXT = src.substring(src.lastIndexOf(".") + 1);
		mediaFile = new File(store_extsd_path, DCSTools.getMD5(src.getBytes()) + "." + EXT + DCSTools.subNencCase);

		if (mediaFile.exists()) {
			play();
		} else {
			new download_AsyncTask().execute(DCSTools.WebAddressFormat(
					"http://" + AudioServer + "/xmlapps/video/04-conferencessandtrainings/" + src));
		}
	}

	private void play() {
		MediaController mediaController = new MediaController(this);
		mediaController.setAnchorView(videoView);
		videoView.setMediaController(mediaController);
		videoView.setVideoPath(mediaFile.getPath());
		videoView.start();
	}

	// 下載媒體檔案到儲存目錄；失敗時不留下部分檔案
	class download_AsyncTask extends AsyncTask<String, Void, Boolean> {
		@Override
		protected void onPreExecute() {
			progressBarWait.setVisibility(View.VISIBLE);
		}

		@Override
		protected Boolean doInBackground(String... params) {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(params[0]).openConnection();
				conn.setConnectTimeout(6 * 1000);
				conn.setReadTimeout(6 * 1000);
				try {
					// A non-200 reply returns before the output file is created, so no empty copy
					// is left behind.
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return false;
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(mediaFile);
					try {
						byte buf[] = new byte[8192];
						int len;
						long j = 0;
						while ((len = in.read(buf)) != -1) {
							out.write(buf, 0, len);
							j += len;
						}
						// 連線中斷時讀到的長度會少於 Content-Length
						if (j < conn.getContentLength()) throw new IOException("incomplete download");
					} finally {
						out.close();
						in.close();
					}
				} finally {
					conn.disconnect();
				}
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				// onCreate treats any existing file as a finished copy, so a partial file left
				// here would be played on the next start instead of being downloaded again.
				mediaFile.delete();
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			progressBarWait.setVisibility(View.GONE);
			if (result) {
				play();
			} else {
				Toast.makeText(VideoSample.this, R.string.str_DownFail, Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}
}
