/*
 * Shows a list of entries parsed from a property-list XML passed in by the launching intent, marks
 * the last chosen row and rows whose cached file exists, and opens VideoSample when a row is
 * tapped. Each entry is an array whose item 0 gives the row title and whose item 1 gives the
 * source string from which a cached file name is derived. The selected position and the cache
 * directory live in the FIELDS table of b02config.db. getConfig reads them in onStart, while taps
 * and the long-press dialog write the position back.
 */
package tw.org.miroria.conferencessandtrainingsdrm;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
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

import java.io.File;

public class A02menu extends ListActivity {
	/**
	 * Sentinel meaning no saved position; onStart only restores a selection when the stored value
	 * is below it.
	 */
	private static final int unusePOSITION = 9999;  // 設定一個未使用的list position
	/**
	 * Parsed top-level array, set in onCreate and read by every row lookup, so it has to exist
	 * before any list callback runs.
	 */
	private NSArray b2ndDict = null;
	private String[] TitleOfArray = null;
	/**
	 * Row index loaded from FIELDS by getConfig; it drives both the highlighted layout in getView
	 * and the scroll position in onStart.
	 */
	private int a02position = unusePOSITION;  // 使用上次記錄的list選擇位置
	// 資料庫定義
	private DBOpenHelper helper = null;
	private SQLiteDatabase db = null;
	private static final String dbDBNAME = "b02config.db";	// 資料庫名稱
	private static final int dbVERSION = 1;					// 資料庫版本
	
	/**
	 * Directory for cached files, loaded from the store_extsd_path row by getConfig; being static,
	 * it keeps its value across instances of this activity.
	 */
	private static String store_extsd_path = "";  // 可能的第三個外部儲存空間目錄
	
	ListView lstChpNode = null;
	
	/**
	 * Deletes the cached copy for row pos; the file name is derived as in CheckDownLoad, but the
	 * directory also gets the part of that name up to its last separator, which is empty when
	 * there is none.
	 */
	public void delFileRow(int pos){
		// Drops the first four characters of item 1, so a source string shorter than four
		// characters throws here.
		String sourceString = ((NSArray) b2ndDict.objectAtIndex(pos)).objectAtIndex(1).toString().substring(4);
        // Text after the last dot; with no dot lastIndexOf gives -1, so the whole string becomes
        // the extension. For example, "dir/a.mp4" gives "mp4".
        String extName = sourceString.substring( sourceString.lastIndexOf(".")+1 , sourceString.length());
		// The on-disk name is the MD5 of the source string plus its extension, with
		// DCSTools.subNencCase appended when the File is built.
		String filePath = DCSTools.getMD5(sourceString.getBytes())+"."+extName; // 檔案的實體名稱
		// 檔案暫存目錄
		String new_store_path = store_extsd_path  + "/" + 
								filePath.substring(0, filePath.lastIndexOf(java.io.File.separatorChar)+1);
		File file = new File(new_store_path,filePath+DCSTools.subNencCase );
		System.out.println(file.toString());
		if ( file.exists() ) file.delete();
	}
	
	/**
	 * Returns 1 when the cached file for row pos exists directly under store_extsd_path, else 0;
	 * getView calls it for each row it builds to pick the icon.
	 */
	public int CheckDownLoad(int pos){
		String sourceString = ((NSArray) b2ndDict.objectAtIndex(pos)).objectAtIndex(1).toString().substring(4);
		// 取得檔名的副檔名
        String extName = sourceString.substring( sourceString.lastIndexOf(".")+1 , sourceString.length());
    	
		String filePath = DCSTools.getMD5(sourceString.getBytes())+"."+extName;
		String new_store_path = store_extsd_path;
		File file = new File(new_store_path,filePath+DCSTools.subNencCase  );
		if ( file.exists() ){
			System.out.println(file.toString());				
			return 1;
		}else{
			return 0;
		}
	}
	
