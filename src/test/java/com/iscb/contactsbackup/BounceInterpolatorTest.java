/*
 * Checks that BounceInterpolator with arguments 0.2 and 20 gives 0 at the start and about 0.997,
 * within 0.001, at the end.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;

import app.animation.BounceInterpolator;

import org.junit.Test;

public class BounceInterpolatorTest {

    @Test
    public void startsAtZeroAndSettlesNearOne() {
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        assertEquals(0f, interpolator.getInterpolation(0f), 1e-6);
        assertEquals(0.997f, interpolator.getInterpolation(1f), 1e-3);
    }
}
