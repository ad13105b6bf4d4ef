/*
 * Shows a player screen for one recitation audio file and, when one is passed in, its Arabic text.
 * onCreate reads the title, file name and Arabic text from the intent extras, sets up the volume
 * bar, then prepares a MediaPlayer for that file in the app's files directory. The play, repeat
 * and close buttons share the player, isPlaying and isLooping, and each checks soundFileName
 * first, so an empty name turns every action into a message or a plain close. During playback a
 * Handler runnable polls the position every 100 ms to drive the progress bar and time label, and
 * onDestroy stops it and releases the player.
 */
package com.zenrotia.h.kuranezber;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zenrotia.kuranezber.data.SettingsDatabase;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class SesCal extends AppCompatActivity {

    private ImageView playButton, closeButton, repeatButton;
    private SeekBar volumeBar, progressBar;
    private TextView timeText, titleText, arabicText;
    Typeface arabicFont;
    String soundFileName = "";
    Boolean isPlaying = false;
    File filesDir;
    Boolean isLooping = false;
    MediaPlayer player;
    private AudioManager audioManager = null;
    /**
     * Both hold milliseconds as reported by MediaPlayer; they are cast to int for the seek bar and
     * to long for the time label.
     */
    private double currentPosition = 0;
    private double duration = 0;
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * posts to the main looper and the updater may touch views directly.
     */
    private Handler handler = new Handler();
    Context context = this;
    String soundFile = "";
    String sectionName = "";
    /**
     * Static, so it is shared by every SesCal instance in the process; once it becomes 1 it stays
     * 1 until the process ends.
     */
    public static int maxSet = 0;


    /**
     * Builds the player for filesDir/<name>.mp3. An empty name leaves player null, and every later
     * use of player sits behind the same empty-name check; a file that can't be played empties the
     * name too. Because equals runs first, a null name throws before the null test is reached.
     */
    private void preparePlayer() {
        if (soundFileName.equals("") || soundFileName == null) {
        } else {
            player = MediaPlayer.create(this, Uri.parse(filesDir + "/"+ soundFileName +".mp3"));
            Log.d("mp3yerii", String.valueOf(Uri.parse(filesDir + "/" + soundFileName + ".mp3")));
            if (player == null) {
                // No such file: the actions take their no-file branches.
                soundFileName = "";
                return;
            }
            // Starting and then pausing leaves the player in the paused state, so the first play
            // click resumes it with start().
            player.start();
            player.pause();
            isPlaying = false;
        }
    }

    /**
     * Refreshes the time label and progress bar, then reschedules itself; each chain starts from
     * togglePlayback and ends when the player stops playing.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // When playback is paused or has completed, the runnable does not repost, so polling
            // stops until the next play click starts it again.
            if (player.isPlaying()) {
                currentPosition = player.getCurrentPosition();
                // Formats minutes and leftover seconds; for example 125000 ms gives 2 minutes and
                // 125 - 120 = 5 seconds, shown as "2 dak, 5 sn".
                timeText.setText(String.format("%d dak, %d sn",
                        TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                        TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))
                ));
                progressBar.setProgress((int)currentPosition);
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Switches between play and pause, keeping the button icon, isPlaying and the progress polling
     * in step with the player. Only a play click starts the updater; a pause click only flags the
     * state, and the updater then stops itself on its next tick.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void togglePlayback() {
        if (soundFileName.equals("") || soundFileName == null) {
            AppUtils.showMessage(context, "Ses dosyası yok");
        } else {
            if (!isPlaying) {
                playButton.setImageResource(R.drawable.ic_action_playback_pause);
                // The looping flag is written to the player again on every start, so the player
                // keeps the state chosen on the repeat button.
                if (isLooping) {
                    player.setLooping(true);
                }
                if (!isLooping){
                    player.setLooping(false);
                }

                player.start();

                // The duration becomes the seek bar maximum, so bar progress and seekTo both use
                // milliseconds.
                duration = player.getDuration();
                currentPosition = player.getCurrentPosition();
                Log.d("finaltime",String.valueOf(duration));
                Log.d("startTime",String.valueOf(currentPosition));
                progressBar.setMax((int) duration);
                if (maxSet==0) {
                    progressBar.setMax((int) duration);
                    maxSet = 1;
                }
                timeText.setText(String.format("%d dak, %d sn",
                        TimeUnit.MILLISECONDS.toMinutes((long) currentPosition),
                        TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) currentPosition))
                ));
                progressBar.setProgress((int)currentPosition);
                // Starts the polling chain 100 ms after playback begins.
                handler.postDelayed(progressUpdater, 100);
                isPlaying = true;
            } else {
                isPlaying = false;
                player.pause();
                playButton.setImageResource(R.drawable.ic_action_playback_play);
            }
            // Registered again on every toggle. It resets the icon and the flag when a non-looping
            // file ends, so the next click calls start() again.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    isPlaying = false;
                    playButton.setImageResource(R.drawable.ic_action_playback_play);

                }
            });
        }
        // Runs even when there is no file; the listener only seeks for a drag by the user and only
        // when a player exists.
        try {
            progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onStopTrackingTouch(SeekBar bar) {
                }

                public void onStartTrackingTouch(SeekBar bar) {
                }

                public void onProgressChanged(SeekBar bar, int progress,
                                              boolean fromUser) {
                    // Progress set by the updater has fromUser false, so it never feeds back into
                    // a seek.
                    if (player!=null && fromUser) {
                        player.seekTo(progress);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Binds the volume bar to the music stream, reading its current and maximum level from
     * AudioManager.
     */
    private void setupVolume() {
        try {
            volumeBar.setVisibility(View.VISIBLE);
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            // The listener is attached after the initial setProgress, so filling the bar does not
            // write the same volume back.
            volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Flag 0 changes the volume without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Closes the screen. While audio is still playing it asks for confirmation first. In any other
     * state it finishes straight away, and onDestroy releases the player.
     */
    public void confirmExit() {
        if (soundFileName.equals("") || soundFileName == null){
            finish();
        } else {
            // A dialog is shown only while audio is actually playing; a paused or finished player
            // closes at once.
            if (player != null && player.isPlaying()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SesCal.this);
                builder.setTitle("Uyarı Mesajı");
                builder.setMessage("Dinlemekta Olduğunuz Sure/Dua Hala Çalıyor, Bitirmeden Çıkmak mı İstiyorsunuz ?");
                builder.setCancelable(true);
                builder.setPositiveButton("Evet, Çık", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The runnable is removed before release so a pending tick cannot query a
                        // player that has already been released.
                        handler.removeCallbacks(progressUpdater);
                        isPlaying=false;
                        player.pause();
                        player.stop();
                        player.reset();
                        player.release();
                        SesCal.this.finish();
                        dialog.cancel();
                    }
                });
                // negative button Hayır (cancel)
                builder.setNegativeButton("Hayır, Bekle", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // if this button is clicked, just close
                        // the dialog box and do nothing
                        dialog.cancel();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                SesCal.this.finish();
            }
        }
    }

    /**
     * Every close path goes through here, so each one gets the same slide transition.
     */
    @Override
    public void finish() {
        super.finish();
        this.overridePendingTransition(R.anim.pencere_soldan_saga, R.anim.pencere_sagdan_sola);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kariler_ses_cal_dialog);

        filesDir = getFilesDir();

        arabicFont = Typeface.createFromAsset(getAssets(),"fonts/arapca_font.ttf");
        arabicText = findViewById(R.id.tv_arapca);
        arabicText.setTypeface(arabicFont);

        closeButton = findViewById(R.id.im_kariler_ses_kapat);
        playButton = findViewById(R.id.im_play);
        repeatButton = findViewById(R.id.tekrarCalButon);
        volumeBar = findViewById(R.id.seekBar1);
        progressBar = findViewById(R.id.seekBar2);
        timeText = findViewById(R.id.txt1);
        titleText = findViewById(R.id.tv_baslik);
        titleText.setVisibility(View.VISIBLE);
        // Without extras, soundFileName stays empty, and preparePlayer then leaves the player
        // null.
        if (getIntent().getExtras() != null) {
            sectionName = getIntent().getExtras().getString("hitabet");
            titleText.setText(sectionName);
            soundFile = getIntent().getExtras().getString("ses_dosyasi");
            soundFileName = soundFile;
            Log.d("gelenSesDosyasi",soundFile);
            if (getIntent().getExtras().getString("arapca") != null) {
                arabicText.setVisibility(View.VISIBLE);
                arabicText.setText(getIntent().getExtras().getString("arapca"));

                // Opens the settings store only to read the Arabic font size and closes it
                // straight away; setTextSize(int) treats the value as scaled pixels.
                SettingsDatabase settings = new SettingsDatabase(getApplicationContext());
                int size = settings.getArabicTextSize();
                arabicText.setTextSize(size);
                settings.close();

            } else {
                arabicText.setVisibility(View.GONE);
            }
        }

        //  ses seviyesi
        setupVolume();

        // Must run after soundFileName has been read from the extras, because it builds the player
        // from that name.
        preparePlayer();

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        // Toggles looping and swaps the repeat icon; the new state reaches the player at once and
        // is applied again on the next play click.
        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (soundFileName.equals("") || soundFileName == null) {
                    AppUtils.showMessage(context, "Ses dosyası olmadığı için kullanılamıyor");
                } else {
                    if (!isLooping) {
                        repeatButton.setImageResource(R.drawable.ic_action_playback_repeat);
                        isLooping = true;
                        player.setLooping(true);
                        AppUtils.showNotice(context, "Tekrar Çalma Aktif");

                    } else {
                        if (isLooping) {
                            repeatButton.setImageResource(R.drawable.ic_action_playback_repeat_iptal);
                            isLooping = false;
                            player.setLooping(false);
                            AppUtils.showMessage(context, "Tekrar Çalma Kapatıldı");
                        }
                    }
                }
            }
        });

        // Shares confirmExit with the back key, so both exits ask for confirmation in the same
        // case.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmExit();
            }
        });

    }

    /**
     * Releases the player whatever way the screen was closed; the null check covers a missing or
     * unplayable file.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressUpdater);
        if (player != null) {
            player.release();
        }
    }

    /**
     * Returning true consumes the back key, so only confirmExit decides whether the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
