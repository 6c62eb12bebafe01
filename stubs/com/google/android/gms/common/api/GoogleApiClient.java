// Stand-in for Google Play services' API client: a_2 is its builder (j the APIs with their options, k
// the connection callbacks, l the client id, m the failure listener, b_4 and c_4 the scopes); c_2
// hears of failed connections. No service is connected.
package com.google.android.gms.common.api;

import android.content.Context;

import c.e.b.b.e.b_2;
import c.e.b.b.e.m.o.h;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {

    public interface c_2 {
        void a(b_2 connectionResult);
    }

    public static class a_2 {
        public final Map<Object, Object> j = new HashMap<>();
        public h k;
        public int l;
        public c_2 m;
        public final Set<Object> b_4 = new HashSet<>();
        public final Set<Object> c_4 = new HashSet<>();

        public a_2(Context context) {
        }

        /**
         * This builds a bare client with the fields above ignored; Play services' build() throws
         * when no API was added.
         */
        public GoogleApiClient a() {
            return new GoogleApiClient();
        }
    }
}
