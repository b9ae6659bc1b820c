/*
 * Shows the about screen with a custom title bar, the app name and the installed version, tagged
 * by package name. It also sets which show_menu icons are visible. It opens the options menu from
 * a view click, adjusting the reported screen size on screens above the large bucket.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class B01about extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The custom title feature has to be requested before setContentView for setFeatureInt
		// below to apply my_title.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.b01about); 
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
						R.layout.my_title); // 设定新地标题栏

		((TextView) findViewById(R.id.title_txt)).setText(this.getText(R.string.app_name)+ " ● "
				+ getString(R.string.str_about));

		// 版本檢查
		String version = null;
		try {
			PackageInfo packageInfo = getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			version = packageInfo.versionName;
			// PLAY 版與 DRM版 顯示方式不同，此處使用套件名稱是否含 drm 當作判斷
			if ( packageInfo.packageName.lastIndexOf("drm") >= 0 ) {
				// DRM 版
				version = version + " DRM";
			}else{
				// PLAY 版
				version = version + " PLAY";
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// If the package lookup fails, the label becomes just "Ver ".
			version = "";
		}
		// 顯示版本
		TextView tv2 = (TextView) findViewById(R.id.about_version);
		tv2.setText("Ver " + version);
		
		// Both branches hide show_menu1 to show_menu4 and show show_menu, so the result is the
		// same on any screen size.
		if (isTablet(this.getApplicationContext())) {
			ImageView ss01 = (ImageView) findViewById(R.id.show_menu1);
			ImageView ss02 = (ImageView) findViewById(R.id.show_menu2);
			ImageView ss03 = (ImageView) findViewById(R.id.show_menu3);
			ImageView ss04 = (ImageView) findViewById(R.id.show_menu4);
			ImageView ss06 = (ImageView) findViewById(R.id.show_menu);
			ss01.setVisibility(View.GONE);
			ss02.setVisibility(View.GONE);
			ss03.setVisibility(View.GONE);
			ss04.setVisibility(View.GONE);
			ss06.setVisibility(View.VISIBLE);
		} else {
			ImageView ss01 = (ImageView) findViewById(R.id.show_menu1);
			ImageView ss02 = (ImageView) findViewById(R.id.show_menu2);
			ImageView ss03 = (ImageView) findViewById(R.id.show_menu3);
			ImageView ss04 = (ImageView) findViewById(R.id.show_menu4);
			ImageView ss06 = (ImageView) findViewById(R.id.show_menu);
			ss01.setVisibility(View.GONE);
			ss02.setVisibility(View.GONE);
			ss03.setVisibility(View.GONE);
			ss04.setVisibility(View.GONE);
			ss06.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void openOptionsMenu() {
		super.openOptionsMenu();
		invalidateOptionsMenu();
		Configuration config = getResources().getConfiguration();
		// Only for size buckets above LARGE, the shared Configuration briefly reports LARGE while
		// the menu opens, and the saved layout value is then restored.
		if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE) {
			int originalScreenLayout = config.screenLayout;
			config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
			super.openOptionsMenu();
			config.screenLayout = originalScreenLayout;
		} else {
			super.openOptionsMenu();
		}
	}

	public static boolean isScreenOriatationPortrait(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static boolean isTablet(Context context) {
		// True for the LARGE and XLARGE size buckets and false for smaller ones.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public void showOptionsMenu() {
		this.openOptionsMenu();
    }
	// 選單處理函數
	public void onClickShowMenu(View v){
    	// Lets a layout click open the options menu through the openOptionsMenu override above.
    	this.showOptionsMenu();
    }
}
