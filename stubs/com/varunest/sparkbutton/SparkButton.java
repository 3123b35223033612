/*
 * Stand-in for SparkButton (the library is not served here): an image view that
 * a click checks or unchecks, telling its listener onEvent(this, checked), without the animation.
 */
package com.varunest.sparkbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class SparkButton extends ImageView implements View.OnClickListener {
    private boolean checked;
    private SparkEventListener listener;

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.btn_star_big_off);
        setOnClickListener(this);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setImageResource(checked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            listener.onEvent(this, checked);
        }
    }
}
