/*
 * Runs the app's main menu screen. onCreate sets the layout, and initViews binds the menu tiles,
 * loads three asset fonts into fields, shows the package version and prepares two databases. After
 * that, each tile opens a full-window dialog or starts another activity. The grade dialogs pass a
 * "sinif" string to Okuma_sayfasi. The readers dialog resolves a reciter through ReciterDatabase,
 * then either plays the local mp3 through SesCal or offers to open SesDosyalariIndir. The typeface
 * fields are only filled by initViews, so every dialog method depends on onCreate having run
 * first.
 */
package com.zenrotia.h.kuranezber;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zenrotia.kuranezber.data.ReciterDatabase;
import com.zenrotia.kuranezber.data.VerseAudioDatabase;

import java.io.File;
import java.io.IOException;

public class MainActivity extends Activity {
    /**
     * Each dialog field is reassigned every time its show method runs, so it only refers to the
     * most recent instance.
     */
    Dialog middleSchoolDialog;
    Dialog highSchoolDialog;
    Dialog descriptionDialog;
    Dialog readersDialog;
    /**
     * Tappable menu tiles looked up in initViews; onCreate attaches a click listener to each one.
     */
    LinearLayout descriptionLayout;
    LinearLayout middleSchoolLayout;
    LinearLayout highSchoolLayout;
    LinearLayout otherLayout;
    LinearLayout shareLayout;
    LinearLayout onlineSupportLayout;
    /**
     * Shows the installed version name with a "V" prefix.
     */
    TextView versionText;
    TextView titleText1;
    TextView titleText3;
    TextView titleText4;
    /**
     * Loaded from the assets folder in initViews and reused by the dialogs; they stay null until
     * initViews has run.
     */
    Typeface corsivaTypeface;
    Typeface latoTypeface;
    Typeface mavenTypeface;

    public MainActivity() {
        // The handler is created but never kept
        new Handler();
    }

