/*
 * Splash screen that shows a text view in a font loaded from assets, then uses a background thread
 * to wait three seconds, close itself and start MainActivity. onDestroy interrupts that thread so
 * an early close or recreation does not launch MainActivity.
 */
package com.zenrotia.h.kuranezber;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AcilisSayfasi extends Activity{
    TextView splashTextView;
    Typeface splashTypeface;
    Thread thread;


    public void startMainDelayed(){
        thread = new Thread(){
            @Override
            public void run(){
                try {
                    synchronized (this){
                        // Inside the anonymous Thread, this is the thread itself; nothing notifies
                        // it, so the call acts as an interruptible three-second sleep.
                        wait(3000);

                    }
                    // The splash is finished before MainActivity starts, so it is not left on the
                    // back stack.
                    finish();
                    Intent intent = new Intent();
                    intent.setClass(getApplicationContext(),MainActivity.class);
                    startActivity(intent);

                }catch (InterruptedException e){
                    // interrupted by onDestroy: the splash was closed or recreated before the wait
                    // ended, so this thread opens nothing
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acilis_sayfasi);
        splashTextView = findViewById(R.id.tv_splash);

        // The font is loaded from the asset file on every onCreate.
        splashTypeface = Typeface.createFromAsset(getAssets(), "fonts/splash_font.ttf");
        splashTextView.setTypeface(splashTypeface);
        startMainDelayed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A thread still waiting gets InterruptedException and exits without opening anything.
        thread.interrupt();
    }
}
