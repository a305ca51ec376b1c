/*
 * start posts its work to the view's message queue. When it runs, it reads the height, turns
 * sinking on, and plays two linear, endlessly repeating animators through the view's setMaskX and
 * setMaskY. An attach-state listener cancels the set when the view leaves the window and starts it
 * again on return. The height is read once, so a later resize keeps the old travel distances.
 */
package com.solvero.utils.load_more;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Runs the wave on a TitanicTextView: the wave slides sideways for ever while the water line
 * rises and falls. It starts once the view has its size.
 */
public class Titanic {

    public void start(final TitanicTextView textView) {
        // The post lets the pending layout pass finish first, so getHeight is no longer 0 for a
        // freshly inflated view.
        textView.post(new Runnable() {
            @Override
            public void run() {
                int h = textView.getHeight();
                textView.setSinking(true);

                // Sweeps one wave length, twice the height, each second, which matches the bitmap
                // width TitanicTextView builds. For example, with h = 40 the sweep is 0 to 80 px,
                // and the horizontally repeating shader hides the jump back to 0.
                ObjectAnimator maskXAnimator = ObjectAnimator.ofFloat(textView, "maskX", 0, h * 2);
                maskXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                maskXAnimator.setDuration(1000);

                // Moves the water line from +h/2 to -h/2 and back, 10 s each way. With h = 40 that
                // is +20 to -20 px.
                ObjectAnimator maskYAnimator = ObjectAnimator.ofFloat(textView, "maskY", h / 2f, -h / 2f);
                maskYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                maskYAnimator.setRepeatMode(ValueAnimator.REVERSE);
                maskYAnimator.setDuration(10000);

                final AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(maskXAnimator, maskYAnimator);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();

                textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // cancel leaves the set not started, so reattaching starts it again. The
                        // check avoids a second start while it is running.
                        if (!animatorSet.isStarted()) {
                            animatorSet.start();
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        animatorSet.cancel();
                    }
                });
            }
        });
    }
}