    /**
     * Builds a small untitled, cancelable menu dialog from diger_dialog, with wrap-content size
     * and the buyume_kuculme window animation. The dialog is local and final so the readers
     * listener can dismiss it after opening the readers panel.
     */
    private void showOtherDialog(Context context, int extraTranslationX, int extraTranslationY) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.diger_dialog);
        dialog.setCancelable(true);
        // The animation style is written into the window attributes before show(), which is when
        // it takes effect.
        dialog.getWindow().getAttributes().windowAnimations = R.style.buyume_kuculme;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView comingSoonText = dialog.findViewById(R.id.tv_diger);
        TextView versesText = dialog.findViewById(R.id.tv_secme_ayetler);
        TextView hadithText = dialog.findViewById(R.id.tv_secme_hadisler);
        TextView readersText = dialog.findViewById(R.id.tv_karileri_tanıyalım);
        TextView downloadText = dialog.findViewById(R.id.tv_ses_dosyalari);

        // Only three of the five entries get the Maven font; the readers and download entries keep
        // their layout font.
        comingSoonText.setTypeface(mavenTypeface);
        versesText.setTypeface(mavenTypeface);
        hadithText.setTypeface(mavenTypeface);

        comingSoonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "Yakında..." toast is the only action for this entry; no screen is opened.
                Toast.makeText(getApplicationContext(), "Yakında...", Toast.LENGTH_LONG).show();
            }
        });

        versesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The two Ayet_hadis launches differ only in the "gelen" extra, "Ayet" here and
                // "Hadis" in the next listener.
                intent.putExtra("gelen", "Ayet");
                intent.setClass(getApplicationContext(), Ayet_hadis.class);
                startActivity(intent);
            }
        });

        hadithText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("gelen", "Hadis");
                intent.setClass(getApplicationContext(), Ayet_hadis.class);
                startActivity(intent);
            }
        });

        readersText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The readers panel is shown before this small menu is dismissed, so only the
                // panel stays on screen.
                showReadersDialog();
                dialog.dismiss();
            }
        });

        downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download screen starts only when AppUtils reports storage permission;
                // otherwise the tap does nothing in this method.
                if (AppUtils.hasStoragePermission(MainActivity.this)) {
                    Intent intent = new Intent(MainActivity.this, SesDosyalariIndir.class);
                    startActivity(intent);
                }
            }
        });
        dialog.show();
    }

    /**
     * Prepares the VerseAudioDatabase by calling createDatabase, openDatabase and close, in that
     * order. An IOException from creation is turned into an Error, which nothing here catches. A
     * SQLException from opening propagates unchanged. The helper is closed at the end, so later
     * readers open their own instance.
     */
    private void setupDatabase() {
        VerseAudioDatabase databaseHelper = new VerseAudioDatabase(this);
        try {
            databaseHelper.createDatabase();
        } catch (IOException exception) {
            throw new Error("Unable to create database");
        }
        try {
            databaseHelper.openDatabase();
        } catch (SQLException exception) {
            throw exception;
        }
        databaseHelper.close();
    }

    /**
     * Does the same create, open and close sequence for ReciterDatabase, which playLesson later
     * queries for reciter names and audio file names. The error handling matches setupDatabase:
     * IOException becomes an Error and SQLException is rethrown.
     */
    private void setupAudioDatabase() {
        ReciterDatabase databaseHelper = new ReciterDatabase(this);
        try {
            databaseHelper.createDatabase();
        } catch (IOException exception) {
            throw new Error("Unable to create database");
        }
        try {
            databaseHelper.openDatabase();
        } catch (SQLException exception) {
            throw exception;
        }
        databaseHelper.close();
    }

    /**
     * Builds the full path by appending "/", the name and ".mp3" to the AppUtils audio directory.
     * For example, directory D and name "abc" give D/abc.mp3. The result is true only if that file
     * exists. A null name concatenates as "null", so the file checked is D/null.mp3.
     */
    private boolean hasAudioFile(String audioFileName) {
        String audioPath = AppUtils.getAudioPath(this) + "/" + audioFileName + ".mp3";
        File audioFile = new File(audioPath);
        return audioFile.exists();
    }

    /**
     * Opens the full-window description panel with a contact button. Its size is copied from the
     * activity's decor view, and its gravity is pinned top-left at offset 0,0, so it covers the
     * activity exactly. Each call creates a new Dialog.
     */
    public void showDescriptionDialog() {
        descriptionDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
        descriptionDialog.setContentView(R.layout.aciklama_dialog);
        // peekDecorView is read at tap time, after the activity has been laid out, so the width
        // and height reflect the current screen.
        descriptionDialog.getWindow().setLayout(this.getWindow().peekDecorView().getWidth(), this.getWindow().peekDecorView().getHeight());
        WindowManager.LayoutParams layoutParams = descriptionDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        descriptionDialog.setCancelable(true);
        descriptionDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_yukardan__gir_sagdan_cik_animation;

        TextView descriptionTextView = descriptionDialog.findViewById(R.id.tv_aciklama);
        Button contactButton = descriptionDialog.findViewById(R.id.buttona_ashayazilim);
        descriptionTextView.setTypeface(latoTypeface);

        contactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with the "message/rfc822" MIME type is routed through a chooser
                // titled "Gönderme yolunuzu seçiniz :". The prefilled subject goes along with an
                // empty body.
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Program Yaptırmak İstiyorum");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
                emailIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(emailIntent, "Gönderme yolunuzu seçiniz :"));
            }
        });
        descriptionDialog.show();
    }

    /**
     * Opens the full-window readers panel. Its six entries map in order to indices 1 through 6,
     * which playLesson uses as ReciterDatabase keys. Unlike the other panels, it sets no gravity
     * or offset, only the size.
     */
    public void showReadersDialog() {
        readersDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
        readersDialog.setContentView(R.layout.kariler_dialog);
        readersDialog.getWindow().setLayout(this.getWindow().peekDecorView().getWidth(), this.getWindow().peekDecorView().getHeight());
        readersDialog.setCancelable(true);
        readersDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_yukardan_yukardan_cik;

        TextView reader1TextView = readersDialog.findViewById(R.id.tv_kariler_1);
        TextView reader2TextView = readersDialog.findViewById(R.id.tv_kariler_2);
        TextView reader3TextView = readersDialog.findViewById(R.id.tv_kariler_3);
        TextView reader4TextView = readersDialog.findViewById(R.id.tv_kariler_4);
        TextView reader5TextView = readersDialog.findViewById(R.id.tv_kariler_5);
        TextView reader6TextView = readersDialog.findViewById(R.id.tv_kariler_6);

        reader1TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, the first entry passes 1, so playLesson looks up reciter 1's audio
                // file name and display name.
                playLesson(1);
            }
        });

        reader2TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLesson(2);
            }
        });

        reader3TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLesson(3);
            }
        });

        reader4TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLesson(4);
            }
        });

        reader5TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLesson(5);
            }
        });

        reader6TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playLesson(6);
            }
        });

        // The dismiss listener has an empty body, so closing the panel triggers no extra work.
        readersDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
            }
        });
        readersDialog.show();
    }

    /**
     * Opens the full-window high school panel, positioned top-left like the description panel.
     * Grades 9 to 12 send their number as a String in the "sinif" extra to Okuma_sayfasi. The two
     * remaining entries start Tecvit and HitabetDersiEzberleri with no extras.
     */
    public void showHighSchoolDialog() {
        highSchoolDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
        highSchoolDialog.setContentView(R.layout.lise_dialog);
        highSchoolDialog.getWindow().setLayout(this.getWindow().peekDecorView().getWidth(), this.getWindow().peekDecorView().getHeight());
        WindowManager.LayoutParams layoutParams = highSchoolDialog.getWindow().getAttributes();

        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        highSchoolDialog.setCancelable(true);
        highSchoolDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_yukardan__gir_sagdan_cik_animation;

        TextView grade9TextView = highSchoolDialog.findViewById(R.id.tv_lise9);
        TextView grade10TextView = highSchoolDialog.findViewById(R.id.tv_lise10);
        TextView grade11TextView = highSchoolDialog.findViewById(R.id.tv_lise11);
        TextView grade12TextView = highSchoolDialog.findViewById(R.id.tv_lise12);
        TextView tajweedTextView = highSchoolDialog.findViewById(R.id.tv_tecvit);
        TextView sermonTextView = highSchoolDialog.findViewById(R.id.tv_hitabet);

        grade9TextView.setTypeface(mavenTypeface);
        grade10TextView.setTypeface(mavenTypeface);
        grade11TextView.setTypeface(mavenTypeface);
        grade12TextView.setTypeface(mavenTypeface);
        tajweedTextView.setTypeface(mavenTypeface);
        sermonTextView.setTypeface(mavenTypeface);

        grade9TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The grade goes in as text ("9"), not as an int, so the receiving screen must
                // read it with a String getter.
                intent.putExtra("sinif", "9");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        grade10TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "10");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        grade11TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "11");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        grade12TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "12");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        tajweedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), Tecvit.class);
                startActivity(intent);
            }
        });

        sermonTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), HitabetDersiEzberleri.class);
                startActivity(intent);
            }
        });
        highSchoolDialog.show();
    }

    /**
     * Opens the full-window middle school panel, built the same way as the high school one. The
     * four entries send "5" through "8" in the "sinif" extra to Okuma_sayfasi.
     */
    public void showMiddleSchoolDialog() {
        middleSchoolDialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Panel);
        middleSchoolDialog.setContentView(R.layout.ortaokul_dialog);
        middleSchoolDialog.getWindow().setLayout(this.getWindow().peekDecorView().getWidth(), this.getWindow().peekDecorView().getHeight());
        WindowManager.LayoutParams layoutParams = middleSchoolDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        middleSchoolDialog.setCancelable(true);
        middleSchoolDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_yukardan__gir_sagdan_cik_animation;

        TextView grade5TextView = middleSchoolDialog.findViewById(R.id.tv_ortaokul5);
        TextView grade6TextView = middleSchoolDialog.findViewById(R.id.tv_ortaokul6);
        TextView grade7TextView = middleSchoolDialog.findViewById(R.id.tv_ortaokul7);
        TextView grade8TextView = middleSchoolDialog.findViewById(R.id.tv_ortaokul8);

        grade5TextView.setTypeface(mavenTypeface);
        grade6TextView.setTypeface(mavenTypeface);
        grade7TextView.setTypeface(mavenTypeface);
        grade8TextView.setTypeface(mavenTypeface);

        grade5TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "5");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        grade6TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "6");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        grade7TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "7");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });

        grade8TextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("sinif", "8");
                intent.setClass(getApplicationContext(), Okuma_sayfasi.class);
                startActivity(intent);
            }
        });
        middleSchoolDialog.show();
    }

    /**
     * Reads the reciter's audio file name and display name with a fresh helper on the application
     * context, then closes it before touching the file system. If the mp3 exists, SesCal starts
     * with "hitabet" set to the name and "ses_dosyasi" set to the bare file name, with no
     * directory or extension. Otherwise the download prompt is shown. For example, index 2 maps to
     * name n, which is checked at <audio dir>/n.mp3.
     */
    public void playLesson(int readerIndex) {
        ReciterDatabase databaseHelper = new ReciterDatabase(getApplicationContext());
        String audioFileName = databaseHelper.getReciterAudioPath(readerIndex);
        String readerName = databaseHelper.getReciterName(readerIndex);
        databaseHelper.close();
        if (hasAudioFile(audioFileName)) {
            Intent intent = new Intent();
            intent.putExtra("hitabet", readerName);
            intent.putExtra("ses_dosyasi", audioFileName);
            intent.setClass(getApplicationContext(), SesCal.class);
            startActivity(intent);
        } else {
            showDownloadPrompt();
        }
    }

    /**
     * Called from the back-key handler; finish() ends only this activity.
     */
    public void exitApp() {
        this.finish();
    }

    /**
     * Asks whether to download the audio file. "Evet" starts SesDosyalariIndir without the storage
     * permission check the small menu uses, then cancels the alert. "Hayır" only cancels it. The
     * alert is cancelable, so tapping outside also closes it.
     */
    public void showDownloadPrompt() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Uyarı Mesajı");
        builder.setMessage("Ses dosyasını indirmek ister misiniz?");
        builder.setCancelable(true);
        builder.setPositiveButton("Evet",
                new DialogInterface.OnClickListener() {
                    public void onClick (DialogInterface dialog, int id){
                        Intent intent = new Intent(MainActivity.this, SesDosyalariIndir.class);
                        startActivity(intent);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("Hayır",
                new DialogInterface.OnClickListener() {
                    public void onClick (DialogInterface dialog, int id){
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Must run after setContentView, because every findViewById here reads the inflated
     * activity_main layout. Fonts are loaded before any dialog can be opened. The audio database
     * is prepared before the verse database, and both finish before onCreate attaches the
     * listeners.
     */
    public void initViews() {
        descriptionLayout = findViewById(R.id.aciklama_layout);
        otherLayout = findViewById(R.id.diger_layout);
        middleSchoolLayout = findViewById(R.id.ortaokul_layout);
        highSchoolLayout = findViewById(R.id.lise_layout);
        shareLayout = findViewById(R.id.paylas_layout);
        onlineSupportLayout = findViewById(R.id.online_destek_layout);

        titleText1 = findViewById(R.id.tv_baslik1);
        titleText3 = findViewById(R.id.tv_baslik3);
        titleText4 = findViewById(R.id.tv_baslik4);
        versionText = findViewById(R.id.tv_versiyon);

        corsivaTypeface = Typeface.createFromAsset(getAssets(), "fonts/Monotipe_Corsiva.ttf");
        latoTypeface = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        mavenTypeface = Typeface.createFromAsset(getAssets(), "fonts/MavenPro-Regular.ttf");

        titleText1.setTypeface(corsivaTypeface);
        titleText3.setTypeface(corsivaTypeface);
        titleText4.setTypeface(corsivaTypeface);
        // packageInfo stays null if the name lookup throws; the exception is only printed.
        PackageInfo packageInfo = null;

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a versionName of "1.2" is shown as "V1.2".
        versionText.setText("V" + packageInfo.versionName);
        setupAudioDatabase();
        setupDatabase();
    }

    /**
     * Inflates the layout and runs initViews before any listener is attached, because the
     * listeners use the tile fields initViews assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();

        /* Orta okul  */
        middleSchoolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.showMiddleSchoolDialog();
            }
        });

        /* Lise  */
        highSchoolLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.showHighSchoolDialog();
            }
        });

        /* Açıklama  */
        descriptionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescriptionDialog();
            }
        });

        /* Diğer  */
        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The offsets are derived from the tile's position. For example, left 100, width
                // 40, top 200 and height 30 give 100 - 80 = 20 and 200 + 60 = 260.
                showOtherDialog(MainActivity.this, view.getLeft() - view.getWidth() * 2, view.getTop() + view.getHeight() * 2);
            }
        });

        /* Arkadaşlarınızla paylaşın  */
        shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The shared store page address ends with this app's package name, so it follows
                // the installed package.
                String storeAddress = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The message joins the app_name string resource, a fixed Turkish sentence, a
                // newline and the address, and is sent as plain text through a chooser titled with
                // the app name.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.app_name) + " uygulaması ücretsiz, hemen indir \n" + storeAddress);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.app_name)));
            }
        });

        /* Online destek */
        onlineSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Online support is a separate screen; this tile passes it no extras.
                intent.setClass(getApplicationContext(), MailGonder.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Back is consumed here: returning true stops the default handling after exitApp finishes the
     * activity. Every other key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
            exitApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
