/*
 * Counts the splash screen down one step per run. When the count reaches zero, it opens
 * MainActivity, cancels queued countdown runs and finishes the splash activity.
 */
package com.solbefen.postmaloneringtones;

import android.content.Intent;

class SplashCountdownTask implements Runnable {
    final SplashActivty activity;
    SplashCountdownTask(SplashActivty splashActivty){
        this.activity=splashActivty;
    }

    @Override
    public void run() {
        long uptime = System.currentTimeMillis();
        this.activity.countdown--;
        // With countdown at 1, this run drops it to 0 and skips the reposting; at 3, it drops to 2
        // and schedules again.
        if (this.activity.countdown > 0) {
            this.activity.handler.postAtTime(this, uptime);
            this.activity.handler.postDelayed(this.activity.countdownTask, 1000);
            return;
        }
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        // Dropping queued countdownTask runs stops a later run from starting MainActivity a second
        // time.
        this.activity.handler.removeCallbacks(this.activity.countdownTask);
        this.activity.finish();
    }
}
