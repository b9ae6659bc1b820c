package tw.org.miroria.conferencessandtrainingsdrm;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Shared helpers of the menus: the name of a media copy in the storage folder, the network state
 * and the checks made before a download.
 */
public class DCSTools {
	// 儲存目錄中媒體檔案名稱的結尾
	public static final String subNencCase = ".dat";

	// MD5 的 32 個小寫十六進位字元
	public static String getMD5(byte[] source) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(source)) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// 目前的網路是否已連線
	public static boolean haveInternet(ConnectivityManager CManager) {
		NetworkInfo info = CManager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// 把網址中的空白與非 ASCII 字元轉成 %XX，其餘不變
	public static String WebAddressFormat(String address) {
		StringBuilder sb = new StringBuilder();
		for (byte b : address.getBytes(StandardCharsets.UTF_8)) {
			if (b > ' ' && b < 127) {
				sb.append((char) b);
			} else {
				sb.append(String.format("%%%02X", b & 0xff));
			}
		}
		return sb.toString();
	}

	// 伺服器在 5 秒內以 HTTP 200 回應此網址
	public static boolean chcheck_Connect(String address) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(5 * 1000);
			try {
				return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
			} finally {
				conn.disconnect();
			}
		} catch (Exception e) {
			return false;
		}
	}
}
