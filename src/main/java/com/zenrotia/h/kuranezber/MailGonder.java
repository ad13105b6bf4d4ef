/*
 * Collects a subject and message, checks their lengths and passes them to a mail app through an
 * ACTION_SEND chooser, adding the app version and device info to the body. onCreate reads the
 * version name once into appVersion, and the send handler uses it later. The cancel button and the
 * back key show the same confirmation dialog before finishing, while the back layout finishes at
 * once.
 */
package com.zenrotia.h.kuranezber;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class MailGonder extends Activity 
{
	Button cancelButton, sendButton;
	EditText subjectField, messageField;
	String mailBody;
	LinearLayout backLayout;
	String appVersion;
	int subjectLength, messageLength;
	/**
	 * Reassigned on every send tap, so an earlier failed attempt never blocks a later valid one.
	 */
	Boolean hasError = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mail_gonder);
		
		subjectField=findViewById(R.id.mailkonusu);
		messageField = findViewById(R.id.mailmesaji);
		cancelButton = findViewById(R.id.iptalmail);
		sendButton = findViewById(R.id.gondermail);
		
		backLayout = findViewById(R.id.geri_git);
		
		PackageInfo pInfo = null;
		try
		{
			// Flags 0 request only basic package info, which is enough to read versionName.
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e1) 
		{
			e1.printStackTrace();
		}
		appVersion = pInfo.versionName;
		
		cancelButton.setOnClickListener(new View.OnClickListener() 
		{			
			public void onClick(View v) 
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(MailGonder.this);
				builder.setTitle("Uyarı Mesajı");
				builder.setMessage("Bu sayfayı kapatmak istiyor musunuz ?");
			    builder.setCancelable(true);
			    builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() 
				{
			    	public void onClick(DialogInterface dialog, int which) 
					{
			    		finish();
				        dialog.cancel();
			        }
			    });
			    builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() 
			    {
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();		
					}
				});

			    AlertDialog alert = builder.create();
				alert.show();
			}
		});
		sendButton.setOnClickListener(new View.OnClickListener() 
		{			
			public void onClick(View v) 
			{
				subjectLength=subjectField.getText().toString().length();	
				messageLength=messageField.getText().toString().length();	
				
				// The subject is checked first, so an 81-character subject with a 2-character
				// message shows only the subject toast. An empty subject passes. The message needs
				// at least 5 characters: "abcd" fails and "abcde" passes.
				if(subjectLength>80)
				{
					hasError=true;
					Toast.makeText(getApplicationContext(), "Konu içeriği çok uzun, isteklerinizi Mesaj kısmında belirtin", Toast.LENGTH_LONG).show();
				}
				else if(messageLength<5)
				{
					hasError=true;
					Toast.makeText(getApplicationContext(), "Mesaj içeriği çok kısa", Toast.LENGTH_LONG).show();
				}
				else
					hasError=false;
				
				if(!hasError)
				{
					// The body is the message, five newlines, then "Kuran-ı Kerim Ezber - " plus
					// the version name, then Build.MODEL, a space and the API level, which ends in
					// " 30" on API 30.
					mailBody = 
							""+messageField.getText().toString()+"\n"+"\n"+"\n"+"\n"+"\n"
							+"Kuran-ı Kerim Ezber - " + appVersion+"\n"
							+Build.MODEL + " "+ Build.VERSION.SDK_INT;
					
					Intent emailIntent=new Intent(Intent.ACTION_SEND);
					emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
		            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subjectField.getText().toString());
		            emailIntent.putExtra(Intent.EXTRA_TEXT, mailBody);
		            // The message/rfc822 type limits the chooser to apps that handle mail; the
		            // recipient goes in EXTRA_EMAIL as a one-element array.
		            emailIntent.setType("message/rfc822");
		            startActivity(Intent.createChooser(emailIntent, "Gönderme yolunuzu seçiniz :"));	
				}
				
			}
		});
		backLayout.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				finish();
			}
		});
	}
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event)  
	  {
	      // Returning true consumes the back key, so the screen closes only when "Evet" is chosen
	      // in the dialog.
	      if (keyCode == KeyEvent.KEYCODE_BACK)    
	      {
	    	  AlertDialog.Builder builder = new AlertDialog.Builder(MailGonder.this);
	    	  builder.setTitle("Uyarı Mesajı");
	    	  builder.setMessage("Bu sayfayı kapatmak istiyor musunuz ?");
			  builder.setCancelable(true);
			  builder.setPositiveButton("Evet", new DialogInterface.OnClickListener() 
			  {
			    	public void onClick(DialogInterface dialog, int which) 
					{
			    		finish();
				        dialog.cancel();
			        }
			  });
			  builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() 
			  {
			    	public void onClick(DialogInterface dialog, int which) 
					{
				        dialog.cancel();
				    }
			  });
			  AlertDialog alert = builder.create();
			  alert.show();

			  return true;
	       }

	       // All other keys keep the default Activity handling.
	       return super.onKeyDown(keyCode, event);
	   }
}
