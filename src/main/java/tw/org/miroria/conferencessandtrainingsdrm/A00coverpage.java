/*
 * Shows a splash image sized to the screen width and, two seconds after the activity becomes
 * visible, opens A01menu. On create it first closes itself if no license key is stored. Both
 * onCreate and onConfigurationChanged pick a portrait or landscape layout and bitmap, then FixIcon
 * scales that bitmap into the imageCover button.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

public class A00coverpage extends Activity {
	ImageButton imageCover = null;
	/**
	 * Created while the activity is constructed on the main thread, so the delayed GotoMenu runs
	 * on the UI thread.
	 */
	private final Handler handler = new Handler();
	/**
	 * Starts the menu without finishing this activity, so the cover page stays on the back stack
	 * beneath it.
	 */
	private Runnable GotoMenu = new Runnable() { 
		public void run() {
			Intent myIntent = new Intent();
			myIntent.setClass(A00coverpage.this, A01menu.class); 
			startActivity(myIntent);
		}
	};

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
	    WindowManager wmanager= getWindowManager();
	    wmanager.getDefaultDisplay().getMetrics(displaymetrics);
	    int screenX = displaymetrics.widthPixels; 
	    
		// Reads the current resources configuration, not newConfig, to choose between the portrait
		// and landscape layout and bitmap.
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			setContentView(R.layout.a00coverpage_v);	
			FixIcon(screenX, 1, R.id.imageCover, R.drawable.loading768x1024);
		}
		else{
			setContentView(R.layout.a00coverpage_h );
			FixIcon(screenX, 1, R.id.imageCover, R.drawable.loading1024x768);
		}
		super.onConfigurationChanged(newConfig);
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	CheckISREG(this);
        // Must run before setContentView, which is why it comes ahead of both layout branches.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        DisplayMetrics displaymetrics = new DisplayMetrics();
	    WindowManager wmanager= getWindowManager();
	    wmanager.getDefaultDisplay().getMetrics(displaymetrics);
	    int screenX = displaymetrics.widthPixels; 
	    
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
			setContentView(R.layout.a00coverpage_v);	
			FixIcon(screenX, 1, R.id.imageCover, R.drawable.loading768x1024);
		}
		else{
			setContentView(R.layout.a00coverpage_h );
			FixIcon(screenX, 1, R.id.imageCover, R.drawable.loading1024x768);
		}
        
    }
    public static void CheckISREG(Activity mActivity){
    	Context context = mActivity;
    	// A missing key falls back to "NULL", so an absent key and a stored literal "NULL" both
    	// finish the given activity; onCreate still continues afterwards.
    	SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
    	String mylicensekey = sp.getString("LicenseKey", "NULL");    	
    	if (mylicensekey.compareTo("NULL") ==0)
    		mActivity.finish();
    }
    @Override
    protected void onStart() {
    	super.onStart();
		// Each onStart posts the menu jump 2000 ms later; onStop and back press remove it.
		handler.postDelayed(GotoMenu, 2000);
    }
    @Override
    protected void onStop() {
    	super.onStop();
    	handler.removeCallbacks(GotoMenu);
    }
    @Override
    public void onBackPressed(){
    	super.onBackPressed(); 
    	handler.removeCallbacks(GotoMenu); 
    }
    public void FixIcon(int screenX, float scale , int imageViewId, int resid){
	    Bitmap bitmapOrg = BitmapFactory.decodeResource(this.getResources(), resid);
	    int width = bitmapOrg.getWidth();
	    int height = bitmapOrg.getHeight();
	    //Figure out how much you need to change the image.
	    float wscale =  screenX / scale / width;
	    Matrix matrix = new Matrix();
	    matrix.postScale(wscale, wscale);
	    // Passing true applies bilinear filtering while scaling.
	    Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg,0,0,width,height, matrix, true); 
	    ImageButton myImage = (ImageButton)findViewById(imageViewId);
	    myImage.setImageBitmap(resizedBitmap);
    }
}
