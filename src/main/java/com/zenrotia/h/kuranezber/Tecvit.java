/*
 * Shows twenty colored tiles, each standing for one tajweed topic, and opens a full-window info
 * dialog with that topic's text when a tile is tapped. onCreate binds the tiles and font, runs the
 * database setup once, and then attaches a click listener to each tile. A click paints the tile
 * near-white and calls showInfo with the tile's label and its number from 1 to 20. showInfo loads
 * the text for that number from TajweedDatabase, and when the dialog is dismissed it paints all
 * twenty tiles back in their fixed colors.
 */
package com.zenrotia.h.kuranezber;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.SQLException;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.zenrotia.kuranezber.data.TajweedDatabase;

import java.io.IOException;

public class Tecvit extends Activity {
    Dialog infoDialog;
    /**
     * Tile n is bound to view tv_n and passes n to showInfo. The dismiss listener also reads all
     * twenty fields.
     */
    TextView verseText1, verseText2, verseText3, verseText4, verseText5, verseText6, verseText7, verseText8, verseText9, verseText10,
            verseText11, verseText12, verseText13, verseText14, verseText15, verseText16, verseText17, verseText18, verseText19, verseText20;

    /**
     * Runs createDatabase and then openDatabase on a helper and closes it. Since onCreate calls it
     * before any tile listener exists, this setup is done before the first getTajweedText call.
     */
    private void openDatabase() {
        TajweedDatabase myDbHelper = new TajweedDatabase(this);

        try {
            myDbHelper.createDatabase();
        } catch (IOException ioe) {
            // Turning the IOException into an Error stops the activity during onCreate instead of
            // letting it run without its data.
            throw new Error("Unable to create database");
        }

        try {
            myDbHelper.openDatabase();
        } catch (SQLException sqle){
            throw sqle;
        }

        // Only the setup is wanted here; showInfo opens its own helper for each query.
        myDbHelper.close();
    }

    Typeface arabicFont;

