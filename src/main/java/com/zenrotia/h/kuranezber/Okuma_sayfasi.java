/*
 * Shows one grade's surahs for reading and listening: Arabic text, meal and tefsir sit in tabs,
 * the whole surah's mp3 plays with progress and volume bars, and a verse list downloads or opens
 * single-verse audio. onCreate reads the grade from the intent, initViews binds the views and
 * copies the database before the first query, and loadSure fills the texts, rebuilds the verse
 * list and prepares the player when the surah's mp3 is in the files directory. The player,
 * isPlaying, isLooping, audioFileName and the handler with progressUpdater are shared with
 * SureItemClickListener and SureConfirmListener, which reach into these fields directly. Startup
 * ends by opening the surah picker.
 */
package com.zenrotia.h.kuranezber;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.zenrotia.kuranezber.data.SettingsDatabase;
import com.zenrotia.kuranezber.data.SurahDatabase;
import com.zenrotia.kuranezber.data.VerseAudioDatabase;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Okuma_sayfasi extends Activity {
	
	/**
	 * Holds the four tabs added in initViews; setupTabHost must run before addTab uses it.
	 */
	private TabHost tabHost;
	LinearLayout sureSelectLayout;
	/**
	 * Rebuilt on each opening of the picker and dismissed by SureItemClickListener after a row is
	 * chosen.
	 */
	Dialog sureDialog;	
	/**
	 * App-private files directory; downloaded mp3 files are saved here and looked up here as
	 * <name>.mp3.
	 */
	File filesDir;	
	

	TextView sureNameView, arabicView, mealView, tefsirView, titleView;
	ImageView playButton, repeatButton, 
	arabicSmallerButton, arabicBiggerButton, 
	mealSmallerButton, mealBiggerButton, 
	tefsirSmallerButton, tefsirBiggerButton;
	
	/**
	 * Base name of the surah's mp3 without extension, taken from the "sesi" column in loadSure;
	 * also the key loadAyetList uses to find the verses.
	 */
	String audioFileName;
	/**
	 * Created in loadSure only when the mp3 exists; SureConfirmListener releases it and sets it to
	 * null before another surah loads.
	 */
	MediaPlayer player;

	/**
	 * Class number parsed from the "sinif" extra; it stays 0 when the intent has no extras. It
	 * filters the surahs and builds the title.
	 */
	int grade = 0;
	boolean permissionGranted;
	/**
	 * Filled by getSurahById; the keys read here are sure_ismi, arapca, meal, tefsir and sesi.
	 */
	HashMap<String, String> currentSure = new HashMap<String, String>();
	
	/**
	 * Rows of the picker, each holding sure_id and sure_ismi; SureItemClickListener reads the
	 * chosen id from this list by position, so it must match the adapter's order.
	 */
	ArrayList<HashMap<String, String>> sureList = new ArrayList<HashMap<String, String>>();
	
	ListView ayetList;
	/**
	 * One map per verse with ses_id, sure_ismi, ses_dosyasi, ayet_numarasi, arapca and indi_mi,
	 * where indi_mi is "evet" once the verse mp3 is on disk and "hayir" otherwise.
	 */
	ArrayList<HashMap<String, String>> ayetItems = new ArrayList<HashMap<String, String>>();
	/**
	 * ses_id of the verse whose download button was pressed last.
	 */
	private String sesId;
	/**
	 * Row to refresh once a verse download finishes; set by the download click and read in
	 * onFinish.
	 */
	private int selectedAyetIndex=0;

	LinearLayout backLayout;
	
	
	// Sure ses dosyası süresi için değişkenler
	TextView timeView;
	/**
	 * isPlaying is declared first, and isLooping's initializer assigns false to it and then takes
	 * that same value, so both start false.
	 */
	Boolean isPlaying, isLooping = isPlaying = false;
	
	private SeekBar volumeBar = null;
	private SeekBar progressBar = null;
	private AudioManager audioManager = null;
	
	/**
	 * Milliseconds from the player, stored as doubles and cast to int for the progress bar.
	 */
	private double currentPosition=0.0, duration = 0.0;
	/**
	 * Static, so once it is set to 1 it stays set for every later instance in the same process.
	 */
	public static int progressMaxSet = 0;
	/**
	 * Built while the activity is constructed on the main thread, so progressUpdater runs on the
	 * UI thread and may touch views.
	 */
	Handler handler=new Handler();
	
	Context thisContext = this;
	
	/**
	 * Shared by onStart, onSuccess and onFinish of the current download to tell onFinish whether
	 * the copy succeeded.
	 */
	boolean downloaded = false;
	/**
	 * Verse mp3 base name set by the download click; requestPermissionAndDownload adds ".mp3" for
	 * both the URL and the saved file.
	 */
	String soundFileName = "";
	Typeface arabicFont, latoFont, corsivaFont;
	
	/**
	 * Builds a new picker dialog on each call, fills sureList from SurahDatabase for the current
	 * grade (column 0 id, column 1 name) and shows it with SureAdapter.
	 */
	private void showSureSelectDialog(final Context context, int currentViewPositionX, int currentViewPositionY)
    {        		
		    sureDialog = new Dialog(this);
		    sureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		    sureDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	        sureDialog.setContentView(R.layout.sure_sec_dialog);	
	        sureDialog.setCancelable(true);	         	                
	           
	        
	        // Pins the dialog to the top-right corner, and the window animation slides it in from
	        // that corner.
	        sureDialog.getWindow().getAttributes().gravity = Gravity.RIGHT | Gravity.TOP;
	        sureDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_sag_ustkoseden_animation;

	        sureDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
	        
	        
	        ListView listSureSec = sureDialog.findViewById(R.id.list_sure_sec);
	                
	        
	        /* SÜRELERİ LİSTELEME İŞLEMİ */
	        sureList.clear();
	        

			SurahDatabase surahDb = new SurahDatabase(getApplicationContext());
	        
			Cursor cursor = surahDb.getSurahsByClass(grade);
			// On an empty cursor moveToFirst leaves it after the last row, so the loop never runs
			// and the picker shows no rows.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				HashMap<String, String> sure = new HashMap<String, String>();
				sure.put("sure_id", cursor.getString(0));
				sure.put("sure_ismi", cursor.getString(1));
				sureList.add(sure);
				cursor.moveToNext();
			}
			cursor.close();
			surahDb.close();						
			
			// Given sureList itself, so the adapter's rows and the positions used by
			// SureItemClickListener come from the same list.
			ArrayAdapter<HashMap<String, String>> sureListAdapter = new SureAdapter(getApplicationContext(), R.layout.sure_sec_dialog_liste_satiri,sureList);
			sureListAdapter.notifyDataSetChanged();
			
			listSureSec.invalidateViews();
			listSureSec.refreshDrawableState();			
		
			listSureSec.setAdapter(sureListAdapter);		
			
		
	        sureDialog.show();        
    }
	
	/**
	 * Turns each sureList row into a name line in the Lato font and hands taps to a
	 * SureItemClickListener for that position.
	 */
	public class SureAdapter extends ArrayAdapter<HashMap<String, String>> {		
		String sureName = "";
		
		public SureAdapter(Context context, int textViewResourceId, final ArrayList<HashMap<String, String>> list) {
            super(context, textViewResourceId, list);
        }
         
		/**
		 * One holder field for the whole adapter, reassigned from the view's tag on every getView
		 * call.
		 */
		SureViewHolder holder;

        private class SureViewHolder {
        	TextView nameView;	
        }

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final View v;
			if (convertView == null) {
				LayoutInflater inflater = getLayoutInflater();
				convertView = inflater.inflate(R.layout.sure_sec_dialog_liste_satiri, parent, false);
				holder = new SureViewHolder();
				holder.nameView = convertView.findViewById(R.id.tv_sureismii_dialog);												
				v = convertView;
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (SureViewHolder) v.getTag();
			}
			
			sureName = sureList.get(position).get("sure_ismi").toString();
			
			holder.nameView.setTypeface(latoFont);
			holder.nameView.setText(sureName);			
			// A new listener on every bind, so a recycled row gets the position it now shows and
			// not the one it showed before.
			v.setOnClickListener(new SureItemClickListener(Okuma_sayfasi.this,position));
			// The slide-in runs on every bind, including rows recycled while scrolling.
			Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in_top);
			v.startAnimation(animation);
			return v;
		}
	}
	
	/**
	 * Marks the row downloaded and refreshes it if it is on screen. A row scrolled off shows the
	 * new state from its "indi_mi" flag when it is drawn again.
	 */
	private void updateAyetRow(int index)
	{		
		View v;
		// Converts the adapter index to a child index among the rows on screen; for example, first
		// visible position 5 with no headers and index 7 gives child 2.
		int firstPosition = ayetList.getFirstVisiblePosition() - ayetList.getHeaderViewsCount();
	    int wantedChild = index - firstPosition;
	    
	    // The flag is set before the visibility check, so a row that is off screen still shows the
	    // play button when it is drawn again.
	    ayetItems.get(index).put("indi_mi", "evet");
	
	    if (wantedChild < 0 || wantedChild >= ayetList.getChildCount())
	    {
	    	Log.w("s", "Unable to get view for desired position, because it's not being displayed on screen.");
	    }
	    else
	    {
	    	v = ayetList.getChildAt(wantedChild);
	    	ImageView indirButon = v.findViewById(R.id.indir);
	    	ImageView oynatmayiBaslat = v.findViewById(R.id.oynatmayi_baslat);
	    	
	    	indirButon.setVisibility(View.GONE);
	    	oynatmayiBaslat.setVisibility(View.VISIBLE);
	    	
	    	Animation animation= AnimationUtils.loadAnimation(this,R.anim.slide_in_left);
			animation.setDuration(500);
			oynatmayiBaslat.startAnimation(animation);
	    }
	}
	
	/**
	 * Shows each verse as "Ayet : n" with either a download button or a play button, depending on
	 * its indi_mi flag.
	 */
	public class AyetAdapter extends ArrayAdapter<HashMap<String, String>> {		
		String text = "";
		
		public AyetAdapter(Context context, int textViewResourceId, final ArrayList<HashMap<String, String>> list) {
            super(context, textViewResourceId, list);
        }
         
		AyetViewHolder holder;

        private class AyetViewHolder {
        	TextView ayetNameView;
        	ImageView downloadButton, playButton;
        }

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final View v;
			if (convertView == null) {
				LayoutInflater inflater = getLayoutInflater();
				convertView = inflater.inflate(R.layout.ayet_ayet_sesli_okuma_liste_satiri, parent, false);
				holder = new AyetViewHolder();
				holder.ayetNameView = convertView.findViewById(R.id.tv_ayet_ismi);							
				holder.downloadButton = convertView.findViewById(R.id.indir);	
				holder.playButton = convertView.findViewById(R.id.oynatmayi_baslat);
				v = convertView;
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (AyetViewHolder) v.getTag();
			}
			
			
			holder.ayetNameView.setTypeface(latoFont);
			holder.ayetNameView.setText(text);
			
			// Only "evet" and "hayir" are ever stored. Any other value would leave the button
			// visibility of the recycled view as it was.
			if(ayetItems.get(position).get("indi_mi").toString().equals("evet"))
			{
				holder.downloadButton.setVisibility(View.GONE);
				holder.playButton.setVisibility(View.VISIBLE);
			}
			else if(ayetItems.get(position).get("indi_mi").toString().equals("hayir"))
			{
				holder.downloadButton.setVisibility(View.VISIBLE);
				holder.playButton.setVisibility(View.GONE);
			}
			
			// Replaces the text set a few lines above with the verse number.
			holder.ayetNameView.setText("Ayet : " + ayetItems.get(position).get("ayet_numarasi").toString()); 
			
			holder.downloadButton.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Offline taps do nothing here; when online, the row's details are copied into
					// activity fields that the permission callback and onFinish read later.
					if(AppUtils.isOnline(thisContext))
					{
						selectedAyetIndex = position;
						sesId = ayetItems.get(position).get("ses_id").toString();
						soundFileName =  ayetItems.get(position).get("ses_dosyasi").toString();
						requestPermissionAndDownload();
					}
				}
			});
			
			holder.playButton.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					// Opens SesCal with the verse's Arabic text, its mp3 base name and a "Ayet :
					// n" heading, under the extra keys arapca, ses_dosyasi and hitabet.
					Intent intent = new Intent();					
					intent.putExtra("arapca", ayetItems.get(position).get("arapca").toString());
					intent.putExtra("ses_dosyasi", ayetItems.get(position).get("ses_dosyasi").toString());
					intent.putExtra("hitabet", "Ayet : " + ayetItems.get(position).get("ayet_numarasi").toString());
					intent.setClass(getApplicationContext(),SesCal.class);					
					startActivity(intent);
				}				
			});
			
			return v;
		}
	}		
	
	/**
	 * Asks for storage write permission through Dexter. On grant it downloads
	 * verseAudioUrl/<soundFileName>.mp3 into filesDir, and on denial it shows an alert and
	 * downloads nothing.
	 */
	private void requestPermissionAndDownload() 
	{						
		Dexter.withActivity(this)
				.withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.withListener(new PermissionListener() {
					@Override
					public void onPermissionGranted(PermissionGrantedResponse response) {
						// permission is granted
						permissionGranted = true;
						
						// Connectivity is checked again when the grant arrives, not only when the
						// button was tapped.
						if(AppUtils.isOnline(thisContext))
						{
							downloadSound(ConstantStrings.verseAudioUrl+"/"+soundFileName +".mp3", filesDir+"",
									soundFileName+".mp3");	
						}
					}
					
					@Override
					public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
						// Continues without a custom rationale, so the system prompt is still
						// shown.
						token.continuePermissionRequest();
					}
					
					@Override
					public void onPermissionDenied(PermissionDeniedResponse response) {
						permissionGranted = false;
						AppUtils.showAlert(Okuma_sayfasi.this,"Uyarı","Gerekli izni vermediğiniz için ses dosyası indirilemiyor");
					}
				}).check();		
		
	}
	
	/**
	 * Prepares the bundled surah database before any query. An IOException while creating it
	 * becomes an Error that ends the activity, and an SQLException on opening is rethrown
	 * unchanged.
	 */
	private void createDatabase()
	{		
		SurahDatabase dbHelper = new SurahDatabase(this);
		 
        try {
 
        	dbHelper.createDatabase();
 
        } catch (IOException ioe) {
 
            throw new Error("Unable to create database");
 
        }
 
        try {
 
        	dbHelper.openDatabase();
 
        }catch(SQLException sqle){
 
            throw sqle;
 
        }
 
        dbHelper.close();
	}
	
	/**
	 * Checks for filesDir/<fname>.mp3; fname is a base name without extension, the same form used
	 * by audioFileName and the verse rows.
	 */
	private boolean isSoundDownloaded(String fname)
	{		
		String fileNameString = filesDir +"/"+ fname +".mp3";		
		File file = new File(fileNameString);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}		
	}
	
	/**
	 * Inflates the tab label layout with no parent and sets its title text.
	 */
	private static View createTabIndicator(Context context, String title)
	{
		// Inflate the view from the layout resource.
	    LayoutInflater inflater = LayoutInflater.from(context);
	    View view = inflater.inflate(R.layout.tab_bg_selector_skorlar, null);
	    
	    // Give it a title
	    TextView textview = view.findViewById(R.id.tabsText);
	    textview.setText(title);
	    
	    return view;
	}
	
	/**
	 * Fetches url with AsyncHttpClient; the handler stores the response in a temporary file, which
	 * onSuccess copies to dirPath/fileName. A modal, non-cancelable progress dialog is shown from
	 * onStart until onFinish.
	 */
	private void downloadSound(String url, final String dirPath, final String fileName)
	{		
		AsyncHttpClient client = new AsyncHttpClient();
		
		FileAsyncHttpResponseHandler fileAsyncHttpResponseHandler = new FileAsyncHttpResponseHandler(Okuma_sayfasi.this) 
		{				
			ProgressDialog progressDialog;
			@Override
			public void onStart() 
			{	
				// Each download starts unfinished, so a failure after an earlier success is not
				// taken for one.
				downloaded = false;
				progressDialog = new ProgressDialog(thisContext);
		    	progressDialog.setTitle("Lütfen Bekleyin...");
		    	progressDialog.setMessage("Ses dosyası indiriliyor...");
		    	progressDialog.setIndeterminate(false);       	
		    	progressDialog.setCancelable(false);
		    	progressDialog.show();
			}
			  
			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) 
			{			  
				Log.d("indirme","başarılı");
				Log.d("statusCode", String.valueOf(statusCode));
				File destFile;

				destFile = new File(dirPath, fileName);
				
				try (OutputStream output = new FileOutputStream(destFile);
				     FileInputStream fileInputStream = new FileInputStream(file)) {
				    // The buffer is sized to the whole temporary file, so the copy is done with
				    // one read and one write.
				    byte[] bytes = new byte[(int) file.length()];
				    fileInputStream.read(bytes);

				    output.write(bytes);
				    output.flush();

				    // Set only once the copy is whole, so a failed copy is not reported as a download.
				    downloaded = true;
				} catch (IOException e) {
				    e.printStackTrace();
				    // The partial copy goes, so it is not later taken for the downloaded file.
				    destFile.delete();
				    Toast.makeText(getApplicationContext() ,"Error!!! " + e , Toast.LENGTH_LONG).show();
				}								
			}		     
		  
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) 
			{
				AppUtils.showWarning(thisContext,"Ses dosyası indirilemedi");
				Log.d("indirme","hatalı");
				progressDialog.dismiss();
			}	
			
			@Override
			public void onFinish() {
				// Runs after either outcome; only a completed copy shows the success message and
				// turns the selected row's button into play.
				if(downloaded)
				{
					AppUtils.showSuccess(thisContext,"Ses dosyası indi");					
					updateAyetRow(selectedAyetIndex);
				}
				progressDialog.dismiss();
			}
		};
		
		client.get(url, fileAsyncHttpResponseHandler);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void togglePlayback() {
		if(!audioFileName.equals("") && audioFileName != null)
		{			
			if(!isPlaying)
			{	
				playButton.setImageResource(R.drawable.ic_action_playback_pause);
				
				if(isLooping) player.setLooping(true);
				if(!isLooping) player.setLooping(false);
	
				player.start();
	
				duration = player.getDuration();
				currentPosition = player.getCurrentPosition(); 
	
				Log.d("finaltime", String.valueOf(duration));
				Log.d("startTime", String.valueOf(currentPosition));
	
				progressBar.setMax((int) duration);
				
				if (progressMaxSet == 0) {
					progressBar.setMax((int) duration);
					progressMaxSet = 1;
				}
	
				
				// Minutes plus the remaining seconds; for example 125000 ms gives 2 minutes and
				// 125 − 120 = 5 seconds, shown as "2 dak, 5 sn".
				timeView.setText(String.format("%d dak, %d sn",			
						TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
						TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
						TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));
	
				progressBar.setProgress((int)currentPosition);
				handler.postDelayed(progressUpdater,100);
				
				isPlaying = true;
				
			}else{
				isPlaying = false;
				player.pause();
				playButton.setImageResource(R.drawable.ic_action_playback_play);
			}
			
			// On completion isPlaying goes back to false, so the next press of the play button
			// takes the start branch again.
			player.setOnCompletionListener(new OnCompletionListener() {
		            @Override
		            public void onCompletion(MediaPlayer mp) {
		                isPlaying = false;
		                playButton.setImageResource(R.drawable.ic_action_playback_play);
		            }
		        });
		}else{
			AppUtils.showWarning(thisContext, "Ses dosyası yok");
		}
	}
	
	/**
	 * Moves the progress bar and time text while audio plays, and reposts itself only while the
	 * player is playing, so a pause or the end of the track stops the loop until togglePlayback
	 * starts it again.
	 */
	Runnable progressUpdater = new Runnable() {
		 public void run() {
			 if(player.isPlaying()) {
				 currentPosition = player.getCurrentPosition();
				 
				 timeView.setText(String.format("%d dak, %d sn", 				
							TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
							TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
							TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))));
				 progressBar.setProgress((int)currentPosition);
				 handler.postDelayed(this, 100);
			 }
		 }
	};
	
	/**
	 * Ties the volume bar to the music stream, with a range from 0 to the stream's maximum; each
	 * change is written with flags 0, so no system volume panel appears. Any exception is printed
	 * and swallowed, leaving the rest of the screen working.
	 */
	private void setupVolumeBar() 
	{
		try
		{
			volumeBar = findViewById(R.id.seekBar1);
			volumeBar.setVisibility(View.VISIBLE);
			
			audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
			volumeBar.setMax(audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volumeBar.setProgress(audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC));
		
			volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,							
					boolean fromUser) {
					audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress,
							0);
				}
								
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
								
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
	
	private void addTab(View v, String title, int resId) {
		View tabIndicator = createTabIndicator(tabHost.getContext(), title);
        // The title serves as both the tab tag and its label; the content is a view id already in
        // the layout.
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(title).setIndicator(tabIndicator).setContent(resId);
        tabHost.addTab(tabSpec);		
	}
	
	private void setupTabHost()
	{
		tabHost = findViewById(R.id.tabHost);
		// setup() is needed before adding tabs to a TabHost found with findViewById outside a
		// TabActivity.
		tabHost.setup();		
	}
	
	
	/**
	 * Loads one surah by id: fills the four text views, sets audioFileName and rebuilds the verse
	 * list for it. If the surah mp3 is present it prepares a player, and if not it offers the
	 * download screen.
	 */
	public void loadSure(int sureId)
	{
		SurahDatabase surahDb = new SurahDatabase(getApplicationContext());		
		currentSure = surahDb.getSurahById(sureId);
		
		sureNameView.setText(currentSure.get("sure_ismi"));
		arabicView.setText(currentSure.get("arapca"));
        mealView.setText(currentSure.get("meal"));
        tefsirView.setText(currentSure.get("tefsir"));
        audioFileName = currentSure.get("sesi");
        
        surahDb.close();
        
        // Must come after audioFileName is set, since the verse query is keyed by that name.
        loadAyetList();
        
        if (!audioFileName.equals("") && audioFileName!=null)
		{
			if(isSoundDownloaded(audioFileName))
			{				
				player = MediaPlayer.create(this,
						Uri.parse(filesDir + "/" + audioFileName + ".mp3"));
				Log.d("mp3yerii", String.valueOf(Uri.parse(filesDir + "/" + audioFileName + ".mp3")));
				// MediaPlayer.create returns a prepared player; start followed by pause leaves it
				// paused at the beginning with isPlaying false, ready for togglePlayback.
				player.start();
				player.pause();
				isPlaying = false;	
 				
			}else{
				askToDownloadSound();
			}	
		}		
	}
	
	/**
	 * Binds every view, builds the four tabs, loads the fonts, prepares the database and then
	 * loads the grade's surah. It then sets the title, applies the stored text sizes and sets up
	 * the volume bar; onCreate relies on this order before adding its click listeners.
	 */
	public void initViews() {
		  	  
		//Dosya yolunu alalım
		filesDir = getFilesDir();
		
		ayetList = findViewById(R.id.listviewAyetAyetSeslendir);
		timeView = findViewById(R.id.txt1);
		
		progressBar = findViewById(R.id.seekBar2);
		
		arabicView = findViewById(R.id.tv_arapcasi);
        mealView = findViewById(R.id.tv_meal);
        tefsirView = findViewById(R.id.tv_tefsir);
        sureNameView = findViewById(R.id.tv_sure_ismi);
        titleView = findViewById(R.id.tv_baslik);     
        
        sureSelectLayout = findViewById(R.id.im_sure_sec);
        
        playButton = findViewById(R.id.im_play);
        repeatButton = findViewById(R.id.tekrarCalButon);
        
        arabicSmallerButton = findViewById(R.id.im_font_kucult_arapca);
        arabicBiggerButton = findViewById(R.id.im_font_buyut_arapca);
        
        mealSmallerButton = findViewById(R.id.im_font_kucult_meal);
        mealBiggerButton = findViewById(R.id.im_font_buyut_meal);
        
        tefsirBiggerButton = findViewById(R.id.im_font_buyut_tefsir);
        tefsirSmallerButton = findViewById(R.id.im_font_kucult_tefsir);
        
        backLayout = findViewById(R.id.geri_git);
      
        setupTabHost();
        tabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);  
        
        addTab(new TextView(this), "Arapça", R.id.tab1);
        addTab(new TextView(this), "Meal", R.id.tab2);
        addTab(new TextView(this), "Tefsir", R.id.tab3);
        addTab(new TextView(this), "Ayet Dinle", R.id.tab4);       
       
		arabicFont  = Typeface.createFromAsset(getAssets(), "fonts/arapca_font.ttf");
        latoFont = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        corsivaFont = Typeface.createFromAsset(getAssets(), "fonts/Monotipe_Corsiva.ttf");
        
        arabicView.setTypeface(arabicFont);
        mealView.setTypeface(corsivaFont);
        
        // Must run before the SurahDatabase queries below and in loadSure, which read the database
        // it prepares.
        createDatabase();
        
        SurahDatabase surahDb = new SurahDatabase(getApplicationContext());
		// Loads the grade's count-th (last) surah, in the order of the grade's surah list.
		Cursor gradeSurahs = surahDb.getSurahsByClass(grade);
		gradeSurahs.moveToLast();
		loadSure(gradeSurahs.getInt(0));
		gradeSurahs.close();
		surahDb.close();        
        titleView.setText(String.valueOf(grade) + ". Sınıf");
        
        SettingsDatabase settingsDb = new SettingsDatabase(getApplicationContext());
        int arapcaSize = settingsDb.getArabicTextSize();
        int mealSize = settingsDb.getMealTextSize();
        int tefsirSize = settingsDb.getTafsirTextSize();
        
        arabicView.setTextSize(arapcaSize);
        mealView.setTextSize(mealSize);
        tefsirView.setTextSize(tefsirSize);
        
        settingsDb.close();
        
        setupVolumeBar(); 
	}
	
	/**
	 * part is "arapca", "meal" or "tefsir", and openClose is "buyut" to enlarge or anything else
	 * to shrink. A size of 6 or less is rejected and the stored size is left alone.
	 */
	public void changeFontSize(String part, String openClose)
	{
		SettingsDatabase settingsDb = new SettingsDatabase(getApplicationContext());
		if(part.equals("arapca"))
		{
			int arabicSize = settingsDb.getArabicTextSize();
			if(openClose.equals("buyut")) arabicSize++;
			else arabicSize--;
			// From a stored 7, shrinking gives 6 and returns early, so 7 is the smallest size
			// reachable by shrinking; enlarging has no upper limit.
			if(arabicSize<=6) {
				settingsDb.close();
				return;
			}
			settingsDb.setArabicTextSize(arabicSize);
			settingsDb.close();
			arabicView.setTextSize(arabicSize);
		}else if(part.equals("meal")){
			int mealSize = settingsDb.getMealTextSize();
			if(openClose.equals("buyut")) mealSize++;
			else mealSize--;
			if(mealSize<=6) {
				settingsDb.close();
				return;
			}
			settingsDb.setMealTextSize(mealSize);
			settingsDb.close();
			mealView.setTextSize(mealSize);
		}else if(part.equals("tefsir")){
			int tefsirSize = settingsDb.getTafsirTextSize();
			if(openClose.equals("buyut")) tefsirSize++;
			else tefsirSize--;
			if(tefsirSize<=6) {
				settingsDb.close();
				return;
			}
			settingsDb.setTafsirTextSize(tefsirSize);
			settingsDb.close();
			tefsirView.setTextSize(tefsirSize);
		}
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.okuma_sayfasi);

	    if (getIntent().getExtras() != null) {  
			Bundle extras = getIntent().getExtras();
			String sinif = extras.getString("sinif");
			// When extras exist but "sinif" is missing or not a number, parseInt throws
			// NumberFormatException.
			grade = Integer.parseInt(sinif);		
	    } 
	    
	    // Must run before the listeners below, because it assigns the views they are attached to.
	    initViews();
	    
	    sureSelectLayout.setOnClickListener(new OnClickListener() {            
            @Override
            public void onClick(View v) {
            	DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int height = displaymetrics.heightPixels;
                
                int viewHeight = v.getHeight();

                int[] location = new int[2];
                v.getLocationOnScreen(location);
                int currentViewPositionX = location[0];
                int currentViewPositionY = location[1];

                currentViewPositionX += 20;

                // For example, a screen height of 1920, a view height of 100 and y = 50 give 50 −
                // 960 − 100 + 20 = −990.
                currentViewPositionY = currentViewPositionY - (height / 2) - viewHeight + 20;

                showSureSelectDialog(Okuma_sayfasi.this, currentViewPositionX, currentViewPositionY);
            }
        });
	    
	    playButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The file is checked on each tap, so a surah whose mp3 is missing sends the user
				// to the download prompt rather than the player.
				if(isSoundDownloaded(audioFileName))
				{
					togglePlayback();
				}else{
					askToDownloadSound();
				}
			}
		});
	    
	    repeatButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Looping can be toggled only when the surah's mp3 exists; the new state goes both
				// to isLooping, which togglePlayback applies on the next start, and straight to
				// the current player.
				if(isSoundDownloaded(audioFileName))
				{
					if(!audioFileName.equals("") && audioFileName!=null)
					{
						if(!isLooping)
						{
							repeatButton.setImageResource(R.drawable.ic_action_playback_repeat);
							isLooping = true;
							player.setLooping(true);
							AppUtils.showSuccess(thisContext, "Tekrar Çalma Aktif");
						}else if(isLooping){
							repeatButton.setImageResource(R.drawable.ic_action_playback_repeat_iptal);
							isLooping = false;
							player.setLooping(false);
							AppUtils.showWarning(thisContext, "Tekrar Çalma Kapatıldı");
						}
					}else{
						AppUtils.showWarning(thisContext,"Ses dosyası olmadığı için kullanılamıyor");
					}
					
				}else{
					askToDownloadSound();
				}
			}
		});
	    
	    arabicSmallerButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				changeFontSize("arapca", "kucult");
			}
		});
	    
	    arabicBiggerButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				changeFontSize("arapca", "buyut");
			}
		});
	    
	    mealBiggerButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				changeFontSize("meal", "buyut");
			}
		});
	    
	    mealSmallerButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				changeFontSize("meal", "kucult");
			}
		});
	    
	    tefsirBiggerButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				changeFontSize("tefsir", "buyut");
			}
		});
	    
	    tefsirSmallerButton.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				changeFontSize("tefsir", "kucult");
			}
		});
	    
	    backLayout.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				confirmExit();
			}
		});
	    
	    // Seeks only on user drags; the setProgress calls from progressUpdater report fromUser
	    // false and so do not seek.
	    try {
			progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,							
					boolean fromUser) {
					if (fromUser && player!=null) {
						player.seekTo(progress);						
					}
				}
								
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}
								
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
	    } catch (Exception e) {
			e.printStackTrace();
		}
	    
	    // Opens the surah picker right away, so the user chooses a surah as soon as the screen
	    // appears.
	    sureSelectLayout.callOnClick();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{	
	    // The back key is consumed and sent through confirmExit, so it asks first when audio is
	    // still playing.
	    if(keyCode ==KeyEvent.KEYCODE_BACK)
	    {
	    	confirmExit();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Polling is stopped before the release, so progressUpdater never queries a released
		// player.
		handler.removeCallbacks(progressUpdater);
		if (player != null) {
			player.release();
		}
	}
	
	/**
	 * Rebuilds ayetItems from the verse audio rows for audioFileName (columns 0–4) and marks each
	 * verse downloaded or not by checking for its mp3. It then attaches a new AyetAdapter over the
	 * same list.
	 */
	public void loadAyetList()
	{
		ayetItems.clear();
		
		VerseAudioDatabase verseAudioDb = new VerseAudioDatabase(getApplicationContext());
		Cursor cursor = verseAudioDb.getVersesBySurahName(audioFileName);							    
	    cursor.moveToFirst();
		
	    while(!cursor.isAfterLast())
	    {
	    	HashMap<String, String> ayet = new HashMap<String, String>();
			ayet.put("ses_id", cursor.getString(0));
			ayet.put("sure_ismi", cursor.getString(1));
			ayet.put("ses_dosyasi", cursor.getString(2));
			ayet.put("ayet_numarasi", cursor.getString(3));
			ayet.put("arapca", cursor.getString(4));
			// Column 2 is the verse's mp3 base name, so indi_mi reflects whether
			// filesDir/<name>.mp3 exists at load time.
			ayet.put("indi_mi", isSoundDownloaded(cursor.getString(2)) ? "evet" : "hayir");
			Log.d("ses_dosyasi", cursor.getString(2));
			ayetItems.add(ayet);
	    	cursor.moveToNext();
	    }
	    
	    cursor.close();
		verseAudioDb.close();
		
		ArrayAdapter<HashMap<String, String>> ayetListAdapter = new AyetAdapter(getApplicationContext(), R.layout.ayet_ayet_sesli_okuma_liste_satiri,ayetItems);
		ayetListAdapter.notifyDataSetChanged();
			
		ayetList.invalidateViews();	    	    	        
		ayetList.refreshDrawableState();
		ayetList.setAdapter(ayetListAdapter);		
	}

	/**
	 * Asks for confirmation only when a player exists and is playing; in every other case the
	 * activity finishes at once.
	 */
	public void confirmExit()
	{
		if (!audioFileName.equals("") && audioFileName!=null && player!=null && player.isPlaying())
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(Okuma_sayfasi.this);
	        builder.setTitle("Uyarı Mesajı");
	        builder.setMessage("Dinlemekta Olduğunuz Sure/Dua Hala Çalıyor, Bitirmeden Çıkmak mı İstiyorsunuz ?");
	        builder.setCancelable(true);
	        builder.setPositiveButton(
	            "Evet, Çık",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
			        	// Polling is removed and the player stopped and released before finishing,
			        	// so nothing keeps playing after the screen closes.
			        	handler.removeCallbacks(progressUpdater);
			        	isPlaying = false;

			        	player.pause();
			        	player.stop();
			        	player.reset();
			        	player.release();
			        	
			    		finish();
	                    dialog.cancel();
	                }
	            });

	        builder.setNegativeButton(
	            "Hayır, Bekle",
	            new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {	                    	                    
	                    dialog.cancel();
	                }
	            });

	        AlertDialog alertDialog = builder.create();
	        alertDialog.show();
		}else
		{
    		finish();
		}
	}
	
	/**
	 * "Evet" opens SesDosyalariIndir and finishes this activity, so the user does not come back to
	 * this screen from there; "Hayır" only closes the dialog.
	 */
	public void askToDownloadSound()
	{
		   AlertDialog.Builder builder = new AlertDialog.Builder(Okuma_sayfasi.this);
		
	       builder.setTitle("Uyarı Mesajı");
	       builder.setMessage("Ses dosyasını indirmek ister misiniz?");
	       builder.setCancelable(true);

	       builder.setPositiveButton(
	               "Evet",
	               new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {
	               		
	                       Intent intent = new Intent(Okuma_sayfasi.this, SesDosyalariIndir.class);
	   				       startActivity(intent);
	   				       finish();

	                       dialog.cancel();
	                   }
	               });

	       builder.setNegativeButton(
	               "Hayır",
	               new DialogInterface.OnClickListener() {
	                   public void onClick(DialogInterface dialog, int id) {	                    	                    
	                       dialog.cancel();
	                   }
	               });
	      
	       AlertDialog alertDialog = builder.create();
	       alertDialog.show();	
	}
	
}
