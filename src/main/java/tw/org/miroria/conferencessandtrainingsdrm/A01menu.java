/*
 * Shows a list of entries parsed from a property-list array, and lets the user open an entry,
 * highlight it or delete its stored file. onCreate loads settings from the FIELDS table via
 * getConfig and registers a receiver for this app's own progress broadcasts. It then either starts
 * download_AsyncTask to refresh a cached copy of the list in private storage or, when offline,
 * goes straight to onCreate_Next. onCreate_Next parses the cache, falling back to a bundled asset,
 * fills TitleOfArray and installs MyCustomAdapter. The background task reports progress through
 * broadcasts that showPD turns into a ProgressDialog, and clicks save the row index as
 * 'a01position' before navigating.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dd.plist.NSArray;
import com.dd.plist.PropertyListParser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public class A01menu extends ListActivity{
   
    private static final String TAG = "A01menu"; 
   	private static final String Cache_morning_plist = "morning.plist";
   	
   	private static String miroriaVideoURL =  "http://video.example/googleanalytics.html";
   	private static String AudioServer = "audio.example"; 
	
   	/**
   	 * Outer plist array. Each entry is itself an NSArray whose element 0 is the title and element
   	 * 1 the source path, each read with its first four characters dropped. Stays null until
   	 * onCreate_Next runs.
   	 */
   	private NSArray rootDict = null;
	
   	private String[] TitleOfArray = null;
  
   	/**
   	 * Row index saved as 'a01position' in the config table; unusePOSITION (9999) means nothing is
   	 * saved, so no selection is restored.
   	 */
   	private int a01position=unusePOSITION;
   	private static final int unusePOSITION = 9999;

	private DBOpenHelper helper = null;
	private SQLiteDatabase db = null;
	private static final int dbVERSION = 1;
	private static final String dbDBNAME = "b02config.db";
	
	/**
	 * Percentage written by the download thread and copied into each progress broadcast.
	 */
	private int download_status_int=0;
	
	private String  download_AsyncTask_run = "Download";
	
	private ProgressDialog pdBuff = null;
	Intent bufferIntent;
	
	private int edit_position = 0;
	
	/**
	 * Base directory for stored files, loaded by getConfig; static, so it persists across
	 * instances of this activity.
	 */
	private static String store_extsd_path ="";
	
	/**
	 * Content-Length of the last successful list download, kept for the life of the process; an
	 * equal length on the next request skips the download.
	 */
	private static long pre_lenghtOfFile = 1;
	
	/**
	 * Returns 1 when the stored file for entry index exists, else 0. Example: element 1
	 * "abcdmedia/a.mp4" gives getSRC "media/a.mp4" and EXT "mp4". The name is DCSTools.getMD5 of
	 * "media/a.mp4" plus ".mp4" plus DCSTools.subNencCase, looked up directly under
	 * store_extsd_path. A source with no dot makes lastIndexOf return -1, so EXT is the whole
	 * path.
	 */
	public int CheckDownLoad(int index) {
	    int TorF=0;

	    String getSRC =((NSArray) rootDict.objectAtIndex(index )).objectAtIndex(1).toString().substring(4);

		String EXT = getSRC.substring( getSRC.lastIndexOf(".")+1 ,getSRC.length() );

		 String fileSTORE ="";
		 fileSTORE = DCSTools.getMD5(getSRC.getBytes() ) +"."+EXT ;
	 
		 String sotrePATH="";
		 sotrePATH = store_extsd_path ;
		 
		 	File file1 = new File( sotrePATH , fileSTORE + DCSTools.subNencCase );
	 
			 if (file1.exists()){ 
				 System.out.println(file1.toString());
				 
				  TorF=1;
			 }else{
				 TorF=0;
		 	}
		
			return TorF;
	}
  

    /**
     * Installs the long-press handler on the main list. It records the pressed row, then shows a
     * dialog listing R.array.str_row_delete. Picking the first item saves the row as
     * 'a01position', deletes its stored file and calls onStart so the adapter is rebuilt and the
     * download icon refreshed.
     */
    public void LongPress() {
    	
    	final ListView lv1 = (ListView) this.findViewById(android.R.id.list);
    	
    	lv1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
				System.out.println("onItemLongClick position --> "+arg2);
			
				// Kept in a field because the inner click listener runs later and reads it.
				edit_position = arg2;
				
				String[] FUNC = getResources().getStringArray(R.array.str_row_delete);

				final Dialog dialog = new Dialog(A01menu.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.a02menu_diag);
					
				ListView list = (ListView) dialog.findViewById(R.id.listExample); 
				dialog.setCancelable(true);

				list.setAdapter(new ArrayAdapter(A01menu.this, android.R.layout.simple_list_item_1, FUNC));
				dialog.show();
				list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,int position, long arg3) {
						System.out.println("list.setOnItemClickListener --->> "+edit_position);
						
						dialog.dismiss();
						
						if (position==0){
							String strREPLACE = "INSERT OR REPLACE INTO FIELDS (FIELD_NAME, FIELD_DATA) VALUES ( 'a01position' ,  '"+String.valueOf(edit_position)+"' )";
							
							db = helper.getWritableDatabase();
				        	db.execSQL(strREPLACE);
				        	System.out.println("保存頁面點選記錄:"+strREPLACE);
				        	
				        	delFileRow(edit_position);
							
				        	// onStart only rebuilds the list when rootDict and TitleOfArray are
				        	// already loaded.
				        	onStart();
						}
						
					}
				});
				
				
				registerForContextMenu(list);
				
				return true;
			}
		});
    	registerForContextMenu(lv1);
    }

	/**
	 * Deletes the stored file for row arg, building the name as CheckDownLoad does. The directory
	 * differs: store_extsd_path plus "/" plus whatever of fileSTORE precedes its last separator.
	 * When fileSTORE holds no separator, lastIndexOf gives -1 and that part is empty. Nothing
	 * happens if the file is absent.
	 */
	public void delFileRow(int arg){
        String getSRC =((NSArray) rootDict.objectAtIndex( arg )).objectAtIndex(1).toString().substring(4);

		String EXT = getSRC.substring( getSRC.lastIndexOf(".")+1 ,getSRC.length() );

		 String fileSTORE ="";
		 fileSTORE = DCSTools.getMD5(getSRC.getBytes() ) +"."+EXT ;
	 
		 String sotrePATH="";
		 sotrePATH = store_extsd_path + "/" + fileSTORE.substring( 0 , fileSTORE.lastIndexOf( File.separatorChar ) + 1 );
		
		 File f1 = new File( sotrePATH , fileSTORE + DCSTools.subNencCase );

		 System.out.println(f1.toString());
		   
		  if (f1.exists()) {
			  f1.delete();
		  }
	}

	public static boolean isScreenOriatationPortrait(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * True for the large and xlarge size classes, since the masked size bits are compared with >=
	 * LARGE.
	 */
	public static boolean isTablet(Context context) {
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		A00coverpage.CheckISREG(this);
		
		 // The custom title must be requested before setContentView and its layout set after it,
		 // or Android rejects the request.
		 this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		 setContentView(R.layout.a01menu);

		 getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.my_title );
	
		 System.out.println("b04ShowText ---- LongPress ();");
		 
		 LongPress();
		 
		 // helper must exist before getConfig, which also sets the AudioServer used in the list
		 // URL below.
		 helper = new DBOpenHelper(this, dbDBNAME, null, dbVERSION);
			
		 getConfig();
		 
		    // setPackage limits delivery of the progress broadcasts to this app; the receiver is
		    // registered before the task can send any.
		    bufferIntent = new Intent("tw.org.miroria.conferencessandtrainingsdrm.broadcastbuffer");
		    bufferIntent.setPackage(getPackageName());

		    // On API 33 and above, registration goes through ReceiverCompat with
		    // RECEIVER_NOT_EXPORTED, so other apps cannot deliver to this receiver.
		    if (Build.VERSION.SDK_INT >= 33) {
		        ReceiverCompat.register(this, broadcastBufferReceiver, 
		            new IntentFilter("tw.org.miroria.conferencessandtrainingsdrm.broadcastbuffer"), Context.RECEIVER_NOT_EXPORTED);
		    } else {
		        registerReceiver(broadcastBufferReceiver, 
		            new IntentFilter("tw.org.miroria.conferencessandtrainingsdrm.broadcastbuffer"));
		    }
			
		 String AUDIOLIST_TRA = "http://SERVERIP2/xmlapps/video/04-conferencessandtrainings/audiomenu_tra.plist";
			String AUDIOLIST_SIM = "http://SERVERIP2/xmlapps/video/04-conferencessandtrainings/audiomenu_sim.plist";
			
			String netSVR_AUDIOLIST ="";
			
			// Exact match on the zh-CN locale; every other locale, including other Chinese
			// variants, gets the traditional list.
			boolean isChsLANG = Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE);
			
			if (isChsLANG){ netSVR_AUDIOLIST = AUDIOLIST_SIM ; } else {
				netSVR_AUDIOLIST = AUDIOLIST_TRA ;
			}
			
			netSVR_AUDIOLIST = netSVR_AUDIOLIST.replace("SERVERIP2", AudioServer);
			
			// Same name expression as in onCreate_Next, so the task writes the file that
			// onCreate_Next later reads.
			String cacheMORNING = "Cache_" + DCSTools.getMD5(Cache_morning_plist.getBytes())+".plist";   
			
			String fileSTORE = cacheMORNING;
			 
			String sotrePATH="";
			
			System.out.println("fileSTORE:  "+fileSTORE);
			System.out.println("sotrePATH:  "+sotrePATH);

				ConnectivityManager CManager =(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
				if ( DCSTools.haveInternet( CManager ) ) {
					 download_AsyncTask download_AsyncTask = new download_AsyncTask();
					
					// Parameters in order: list URL, private file name, path, batch flag.
					// onPostExecute calls onCreate_Next when done.
					download_AsyncTask.execute(netSVR_AUDIOLIST ,  fileSTORE ,  sotrePATH ,"1" );
	
				}
				else
				{
					//判断有没有缓存文件
					onCreate_Next();
				}
		
		
		// Either screen size ends with the four single menu images hidden and the combined image
		// shown.
		if (isTablet(getApplicationContext())) {

			ImageView pic1 = (ImageView) findViewById(R.id.show_menu1);
			ImageView pic2 = (ImageView) findViewById(R.id.show_menu2);
			ImageView pic3 = (ImageView) findViewById(R.id.show_menu3);
			ImageView pic4 = (ImageView) findViewById(R.id.show_menu4);
			ImageView pic_all = (ImageView) findViewById(R.id.show_menu);
			
			pic1.setVisibility(View.GONE);
			pic2.setVisibility(View.GONE);
			pic3.setVisibility(View.GONE);
			pic4.setVisibility(View.GONE);
			
			pic_all.setVisibility(View.VISIBLE);

		} else {

			ImageView pic1 = (ImageView) findViewById(R.id.show_menu1);
			ImageView pic2 = (ImageView) findViewById(R.id.show_menu2);
			ImageView pic3 = (ImageView) findViewById(R.id.show_menu3);
			ImageView pic4 = (ImageView) findViewById(R.id.show_menu4);
			ImageView pic_all = (ImageView) findViewById(R.id.show_menu);
			
			pic1.setVisibility(View.GONE);
			pic2.setVisibility(View.GONE);
			pic3.setVisibility(View.GONE);
			pic4.setVisibility(View.GONE);
			
			pic_all.setVisibility(View.VISIBLE);

		}
		
	}

	@Override
	public void openOptionsMenu() {

		super.openOptionsMenu();

		invalidateOptionsMenu(); // creates the menu items

		Configuration config = getResources().getConfiguration();

		// On screens larger than LARGE, the size class is reported as LARGE while the menu opens
		// and is restored right after.
		if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) > Configuration.SCREENLAYOUT_SIZE_LARGE) {
			int originalScreenLayout = config.screenLayout;

			config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
			super.openOptionsMenu();
			config.screenLayout = originalScreenLayout;
		} else {
			super.openOptionsMenu();
		}

	}

	public void onClickShowMenu1(View v) {
		Intent intent = new Intent();
		intent.setClass(A01menu.this, B01about.class);
		startActivity(intent);
	}

	public void onClickShowMenu2(View v) {

		ShowRESET(this);

	}

	public void onClickShowMenu4(View v) {

		Intent intent = new Intent();
		intent.setClass(A01menu.this, B02config.class);
		startActivity(intent);
	}
	
	// CallBack receiver for DownLoad thread
	private BroadcastReceiver broadcastBufferReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        showPD(intent);
    }
	};
	
	/**
	 * Reads string extras. A missing or non-numeric "buffering", or a non-numeric "StatusValue",
	 * drops the broadcast, while a missing StatusValue counts as 0. Progress is applied first,
	 * then buffering picks the action: 1 opens the dialog if absent, 0 closes it, and 3 shows the
	 * failure text and closes the dialog after six seconds. Other values only update progress.
	 */
	private void showPD(Intent intent) {
    String buffering = intent.getStringExtra("buffering");
    String statusValue = intent.getStringExtra("StatusValue");
    String mp3SaveName = intent.getStringExtra("Mp3SaveName");

    if (buffering == null) {
        return;
    }

    int buffer;
    int status;
    try {
        buffer = Integer.parseInt(buffering);
        status = statusValue != null ? Integer.parseInt(statusValue) : 0;
    } catch (NumberFormatException e) {
        return;
    }

    if (pdBuff != null) {
        pdBuff.setProgress(status);
    }

    switch (buffer) {
        case 0:
            if (pdBuff != null) {
                pdBuff.dismiss();
                pdBuff = null;
            }
            break;
        case 1:
            BufferDialogue(mp3SaveName);
            break;
        case 3:
            if (pdBuff != null) {
                pdBuff.setMessage(getString(R.string.str_DownFail));
                handler.postDelayed(Off_pdBuff, 6000L);
            }
            break;
    	}
	}

	private void BufferDialogue(String audiofile) {
		// Creating the dialog only when absent lets the per-chunk "1" broadcasts reuse one dialog.
		// It is not cancelable, so it closes only through showPD or Off_pdBuff.
		if (pdBuff == null) {
			pdBuff = new ProgressDialog(this);
			pdBuff.setTitle("提示");
			pdBuff.setMessage("下載中，請等待！");
			pdBuff.setIndeterminate(false);
			pdBuff.setMax(100);
			pdBuff.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pdBuff.setCancelable(false);
			pdBuff.show();
		}
	}
	
    /**
     * Called from the download thread for every chunk; bufferIntent is reused, so its extras are
     * overwritten each time.
     */
    private void sendBufferingBroadcast() {
    	bufferIntent.putExtra("buffering", "1");
    	bufferIntent.putExtra("StatusValue", String.format("%d", download_status_int));
    	bufferIntent.putExtra("Mp3SaveName", download_AsyncTask_run);
    	sendBroadcast(bufferIntent);
    }

    private void sendBufferCompleteBroadcast() {
    	// Only "buffering" changes, so StatusValue keeps the last percentage, which showPD applies
    	// before dismissing.
    	bufferIntent.putExtra("buffering", "0");
    	sendBroadcast(bufferIntent);
    }
    
    public void showOptionsMenu() {
		openOptionsMenu();
	}
	
	public void onClickShowMenu(View v) {
		showOptionsMenu();
	}
	
	/**
	 * Created with the activity on the main thread, so Off_pdBuff runs there too.
	 */
	private final Handler handler = new Handler();
	private Runnable Off_pdBuff = new Runnable() {

		@Override
		public void run() {

			if (pdBuff != null) {
				pdBuff.dismiss();
				pdBuff = null;
			}
		}
	};

	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate.
		unregisterReceiver(broadcastBufferReceiver);
		super.onDestroy();
	}

	/**
	 * On the first start rootDict is still null, so nothing happens here. On later starts, such as
	 * returning from another screen, settings are reread and the list is rebuilt so the highlight
	 * and icons are current.
	 */
	@Override
    protected void onStart() { 
        super.onStart(); 
        if(rootDict!=null && TitleOfArray!=null){
        	getConfig();        	
            setListAdapter(this.new MyCustomAdapter ( this , R.layout.row01b,TitleOfArray  ));
			if(a01position<unusePOSITION){
				if (a01position > 0 ) {
        			// Scrolls to one row above the saved row; e.g. saved 5 selects 4, while 0
        			// stays 0.
        			setSelection(a01position - 1);
				} else {
				 	setSelection(a01position );
				} 
			}
        }
    }
	    
	/**
	 * Rebuilds the list: parses the cached download if present, else the bundled asset for the
	 * current locale, then fills TitleOfArray and sets the adapter.
	 */
	public void onCreate_Next()  {
		
		rootDict =null;
		
		String cacheMORNING = "Cache_" + DCSTools.getMD5(Cache_morning_plist.getBytes())+".plist"; 
		
		if ( getFileStreamPath(cacheMORNING).exists() ){
			
			
			   try {
				   System.out.println("263－讀取暫存檔案");   
				   rootDict = (NSArray)PropertyListParser.parse( 
							 getApplicationContext().openFileInput(cacheMORNING)); 
				   
				} catch (IOException  e) {
					e.printStackTrace();
				} catch ( Exception e1) {
					e1.printStackTrace();
				}
				
		}else{
			System.out.println("276－沒有暫存檔案");
		}
		
		if ( rootDict == null ) {
			
			// 讀本地端的文件
			System.out.println("讀取本地端菜單");
			
			String AUDIOLIST_TRA = "audiomenu_tra.plist";
			String AUDIOLIST_SIM = "audiomenu_sim.plist";
			
			String netSVR_AUDIOLIST ="";
			
			boolean isChsMorningLANG = Locale.getDefault().equals(Locale.SIMPLIFIED_CHINESE);
			
			if (isChsMorningLANG){ netSVR_AUDIOLIST = AUDIOLIST_SIM ; } else {
				netSVR_AUDIOLIST = AUDIOLIST_TRA ;
			}
			
			try {
				rootDict = (NSArray)PropertyListParser.parse( getAssets().open(netSVR_AUDIOLIST));
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(), "讀取菜單文檔 失敗", Toast.LENGTH_LONG).show();
			}
		}
			
					
		// i and j advance together, so TitleOfArray[k] belongs to rootDict entry k. The adapter,
		// CheckDownLoad, delFileRow and onListItemClick all rely on that shared index.
		TitleOfArray  = new String[( rootDict.count() ) ];

		for ( int i= 0 , j=0 ;  i< rootDict.count() ;  i++ ,j++  ){
		   
			 NSArray pTimes =(NSArray) rootDict.objectAtIndex(i);
	        
			 TitleOfArray[j] = pTimes.objectAtIndex(0).toString().substring(4);
			 
		}	
		
		getConfig();
		setListAdapter(this.new MyCustomAdapter(A01menu.this , R.layout.row01b ,TitleOfArray  ));		
		
		if( a01position<unusePOSITION ){
			
			if (a01position > 0 ) {
		        setSelection( a01position - 1 );
			} else {
			   setSelection(a01position );
			} 
		}
}
    
    
    /**
     * Adapter over TitleOfArray. getView gives the row equal to a01position layout row01c and all
     * others row01b, reading both values from the outer activity.
     */
    public class MyCustomAdapter extends ArrayAdapter<String>{

		public MyCustomAdapter(Context context, int textViewResourceId,String[] objects){
			super(context, textViewResourceId, objects);
		}

		@Override
		public boolean isEnabled(int index){
			
			return true;
		}

		@Override
		public View getView(int index, View convertView, ViewGroup parent){
			LayoutInflater inflater = getLayoutInflater();
			View row;

			//inflate custom layout if the item at index is the selected one
			if ( index == a01position ) {
				row = inflater.inflate(R.layout.row01c, parent, false);
			}
			else {
			     row = inflater.inflate(R.layout.row01b, parent, false);
			}
			TextView tv = (TextView)row.findViewById(R.id.weekofday);
			
			ImageView iv = (ImageView)row.findViewById(R.id.icon);

			 // displays the custom view on the specified item in the list.
			 tv.setText( TitleOfArray  [index]  );

			 // Checks the file on every call, so icons follow deletions once the adapter is
			 // redrawn.
			 int download_TorF =CheckDownLoad(index);
			 
			 if (download_TorF==1){
				 iv.setImageResource(R.drawable.ic_save_plist);//已下载
			 }	else {
				 iv.setImageResource(R.drawable.icon_right);
			 }
			
			 return row;
		}
		
		
	}
    
   	/**
   	 * Fetches a plist from NSstr and replaces rootDict only when the parsed array has entries. The
   	 * connection is closed in finally, and a read or parse error propagates with rootDict
   	 * unchanged. Blocks the calling thread.
   	 */
   	public void getRemoteSVRS( String NSstr) throws Exception {
      
  	  URL url = new URL(NSstr);
	  HttpURLConnection conn = (HttpURLConnection) url.openConnection();
	  conn.setReadTimeout(5 * 1000);
	  NSArray RemoteRD = null;
   
	try {
		 System.out.println("讀取遠端伺服器文檔: "+url  );  
     
		 InputStream bs = new BufferedInputStream(conn.getInputStream());
     
   	     RemoteRD = (NSArray)PropertyListParser.parse(bs);
	 
	  } finally {
		  conn.disconnect();
	  }
	 
	if(RemoteRD.count()>0){
		   rootDict = 	RemoteRD; 
		   System.out.println("names1ST.length: "+ String.valueOf( RemoteRD.count()) );
	 }
		
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	

	// Inner class extending AsyncTask
	class download_AsyncTask extends AsyncTask<String, Boolean, Integer> {
		/**
		 * Content-Length of this request, copied to pre_lenghtOfFile only when the task returns 1.
		 */
		long dow_lenghtOfFile = 0;
		
		File exfile = null;
		String batchDOWN;

		@Override
		protected Integer doInBackground(String... params) {

			Integer TorF = 0;

			String url = params[0];
			String FileName = params[1];
			batchDOWN = params[3];

			System.out.println("DownLoad: " + url);

			try {
				
				 // Proceeds only when DCSTools.chcheck_Connect accepts the formatted URL.
				 // Otherwise a toast is posted to the UI thread and 0 is returned.
				 if (DCSTools.chcheck_Connect(DCSTools.WebAddressFormat(url))) {

						URL nurl = new URL(url);
						HttpURLConnection conn = (HttpURLConnection) nurl.openConnection();
						conn.setReadTimeout(6 * 1000);

						// -1 when the server sends no length. Example: a last success of 20480 and
						// a new length of 20480 returns 1 without reading anything.
						long lenghtOfFile = conn.getContentLength();
						dow_lenghtOfFile = lenghtOfFile;
						
						// same length as the last download: keep the cached file
						if (pre_lenghtOfFile == lenghtOfFile) {
							 
							TorF = 1;
							
							conn.disconnect();
							return TorF;
						}

						InputStream in = new BufferedInputStream(conn.getInputStream());
						// openFileOutput writes into app-private storage, replacing any earlier
						// copy under the name onCreate_Next reads.
						OutputStream out = openFileOutput(FileName, MODE_PRIVATE);

						try {
							byte buf[] = new byte[1024];
							int len;
							long j = 0;
							while ((len = in.read(buf)) != -1) {
								out.write(buf, 0, len);
								j += len;
								// Example: 524288 of 1048576 bytes gives 50.
								download_status_int = (int) ((j * 100) / lenghtOfFile);
								
								sendBufferingBroadcast();
							}
							out.flush();
						} finally {
							in.close();
							out.close();
							conn.disconnect();
						}

						TorF = 1;
						return TorF;
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(A01menu.this, "伺服器異常，檔案存取失敗！", Toast.LENGTH_SHORT).show();
							}
						});
						return 0;
						
					}

				}catch(IOException e){
					e.printStackTrace();
					return 0;
				}

			
		}

		@Override
		protected void onPostExecute(Integer result) {			

			// Runs on the UI thread for every result. The completion broadcast closes the dialog
			// and onCreate_Next reloads from cache or asset, so a failed download still shows a
			// list.
			sendBufferCompleteBroadcast();
			
			if (result == 1) {
				pre_lenghtOfFile = dow_lenghtOfFile ;
			}
		   
				onCreate_Next();

			}
	
	}

	

    /**
     * Reloads four settings from FIELDS and closes the database afterwards; callers reopen it
     * through helper. Assigns a01position, the static AudioServer and store_extsd_path; keys
     * absent from the table leave those values unchanged.
     */
    public void getConfig() {
		
		db = helper.getWritableDatabase();
		if ( db.isOpen() ){
			
			Cursor c1 = db.rawQuery("SELECT FIELD_NAME , FIELD_DATA FROM FIELDS WHERE FIELD_NAME IN ( 'MediaServer' , 'a01position', 'saveToSDCard' , 'store_extsd_path' )" , 
					null);
			
			while ( c1.moveToNext() ) {
		
				int INDXNAME = c1.getColumnIndex("FIELD_NAME");
				int INDXDATA = c1.getColumnIndex("FIELD_DATA");
						
				String strNAME = c1.getString( INDXNAME );
				String strDATA = c1.getString( INDXDATA );
				
				if (strNAME.equals("a01position")){
		         	a01position = Integer.parseInt(strDATA);
		        }
				
				if( strNAME.equals("MediaServer") ){
		        	
		        	AudioServer = strDATA ; 
		           }
				
				if(strNAME.equals("saveToSDCard")){
					System.out.println("getConfig (b03) saveToSDCard: "+ strDATA);
			        	if( strDATA.equals("1") ){
			        		
			        	}
		        }
				
				if(strNAME.equals("store_extsd_path")){
				System.out.println("getConfig (b03) store_extsd_path: "+ strDATA);
						store_extsd_path = strDATA;
		        }
			}
			c1.close();
			db.close();
			
		}else 
		{
			System.out.println("讀取失敗，getConfig");
		}
		
	}
    
    /**
     * Saves the clicked row as 'a01position', then passes the whole list as plist XML plus the
     * position to VideoSample.
     */
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
    	Toast.makeText(this, "準備播放中", Toast.LENGTH_SHORT).show();

    	String strREPLACE = "INSERT OR REPLACE INTO FIELDS (FIELD_NAME, FIELD_DATA) VALUES ( 'a01position' ,  '"+String.valueOf(position)+"' )";    
		db = helper.getWritableDatabase();
		db.execSQL(strREPLACE);
    	System.out.println("保存頁面點選記錄:"+strREPLACE);
		db.close();
		    	
    	Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("plistXML", rootDict.toXMLPropertyList().toString());
		bundle.putInt("position", position);

		
		intent.setClass(A01menu.this, VideoSample.class);
		intent.putExtras(bundle);
		startActivity(intent);
    	
    }

    

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Item ids 0–2 match the cases in onOptionsItemSelected and lead to the same screens as
		// onClickShowMenu1, 2 and 4.
		menu.add(0, 0, 0, getText(R.string.str_about)).setIcon(
				android.R.drawable.ic_menu_info_details);

		menu.add(0, 1, 1, getText(R.string.str_ResetREG)).setIcon( R.drawable.ic_unlock);

		menu.add(0, 2, 2, getText(R.string.str_setting)).setIcon( android.R.drawable.ic_menu_preferences);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		switch (item.getItemId()) {

		case 0:
			intent.setClass(A01menu.this, B01about.class);
			startActivity(intent);

			break;

		case 1:

			ShowRESET(A01menu.this);

			break;

		case 2:
			
			intent.setClass(A01menu.this, B02config.class);
			startActivity(intent);

			break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Confirmation dialog: the positive button opens Register_rst, and the neutral one only closes
	 * the dialog.
	 */
	public void ShowRESET(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage("進行序號重設作業");
		builder.setPositiveButton("確定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent();
				intent.setClass(A01menu.this, Register_rst.class);
				startActivity(intent);
			}
		});
		builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}
}
