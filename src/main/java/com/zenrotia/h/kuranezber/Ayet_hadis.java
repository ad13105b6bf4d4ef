/*
 * Shows one verse or hadith at a time, with its translation, read from VerseDatabase. The "gelen"
 * extra picks the list: "Hadis" selects hadiths and any other value selects verses. Next and
 * previous buttons move a 1-based index between 1 and the list's count, opening a new database
 * helper for each step. Other buttons share the shown text to WhatsApp or close the screen.
 */
package com.zenrotia.h.kuranezber;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotia.kuranezber.data.VerseDatabase;

import java.io.IOException;

public class Ayet_hadis extends Activity  {

    TextView verseText, shareButton, titleText, sourceText;
    LinearLayout nextButton, previousButton, backButton;
    /**
     * 1-based position in the selected list.
     */
    int currentIndex = 1;
    String lessonType = "";
    /**
     * Set once in loadContent and used as the upper bound for the next button.
     */
    int totalCount = 0;

    private void showToast(String text){
        Context context = getApplicationContext();

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent because the view becomes the toast's content.
        View inflatedView = layoutInflater.inflate(R.layout.red_toast,null);
        TextView toastText = inflatedView.findViewById(R.id.kirmizitext);

        Toast kirmiziToast = new Toast(context);
        kirmiziToast.setView(inflatedView);
        kirmiziToast.setGravity(Gravity.CENTER, 0, 0);
        kirmiziToast.setDuration(Toast.LENGTH_SHORT);
        toastText.setText(text);
        kirmiziToast.show();
    }

    /**
     * Runs createDatabase and openDatabase before any query, then closes the helper. An
     * IOException is turned into an Error that ends the app.
     */
    private void prepareDatabase() {
        VerseDatabase myDbHelper = new VerseDatabase(this);

        try {
            myDbHelper.createDatabase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
            myDbHelper.openDatabase();
        }catch(SQLException sqle){
            throw sqle;
        }
        myDbHelper.close();
    }

    public void loadContent(){
        verseText = findViewById(R.id.tv_ayet_hadis);
        titleText = findViewById(R.id.tv_baslik);
        sourceText = findViewById(R.id.tv_kaynak);
        shareButton = findViewById(R.id.tv_paylas);
        previousButton = findViewById(R.id.im_geri);
        nextButton = findViewById(R.id.im_ileri);
        backButton = findViewById(R.id.geri_git);

        // Must run before the queries below so the database is in place.
        prepareDatabase();
        VerseDatabase verseDatabase = new VerseDatabase(this.getApplicationContext());
        // Exact, case-sensitive match; any other value, including the default empty string, loads
        // verses.
        if (lessonType.equals("Hadis")){
            verseText.setText(verseDatabase.getHadithText(currentIndex));
            sourceText.setText(verseDatabase.getHadithTranslation(currentIndex));
            totalCount = verseDatabase.getHadithCount();
        }
        else{
            verseText.setText(verseDatabase.getVerseText(currentIndex));
            sourceText.setText(verseDatabase.getVerseTranslation(currentIndex));
            totalCount = verseDatabase.getVerseCount();
        }
        verseDatabase.close();
        // The title shows the lesson type string exactly as it was received.
        titleText.setText(lessonType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayet_hadis);
        if (getIntent().getExtras()!=null){
            Bundle extras = getIntent().getExtras();
            lessonType = extras.getString("gelen");
        }
        // Must run before the listeners are attached because it assigns the button fields.
        loadContent();

        // Event Listeners
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With totalCount 5 and currentIndex 5, the check fails and only the toast is
                // shown, so the index never passes the count.
                if (totalCount > currentIndex) {
                    currentIndex++;
                    VerseDatabase verseDatabase = new VerseDatabase(getApplicationContext());
                    if (lessonType.equals("Hadis")) {
                        verseText.setText(verseDatabase.getHadithText(currentIndex));
                        sourceText.setText(verseDatabase.getHadithTranslation(currentIndex));
                    }else {
                        verseText.setText(verseDatabase.getVerseText(currentIndex));
                        sourceText.setText(verseDatabase.getVerseTranslation(currentIndex));
                    }
                    verseDatabase.close();
                } else {
                    showToast("Son Kay\u0131ttas\u0131n\u0131z");
                }
            }
        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the next button: at index 1 it shows a toast and the index stays at 1.
                if (currentIndex > 1) {
                    currentIndex--;
                    VerseDatabase verseDatabase = new VerseDatabase(getApplicationContext());
                    if (lessonType.equals("Hadis")) {
                        verseText.setText(verseDatabase.getHadithText(currentIndex));
                        sourceText.setText(verseDatabase.getHadithTranslation(currentIndex));
                    }else {
                        verseText.setText(verseDatabase.getVerseText(currentIndex));
                        sourceText.setText(verseDatabase.getVerseTranslation(currentIndex));
                    }
                    verseDatabase.close();
                } else {
                    showToast("\u0130lk Kay\u0131ttas\u0131n\u0131z");
                }
            }

        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared text is the displayed text, then a newline, the displayed translation, a
                // blank line, and a store link built from this app's package name.
                String msg = verseText.getText().toString() + "\n" +
                        sourceText.getText().toString() + "\n\n" +
                        "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent whatsappIntent = new Intent();
                whatsappIntent.setAction(Intent.ACTION_SEND);
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, msg);
                whatsappIntent.setType("text/plain");
                // Limits the share to the com.whatsapp package; if no activity there handles it,
                // startActivity throws ActivityNotFoundException.
                whatsappIntent.setPackage("com.whatsapp");
                startActivity(whatsappIntent);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the activity that opened it.
                finish();
            }
        });
    }
}
