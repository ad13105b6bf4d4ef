/*
 * Shows two topic rows in a list, and tapping one fills a grid with that topic's audio lessons.
 * Tapping a lesson plays its downloaded MP3 or offers to download it. Every row is a HashMap keyed
 * by "hitabet" (label), "renk" (hex color) and "ses_dosyasi" (audio base name); topic rows also
 * carry "secim". onCreate builds the topic list once, and a topic tap calls loadSermonSteps or
 * loadPrayers, which refill the shared hitabetDersiListe and put a new LessonAdapter on the grid.
 * A lesson tap checks getFilesDir() through audioExists, then starts SesCal or calls
 * showDownloadPrompt, which can open SesDosyalariIndir.
 */
package com.zenrotia.h.kuranezber;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class HitabetDersiEzberleri extends AppCompatActivity
{
	/**
	 * Set in onCreate before any adapter exists, so audioExists can use it during any click.
	 */
	File _root;
	GridView grid;
	ListView list;
	Context context;
	LinearLayout kapat;
	
	/**
	 * The grid's only backing list. Both loaders clear and refill it, and LessonAdapter reads it
	 * directly by position rather than through getItem, so its contents must match the adapter
	 * installed last.
	 */
	ArrayList<HashMap<String,String>> hitabetDersiListe = new ArrayList<HashMap<String,String>>();
	/**
	 * Backs the topic list. Only loadTopics fills it, and TopicAdapter reads it directly by
	 * position.
	 */
	ArrayList<HashMap<String, String>> secimListe = new ArrayList<HashMap<String, String>>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hitabet_dersleri);

		// Kept for the adapters' click handlers, which pass it to AppUtils.clickEffect.
		context = this;
		_root = this.getFilesDir();
		
		kapat = findViewById(R.id.kapat);
		
		grid = findViewById(R.id.listviewHitabet);
		list = findViewById(R.id.listviewSecimHitabet);
		
		// Needs list to be found first. The grid has no adapter and stays empty until a topic row
		// is tapped.
		loadTopics();
		
		kapat.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick (View v)
			{
		        HitabetDersiEzberleri.this.finish();
			}
		});
	}
	
	/**
	 * Looks for "<audioFileName>.mp3" directly under getFilesDir(), so the download screen must store
	 * files there with exactly the "ses_dosyasi" name plus ".mp3".
	 */
	private boolean audioExists(String audioFileName)
	{
		String path = _root + "/" + audioFileName + ".mp3";
		File file = new File(path);
		return file.exists();
	}
	public void loadTopics()
	{
		// For topic rows, "secim" decides which loader runs. Their "ses_dosyasi" value is never
		// read, because TopicAdapter ignores that key.
		HashMap<String, String> sermonTopic = new HashMap<String, String>();//Hutbe Basamakları
		sermonTopic.put("hitabet","Hutbede Okunacak Dualar");
		sermonTopic.put("ses_dosyasi","bos");
		sermonTopic.put("renk","#7FB446");
		sermonTopic.put("secim","hutbe");
		// loadTopics appends without clearing, so a second call would show both rows twice;
		// onCreate is its only caller.
		secimListe.add(sermonTopic);
		
		HashMap<String, String> prayerTopic = new HashMap<String, String>();//Hitabetler
		prayerTopic.put("hitabet","Diğer Dualar");
		prayerTopic.put("ses_dosyasi","bos");
		prayerTopic.put("renk","#00A8C6");
		prayerTopic.put("secim","dualar");
		secimListe.add(prayerTopic);
		
		// The row layout passed here is the same one getView inflates itself, so the id only has
		// to satisfy the ArrayAdapter constructor.
		ArrayAdapter<HashMap<String, String>> adapter = new TopicAdapter(this,R.layout.hitabet_dersleri_liste_satiri, secimListe);
		adapter.notifyDataSetChanged();
		list.invalidateViews();
		list.refreshDrawableState();
		list.setAdapter(adapter);
	}
	public void loadPrayers()
	{
		// Clearing first makes switching topics replace the grid contents instead of appending.
		// The old adapter still points at this same list until setAdapter below swaps it.
		hitabetDersiListe.clear();
		// Grid cells follow the order of these add calls. Each "ses_dosyasi" must equal a
		// downloaded file name without ".mp3": "cenaze_duasi_erkek" is looked up as
		// getFilesDir()/cenaze_duasi_erkek.mp3.
		HashMap<String, String> cenazeErkek = new HashMap<String, String>();
		cenazeErkek.put("hitabet", "Cenaze Duası Erkek");
		cenazeErkek.put("ses_dosyasi", "cenaze_duasi_erkek");
		cenazeErkek.put("renk", "#F26626");
		hitabetDersiListe.add(cenazeErkek);

		HashMap<String, String> kamet = new HashMap<String, String>();
		kamet.put("hitabet", "Kamet ve Tesbihat");
		kamet.put("ses_dosyasi", "kamet_ve_tesbihat");
		kamet.put("renk", "#FF8751");
		hitabetDersiListe.add(kamet);

		HashMap<String, String> vaazBaslama = new HashMap<String, String>();
		vaazBaslama.put("hitabet", "Vaaza Başlama");
		vaazBaslama.put("ses_dosyasi", "vaaz_baslama");
		vaazBaslama.put("renk", "#8A7C7C");
		hitabetDersiListe.add(vaazBaslama);

		HashMap<String, String> hatim = new HashMap<String, String>();
		hatim.put("hitabet", "Hatim Duası");
		hatim.put("ses_dosyasi", "hatim_duasi");
		hatim.put("renk", "#594F4F");
		hitabetDersiListe.add(hatim);


		HashMap<String, String> iftar = new HashMap<String, String>();
		iftar.put("hitabet", "İftar Duası");
		iftar.put("ses_dosyasi", "iftar_duasi");
		iftar.put("renk", "#F63968");
		hitabetDersiListe.add(iftar);


		HashMap<String, String> sala = new HashMap<String, String>();
		sala.put("hitabet", "Sala");
		sala.put("ses_dosyasi", "sala");
		sala.put("renk", "#F86086");
		hitabetDersiListe.add(sala);


		HashMap<String, String> ezan = new HashMap<String, String>();
		ezan.put("hitabet", "Ezan Duası");
		ezan.put("ses_dosyasi", "ezan_duasi");
		ezan.put("renk", "#214869");
		hitabetDersiListe.add(ezan);

		HashMap<String, String> nikah = new HashMap<String, String>();
		nikah.put("hitabet", "Nikah Duası");
		nikah.put("ses_dosyasi", "nikah_duasi");
		nikah.put("renk", "#385F7F");
		hitabetDersiListe.add(nikah);

		HashMap<String, String> yemekDuasi1 = new HashMap<String, String>();
		yemekDuasi1.put("hitabet", "Yemek Duası 1");
		yemekDuasi1.put("ses_dosyasi", "yemek_duasi_1");
		yemekDuasi1.put("renk", "#7995C9");
		hitabetDersiListe.add(yemekDuasi1);

		HashMap<String, String> yemekDuasi2 = new HashMap<String, String>();
		yemekDuasi2.put("hitabet", "Yemek Duası 2");
		yemekDuasi2.put("ses_dosyasi", "yemek_duasi_2");
		yemekDuasi2.put("renk", "#5171AC");
		hitabetDersiListe.add(yemekDuasi2);

		HashMap<String, String> kurban = new HashMap<String, String>();
		kurban.put("hitabet", "Kurban Kesilirken Okunacak Dua");
		kurban.put("ses_dosyasi", "kurban_kesilirken");
		kurban.put("renk", "#F8CA00");
		hitabetDersiListe.add(kurban);


		HashMap<String, String> telkin = new HashMap<String, String>();
		telkin.put("hitabet", "Telkin Duası");
		telkin.put("ses_dosyasi", "telkin_duasi");
		telkin.put("renk", "#FFD936");
		hitabetDersiListe.add(telkin);


		HashMap<String, String> ummiye = new HashMap<String, String>();
		ummiye.put("hitabet", "Salat-i Ümmiyye");
		ummiye.put("ses_dosyasi", "salati_ummiye");
		ummiye.put("renk", "#45886E");
		hitabetDersiListe.add(ummiye);

		HashMap<String, String> tesrik = new HashMap<String, String>();
		tesrik.put("hitabet", "Teşrik Tekbiri");
		tesrik.put("ses_dosyasi", "tesrik_tekbirleri");
		tesrik.put("renk", "#6CA38E");
		hitabetDersiListe.add(tesrik);


		HashMap<String, String> tevbeIstigfar = new HashMap<String, String>();
		tevbeIstigfar.put("hitabet", "Tevbe ve İstiğfar Duası");
		tevbeIstigfar.put("ses_dosyasi", "tevbe_ve_istigfar");
		tevbeIstigfar.put("renk", "#8C2318");
		hitabetDersiListe.add(tevbeIstigfar);



		ArrayAdapter<HashMap<String, String>> adapter = new LessonAdapter(this, R.layout.hitabet_dersleri_liste_satiri, hitabetDersiListe);
		adapter.notifyDataSetChanged();
		grid.invalidateViews();
		grid.refreshDrawableState();
		grid.setAdapter(adapter);
		// Each loader uses its own entry animation, down_from_top here and slide_in_top for the
		// sermon steps. setAnimation followed by start plays it on the grid as the new cells
		// appear.
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.down_from_top);
		grid.setAnimation(animation);
		animation.start();
		
	}
	public void loadSermonSteps()
	{
		// Cleared for the same reason as in loadPrayers, so the sermon steps fully replace
		// whatever the grid showed.
		hitabetDersiListe.clear();
		
		HashMap<String, String> basamak3 = new HashMap<String, String>();
		// The label keeps a trailing newline, which adds an empty text line to this cell.
		basamak3.put("hitabet","3. Basamakta\n");
		basamak3.put("ses_dosyasi","hutbe_basamak_3");
		basamak3.put("renk","#F26626");
		hitabetDersiListe.add(basamak3);
		
		HashMap<String, String> basamak5_7 = new HashMap<String, String>();
		basamak5_7.put("hitabet","5 veya 7. Basamakta");
		basamak5_7.put("ses_dosyasi","hutbe_basamak_5_7");
		basamak5_7.put("renk","#FF8751");
		hitabetDersiListe.add(basamak5_7);
		
		HashMap<String, String> hutbe1 = new HashMap<String, String>();
		hutbe1.put("hitabet","1. Hutbe");
		hutbe1.put("ses_dosyasi","hutbe_1");
		hutbe1.put("renk","#8A7C7C");
		hitabetDersiListe.add(hutbe1);

		HashMap<String, String> hutbeBitimi = new HashMap<String, String>();
		hutbeBitimi.put("hitabet","Hutbenin Bitiminde");
		hutbeBitimi.put("ses_dosyasi","hutbe_bitimi");
		hutbeBitimi.put("renk","#4F594F");
		hitabetDersiListe.add(hutbeBitimi);

		HashMap<String, String> hutbe_bitimi_oturulunca = new HashMap<String, String>();
		hutbe_bitimi_oturulunca.put("hitabet","Hutbenin Bitiminde Oturulunca");
		hutbe_bitimi_oturulunca.put("ses_dosyasi","hutbe_bitimi_oturulunca");
		hutbe_bitimi_oturulunca.put("renk","#F63968");
		hitabetDersiListe.add(hutbe_bitimi_oturulunca);
		
		HashMap<String, String> hutbe2 = new HashMap<String, String>();
		hutbe2.put("hitabet","2. Hutbe");
		hutbe2.put("ses_dosyasi","hutbe_2");
		hutbe2.put("renk","#F86086");
		hitabetDersiListe.add(hutbe2);

		HashMap<String, String> hutbe2_sonunda = new HashMap<String, String>();
		hutbe2_sonunda.put("hitabet","2.Hutbenin Sonunda");
		hutbe2_sonunda.put("ses_dosyasi","hutbe_2_sonunda");
		hutbe2_sonunda.put("renk","#214869");
		hitabetDersiListe.add(hutbe2_sonunda);

		HashMap<String, String> nahl90 = new HashMap<String, String>();
		nahl90.put("hitabet","Nahl Suresi 90.ayet");
		nahl90.put("ses_dosyasi","nahl_90");
		nahl90.put("renk","#385F7F");
		hitabetDersiListe.add(nahl90);

		
		// A fresh adapter is built on every call rather than notifying the old one, so the grid
		// always rebinds from scratch.
		ArrayAdapter<HashMap<String, String>> adapter = new LessonAdapter(this,R.layout.hitabet_dersleri_liste_satiri, hitabetDersiListe);
		adapter.notifyDataSetChanged();
		grid.invalidateViews();
		grid.refreshDrawableState();
		grid.setAdapter(adapter);
		Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_top);
		grid.setAnimation(animation);
		animation.start();
		
	}
	/**
	 * Renders each topic as a colored TextView and turns a tap into loading one of the two lesson
	 * grids.
	 */
	public class TopicAdapter extends ArrayAdapter<HashMap<String, String>> 
    {
		public TopicAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String, String>> objects) 
		{
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			ViewHolder holder;
			
				// A view is inflated and searched only when it is new. A recycled view brings its
				// holder back through the tag set below.
				if (convertView == null)
				{
					convertView = getLayoutInflater().inflate(R.layout.hitabet_dersleri_liste_satiri, parent, false);
					
					holder = new ViewHolder();
					holder.titleView = convertView.findViewById(R.id.tv_hitabet_isim);
		
					convertView.setTag(holder);
				}
				else 
				{
					holder = (ViewHolder) convertView.getTag();
				}
			
			
			// Color.parseColor accepts "#RRGGBB" strings such as "#7FB446". A row without "renk"
			// would throw NullPointerException at toString, and a malformed value would throw
			// IllegalArgumentException.
			int rgb = Color.parseColor(secimListe.get(position).get("renk").toString());
			holder.titleView.setBackgroundColor(rgb);
			holder.titleView.setText(secimListe.get(position).get("hitabet").toString());
			// A new listener is set on every bind, replacing the one left from the view's previous
			// row. Because position is final, each listener keeps the row it was bound for, so
			// recycled views act on the right row.
			holder.titleView.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					AppUtils.clickEffect(context, v);
					String secim = secimListe.get(position).get("secim").toString();


                    // Any value other than "hutbe" falls through to loadPrayers, which covers the
                    // "dualar" row.
                    if (secim.equals("hutbe")) {
                        loadSermonSteps();
                    }
                    else
                    {
						loadPrayers();
                    }
				}
			});
			
			return convertView;
		}
		
		private class ViewHolder 
		{
	        TextView titleView;
		}
    }
	/**
	 * Renders each lesson cell and routes a tap either to playback or to the download prompt.
	 */
	public class LessonAdapter extends ArrayAdapter<HashMap<String, String>> 
    {
	    public LessonAdapter(Context context, int textViewResourceId, ArrayList<HashMap<String, String>> objects) 
	    {
	        super(context, textViewResourceId, objects);
	    }

	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) 
	    {
	    	ViewHolder holder;
	    	
			if (convertView == null)
			{
				convertView = getLayoutInflater().inflate(R.layout.hitabet_dersleri_liste_satiri, parent, false);
				
				holder = new ViewHolder();
				holder.titleView = convertView.findViewById(R.id.tv_hitabet_isim);
	
				convertView.setTag(holder);
			}
			else 
			{
				holder = (ViewHolder) convertView.getTag();
			}
	    	
	    	
	    	// Same color parsing and failure cases as TopicAdapter.
	    	int rgb = Color.parseColor(hitabetDersiListe.get(position).get("renk").toString());
	    	holder.titleView.setBackgroundColor(rgb);
	    	holder.titleView.setText(hitabetDersiListe.get(position).get("hitabet").toString());
			holder.titleView.setOnClickListener(new View.OnClickListener() 
			{
				public void onClick(View v) 
				{
					AppUtils.clickEffect(context, v);

					String sesDosyasi = hitabetDersiListe.get(position).get("ses_dosyasi").toString();

					// The existence check runs on every tap, so a file downloaded after the prompt
					// is found the next time with no refresh. Tapping "Hatim Duası", for example,
					// checks for getFilesDir()/hatim_duasi.mp3.
					if (audioExists(sesDosyasi))
                    {
                        Intent intent = new Intent();

                        // SesCal receives both values under the same keys the row map uses.
                        intent.putExtra("hitabet", hitabetDersiListe.get(position).get("hitabet").toString());
                        intent.putExtra("ses_dosyasi", sesDosyasi);
                        // startActivity is called on this activity, so no new-task flag is needed
                        // even though the component is resolved with the application context.
                        intent.setClass(getApplicationContext(), SesCal.class);
						startActivity(intent);
                    }
					else
					{
						showDownloadPrompt();
					}
				}
			});
	        return convertView;
	    	
	    }
	    private class ViewHolder 
	    {
	        TextView titleView;
	    }
    }
	/**
	 * Builds a cancelable Yes/No dialog. "Evet" opens the download screen, while "Hayır", back or
	 * a tap outside only dismiss it.
	 */
	public void showDownloadPrompt() {
		AlertDialog.Builder builder = new AlertDialog.Builder(HitabetDersiEzberleri.this);
		builder.setTitle("Uyarı Mesajı");
		builder.setMessage("Ses dosyasını indirmek ister misiniz?");
		builder.setCancelable(true);
		builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(HitabetDersiEzberleri.this, SesDosyalariIndir.class);
                startActivity(intent);
                // This activity stays on the back stack, so returning from the download screen
                // lands here with the same grid.
                dialog.cancel();
            }
        });
		builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener()	{
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
		AlertDialog alert = builder.create();
		alert.show();
	}
}
