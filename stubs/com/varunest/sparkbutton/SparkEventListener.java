/*
 * Stand-in for SparkButton's event listener (the library is not served here),
 * written from this app's calls.
 */
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void onEventAnimationEnd(ImageView button, boolean buttonState);

    void onEvent(ImageView button, boolean buttonState);

    void onEventAnimationStart(ImageView button, boolean buttonState);
}
