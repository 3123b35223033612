/*
 * Splash screen that shows its layout and, one second after creation, runs SplashCountdownTask
 * through its handler. The task receives this activity, whose countdown starts at 3.
 */
package com.solbefen.postmaloneringtones;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivty extends Activity {
    int countdown = 3;
    Handler handler = new Handler();
    Runnable countdownTask = new SplashCountdownTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(countdownTask, 1000);
    }
}
