/*
 * Stand-in for SparkButton's event listener (the library is not served here),
 * written from this app's calls: b(button, state) = the button was toggled.
 */
package com.varunest.sparkbutton;

import android.widget.ImageView;

public interface SparkEventListener {
    void a(ImageView button, boolean buttonState);

    void b(ImageView button, boolean buttonState);

    void c(ImageView button, boolean buttonState);
}