    /**
     * Installs the long-press handler on the activity's list; setContentView has to run first so
     * android.R.id.list can be found.
     */
    public void LongPress(){
        lstChpNode = (ListView) findViewById(android.R.id.list); // 訂閱節點  
        lstChpNode.setOnItemLongClickListener(
        		new AdapterView.OnItemLongClickListener() {
        	public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
        			final int pos, long arg3) {
        		System.out.println("onItemLongClick position --> "+pos);
                // Kept in a field because the dialog's click listener runs later and reads the
                // position from there.
                edit_position  = pos;  // 準備用來給 fileRower 刪除用的
        		final String[] select_title = A02menu.this.getResources()
        				.getStringArray(R.array.str_row_delete);
        		final Dialog dialog = new Dialog(A02menu.this);
        		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        		dialog.setContentView(R.layout.a02menu_diag);
        		ListView list = (ListView) dialog.findViewById(R.id.listExample);
        		dialog.setCancelable(true); // 可以點空白處清除
        		
        		list.setAdapter(new ArrayAdapter<String>(A02menu.this,
        				android.R.layout.simple_list_item_1, select_title));
        		// Display the dialog
        		dialog.show();
        		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        			public void onItemClick(AdapterView<?> parent, View view,
        					int position, long id) {
        				System.out.println("list.setOnItemClickListener --->> "+ edit_position);
        				dialog.dismiss();
        				// Only option 0 of str_row_delete has an action; any other choice just
        				// closes the dialog.
        				switch(position){
        				case 0:  // 準備用來給 fileRower 刪除用的
		    				// 保存目前選擇的列表位置
		           	      String sqlSTR = "INSERT OR REPLACE INTO FIELDS (FIELD_NAME, FIELD_DATA) " +
		           	      		" VALUES ( 'a02position' ,  '"+String.valueOf(edit_position)+"' )";
		           	      // Saving the long-pressed row makes it the highlighted row after the
		           	      // rebuild below.
		           	      db = helper.getWritableDatabase();
		           	      db.execSQL(sqlSTR);
		           	      System.out.println("保存頁面點選記錄:"+sqlSTR);
		           	      
		           	      // 在選定清單時同步把 SD快取刪掉
		    	           	  delFileRow(edit_position);
		    	           	  
		           	      // Calls onStart directly to reread the config and rebuild the adapter,
		           	      // so the highlight and the deleted row's icon refresh.
		           	      onStart();
        					break;
        				}
        			}
        		});
        		
        		A02menu.this.registerForContextMenu(list);
        		// Returning true consumes the long press, so onListItemClick does not also fire
        		// for it.
        		return true;   	
        	}
        });
        this.registerForContextMenu(lstChpNode);
    }
    
    /**
     * Row index of the latest long press, shared by the two nested listeners.
     */
    private int edit_position = 0;   	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String TitleSTR, plistXML = null;
		Bundle localBundle = getIntent().getExtras();
        // Both extras are read without checks, so the launching intent has to carry extras with
        // plistXML; TitleSTR is not used further here.
        TitleSTR = localBundle.getString("TitleSTR");      
        plistXML = localBundle.getString("plistXML");
		
		setContentView(R.layout.a02menu);
      
		System.out.println("b04ShowText ---- LongPress ();");
        LongPress();     
  		
		// 開根目錄下的資料及快取資料表
		helper = new DBOpenHelper(this,dbDBNAME, null, dbVERSION);

        try {
			// The XML must have an array at its root, since the parse result is cast to NSArray.
			b2ndDict = (NSArray) PropertyListParser.parse(plistXML.getBytes());
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// One title per top-level entry, taken from item 0 of each inner array; titles keep the
		// same index as b2ndDict, so a list position maps straight back to its entry.
		TitleOfArray = new String[b2ndDict.count()];
        for(int j=0; j<b2ndDict.count(); j++){
			NSArray each2ndArray = (NSArray) b2ndDict.objectAtIndex(j);
			// Get the weekofday
			String weekofday = each2ndArray.objectAtIndex(0).toString();
			TitleOfArray[j] = weekofday;
        }
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig); // 螢幕旋轉
	}	

	// 功能選單函數
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem menuItem ;
		// Item ids 0 and 2 are the keys matched in onOptionsItemSelected.
		menuItem = menu.add(0, 0, 0, getText(R.string.str_about));  // "關於"
		menuItem.setIcon(android.R.drawable.ic_menu_info_details);
		menuItem = menu.add(0, 2, 2, getText(R.string.str_setting)); // "設定"
		menuItem.setIcon(android.R.drawable.ic_menu_preferences);		
		return super.onCreateOptionsMenu(menu);
		
	}
	
	// 選單點下處理函數
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent = new Intent();
		switch (item.getItemId()) {
		case 0: // "關於"
			intent.setClass(A02menu.this,B01about.class) ;
			startActivity(intent); 
			break;
		case 2: // "設定"
			intent.setClass(A02menu.this,B02config.class) ;
			startActivity(intent); 
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Config is reread on every start, so values written since the last start take effect.
		getConfig();  // 讀取設定
		
		// A new adapter on each start makes getView recompute the highlight and the download
		// icons.
		this.setListAdapter(new MyCustomAdapter(this, R.layout.row01b,TitleOfArray));

		// 送入設定列表位置
		if ( a02position < unusePOSITION ){
			int temp_pos = a02position;
			// Selects the row above the saved one so the saved row is not pinned to the top: a
			// saved 5 selects 4, while 0 stays 0.
			if (temp_pos > 0){
				temp_pos--;
				setSelection(temp_pos); // 回上一次選擇的列表
			}else{
				setSelection(temp_pos); // 回上一次選擇的列表
			}
		}
	}
	
	public void getConfig( ){
		// 開資料庫
		db = helper.getWritableDatabase();
		if ( !db.isOpen() ){
			System.out.println("讀取失敗，getConfig");
			return;
		}
		// FIELD_NAME is the table's primary key, so each of the three names yields at most one
		// row.
		String sql = "SELECT FIELD_NAME , FIELD_DATA FROM FIELDS" +
				" WHERE FIELD_NAME IN ".concat("( 'a02position' , 'saveToSDCard' , 'store_extsd_path' )");
		Cursor cursor = db.rawQuery(sql, null);
		int field_name = 0;
		int field_data = 0;
		while(cursor.moveToNext()){
			field_name = cursor.getColumnIndex("FIELD_NAME");
			field_data = cursor.getColumnIndex("FIELD_DATA");
			String strField_name = cursor.getString(field_name);
			String strField_data = cursor.getString(field_data);
			// 送入資料到 a02position
			if ( strField_name.equals("a02position") ){
				// parseInt throws NumberFormatException if the stored text is not an integer.
				a02position = Integer.parseInt(strField_data);
			}
			// 讀取是否儲存到外部SD
			if ( strField_name.equals("saveToSDCard") ){
				System.out.println("getConfig (b03) saveToSDCard: "+ strField_data);
				// 儲存外部SD的功能取消
				strField_data.equals("1");
			}
			// 送入資料到 外部SD 存放目錄
			if ( strField_name.equals("store_extsd_path") ){
				System.out.println("getConfig (b03) store_extsd_path: "+ strField_data);
				store_extsd_path = strField_data;
			}
		}
		cursor.close();
		// The connection is closed after reading, so writers reopen it through helper.
		db.close();
	}	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Toast.makeText(this, "準備播放中", Toast.LENGTH_SHORT).show();
		// 保存目前選擇的列表位置
   	      String sqlSTR = "INSERT OR REPLACE INTO FIELDS (FIELD_NAME, FIELD_DATA) " +
   	      		" VALUES ( 'a02position' ,  '"+String.valueOf(position)+"' )";
   	      db = helper.getWritableDatabase();
   	      db.execSQL(sqlSTR);
   	      System.out.println("保存頁面點選記錄:"+sqlSTR);
   	      db.close();  		
		
		Intent intent = new Intent();
		Bundle localBundle = new Bundle();
        // The whole list is reserialised and sent along with the index, so VideoSample receives
        // every entry, not just the tapped one.
        localBundle.putString("plistXML", b2ndDict.toXMLPropertyList().toString());
        localBundle.putInt("position", position);
        intent.setClass(A02menu.this, VideoSample.class);
		intent.putExtras(localBundle);
		startActivity(intent);
	}
	
	// 組裝抽動自訂清單列
	public class MyCustomAdapter extends ArrayAdapter<String> {
		public MyCustomAdapter(Context context, int textViewResourceId,String[] objects) {
			super(context, textViewResourceId, objects);
		}
		@Override
		public boolean isEnabled(int position) {
			// 所有列皆可點選
			return true;
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ImageView imageView = null;
			View myView = null;
			LayoutInflater inflater = getLayoutInflater();
			// Only the row whose index equals the saved a02position gets the row01c layout.
			if (position == a02position){
				myView = inflater.inflate(R.layout.row01c, parent, false); // R.layout.row01c
				if (myView != null) {
					// 填入訂閱網站名稱
					final TextView ss01 = (TextView) myView.findViewById(R.id.weekofday);
					
					imageView = (ImageView) myView.findViewById(R.id.icon);
					// Shows the title without its first four characters; for example, "abcdHello"
					// shows "Hello".
					ss01.setText(TitleOfArray[position].substring(4));
					// Each row built runs one file-existence check to choose between the saved and
					// the plain icon.
					if ( CheckDownLoad(position) == 1 ){
						// 顯示已下載的icon
						imageView.setImageResource(R.drawable.ic_save_plist);
					}else{
						imageView.setImageResource(R.drawable.icon_right);
					}
				}
			}else{ 
				myView =  inflater.inflate(R.layout.row01b, parent, false);
				if (myView != null) {
					// 填入訂閱網站名稱
					TextView ss01 = (TextView) myView.findViewById(R.id.weekofday);
					imageView = (ImageView) myView.findViewById(R.id.icon);
					ss01.setText(TitleOfArray[position].substring(4));
					if ( CheckDownLoad(position) == 1 ){
						// 顯示已下載的icon
						imageView.setImageResource(R.drawable.ic_save_plist);
					}else{
						imageView.setImageResource(R.drawable.icon_right);
					}
				}
			} 
			return (myView);
		}
	}

	static public class ViewHolder {
		ImageView icon;
	}
	public void showOptionsMenu() {
		this.openOptionsMenu();
    }
	// 選單處理函數
	public void onClickShowMenu(View v){
    	// Lets a view click open the options menu built in onCreateOptionsMenu.
    	this.showOptionsMenu();
    }
}
