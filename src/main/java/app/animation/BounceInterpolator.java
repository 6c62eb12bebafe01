/*
 * Maps animation progress to 1 minus e^(-input/decay) times cos(frequency*input), an oscillation
 * around 1 whose swing shrinks as input grows; input 0 always gives 0.
 */
package app.animation;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double decay = 1;
    public double frequency = 10;

    public BounceInterpolator(double decay, double freq) {
        this.decay = decay;
        frequency = freq;
    }

    @Override
    public float getInterpolation(float input) {
        double raw = Math.pow(Math.E, -input / decay) *
                -1 * Math.cos(frequency * input) + 1;
        return (float) raw;
    }
}
