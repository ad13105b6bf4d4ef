/*
 * Handles a tap on a surah picker row. While the activity's player exists and is playing, it asks
 * for confirmation and leaves the switch to SureConfirmListener, which stops the audio before
 * loading. Otherwise it loads the surah at the row's position in sureList at once.
 */
package com.zenrotia.h.kuranezber;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

class SureItemClickListener implements View.OnClickListener{

        final Okuma_sayfasi activity;
        final int position;
    
        SureItemClickListener(final Okuma_sayfasi activity,int position) {
            this.activity = activity;
            this.position = position; 
        }
        
		@Override
        public void onClick(View view) {
            
        	
        	if(activity.player!=null && activity.player.isPlaying())
        	{
        		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        		builder.setTitle("Uyarı Mesajı");
        		builder.setMessage("Dinlemekta Olduğunuz Sure/Dua Hala Çalıyor, Bitirmeden Kapatmak mı İstiyorsunuz ?");
        		builder.setCancelable(true);
        		builder.setPositiveButton(
		       	"Evet, Kapat",
		       	new SureConfirmListener(this));
		       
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
        		activity.loadSure(Integer.parseInt(activity.sureList.get(position).get("sure_id").toString()));
        	}
        	
			// Runs on both paths, so the picker closes even while the confirmation dialog is still
			// open.
			activity.sureDialog.dismiss();    
        
        }
    }