    /**
     * Builds a new dialog on every call and keeps it in infoDialog. The title is the tile's label,
     * and no is the topic number used as the database lookup key.
     */
    public void showInfo(final String title, final int no) {
        infoDialog = new Dialog(Tecvit.this, android.R.style.Theme_DeviceDefault_Light_Panel);
        infoDialog.setContentView(R.layout.tecvit_dialog);
        // Sizes the dialog to the activity's current decor view, so it covers the same area as the
        // screen behind it.
        infoDialog.getWindow().setLayout(getWindow().peekDecorView().getWidth(), getWindow().peekDecorView().getHeight());

        // Pins the dialog window to the top-left corner with no offset.
        WindowManager.LayoutParams lp = infoDialog.getWindow().getAttributes();
        // Apply the options to the layout parameters
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.x = 0;
        lp.y = 0;

        infoDialog.setCancelable(true);

        infoDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_yukardan__gir_sagdan_cik_animation;

        final TextView descriptionText = infoDialog.findViewById(R.id.tv_aciklama);
        final TextView titleText = infoDialog.findViewById(R.id.tv_acikalma_baslik);

        titleText.setText(title);

        // Opens a new helper for a single lookup and closes it once the text has been read.
        TajweedDatabase tajweedDb = new TajweedDatabase(getApplicationContext());
        final String tajweedText = tajweedDb.getTajweedText(no);
        Log.d("bilgi", tajweedText);
        tajweedDb.close();

        // The description uses the same Arabic font that bindViews loads.
        descriptionText.setTypeface(arabicFont);
        descriptionText.setText(tajweedText);

        // Restores the colors of all twenty tiles, not only the tapped one, which undoes the
        // near-white highlight set by the click handler.
        infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Each tile gets back its own fixed color; some are given as ARGB literals and
                // others parsed from hex strings, both opaque.
                verseText1.setBackgroundColor(0xff69D2E7);
                verseText2.setBackgroundColor(0xffFA6900);
                verseText3.setBackgroundColor(0xff64908A);
                verseText4.setBackgroundColor(0xffE0E4CC);
                verseText5.setBackgroundColor(Color.parseColor("#D1E751"));
                verseText6.setBackgroundColor(Color.parseColor("#BCBDAB"));
                verseText7.setBackgroundColor(Color.parseColor("#E1F5C4"));
                verseText8.setBackgroundColor(Color.parseColor("#FF4242"));
                verseText9.setBackgroundColor(0xff556270);
                verseText10.setBackgroundColor(0xff40C0CB);
                verseText11.setBackgroundColor(0xffC06C84);
                verseText12.setBackgroundColor(0xff99B898);
                verseText13.setBackgroundColor(Color.parseColor("#774F38"));
                verseText14.setBackgroundColor(Color.parseColor("#AACCB1"));
                verseText15.setBackgroundColor(Color.parseColor("#FE4365"));
                verseText16.setBackgroundColor(Color.parseColor("#005F6B"));
                verseText17.setBackgroundColor(Color.parseColor("#D1F2A5"));
                verseText18.setBackgroundColor(Color.parseColor("#F8CA00"));
                verseText19.setBackgroundColor(Color.parseColor("#C6E5D9"));
                verseText20.setBackgroundColor(Color.parseColor("#948C75"));
            }
        });

        infoDialog.show();
    }

    /**
     * Binds the twenty tiles to tv_1 through tv_20 and loads the Arabic font. It must run before
     * the click listeners are attached and before showInfo, since both read these fields.
     */
    public void bindViews() {
        verseText1 = findViewById(R.id.tv_1);
        verseText2 = findViewById(R.id.tv_2);
        verseText3 = findViewById(R.id.tv_3);
        verseText4 = findViewById(R.id.tv_4);
        verseText5 = findViewById(R.id.tv_5);
        verseText6 = findViewById(R.id.tv_6);
        verseText7 = findViewById(R.id.tv_7);
        verseText8 = findViewById(R.id.tv_8);
        verseText9 = findViewById(R.id.tv_9);
        verseText10 = findViewById(R.id.tv_10);
        verseText11 = findViewById(R.id.tv_11);
        verseText12 = findViewById(R.id.tv_12);
        verseText13 = findViewById(R.id.tv_13);
        verseText14 = findViewById(R.id.tv_14);
        verseText15 = findViewById(R.id.tv_15);
        verseText16 = findViewById(R.id.tv_16);
        verseText17 = findViewById(R.id.tv_17);
        verseText18 = findViewById(R.id.tv_18);
        verseText19 = findViewById(R.id.tv_19);
        verseText20 = findViewById(R.id.tv_20);

        // Loaded from the app's assets; showInfo applies it to each dialog's description.
        arabicFont = Typeface.createFromAsset(getAssets(), "fonts/arapca_font.ttf");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tecvit);

        // Binding comes first because the listener setup below and the database setup assume the
        // views exist.
        bindViews();

        openDatabase();

        // Every tile listener repeats one pattern: highlight the tapped view, then open the dialog
        // with that tile's own label and its fixed number. The number must match the database
        // topic for that tile.
        verseText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the tapped tile while its dialog is open; the dialog's dismiss listener
                // restores the original color.
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText1.getText().toString(), 1);
            }
        });
        verseText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText2.getText().toString(), 2);
            }
        });
        verseText3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText3.getText().toString(), 3);
            }
        });
        verseText4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText4.getText().toString(), 4);
            }
        });
        verseText5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText5.getText().toString(), 5);
            }
        });
        verseText6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText6.getText().toString(), 6);
            }
        });
        verseText7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText7.getText().toString(), 7);
            }
        });
        verseText8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText8.getText().toString(), 8);
            }
        });
        verseText9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText9.getText().toString(), 9);
            }
        });
        verseText10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText10.getText().toString(), 10);
            }
        });
        verseText11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText11.getText().toString(), 11);
            }
        });
        verseText12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText12.getText().toString(), 12);
            }
        });
        verseText13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText13.getText().toString(), 13);
            }
        });
        verseText14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText14.getText().toString(), 14);
            }
        });
        verseText15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText15.getText().toString(), 15);
            }
        });
        verseText16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText16.getText().toString(), 16);
            }
        });
        verseText17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText17.getText().toString(), 17);
            }
        });
        verseText18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText18.getText().toString(), 18);
            }
        });
        verseText19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText19.getText().toString(), 19);
            }
        });
        // The last tile passes 20, the highest number; the dismiss listener restores tiles 1 to
        // 20, so the two ranges line up.
        verseText20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setBackgroundColor(0xfffefefe);
                showInfo(verseText20.getText().toString(), 20);
            }
        });
    }
}
