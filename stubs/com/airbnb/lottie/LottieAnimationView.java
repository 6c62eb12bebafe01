// Stand-in for Lottie's animation view, a renderer: it shows the raw resource's placeholder image
// and keeps the loop flag and whether it plays.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public int animationRes;
    public boolean loop;
    public boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
        playing = false;
        // Lottie parses this raw resource as animation JSON; here it is only decoded as a still
        // image, so nothing animates.
        setImageDrawable(Drawable.createFromStream(getResources().openRawResource(rawRes), null));
    }

    public void b(boolean loop) {
        this.loop = loop;
    }

    public void f() {
        playing = true;
    }
}
