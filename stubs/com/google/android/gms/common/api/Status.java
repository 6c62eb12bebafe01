// Stand-in for Google Play services' result status: k() tells success (code 0).
package com.google.android.gms.common.api;

import c.e.b.b.e.m.j;

public class Status implements j {
    public final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean k() {
        // Play services also counts negative codes as success.
        return code == 0;
    }
}
