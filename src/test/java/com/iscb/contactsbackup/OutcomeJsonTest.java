/*
 * Checks the JSON that a() returns for b_2 and c_2: unset values are left out, and set values
 * appear under id, sources with direct and indirect, weight and timestamp.
 */
package com.iscb.contactsbackup;

import static org.junit.Assert.assertEquals;

import c.f.k4.j.b_2;
import c.f.k4.j.c_2;
import c.f.k4.j.d_2;

import org.json.JSONObject;
import org.junit.Test;

public class OutcomeJsonTest {

    @Test
    public void leavesOutUnsetSourcesWeightAndTimestamp() throws Exception {
        // A null second argument, a weight of 0 and a timestamp of 0 all count as unset, which
        // leaves only id.
        JSONObject json = new b_2("purchase", null, 0f, 0L).a();
        assertEquals("{\"id\":\"purchase\"}", json.toString());
        assertEquals("{}", new c_2(null, null).a().toString());
    }

    @Test
    public void writesEveryFieldThatIsSet() throws Exception {
        d_2 direct = new d_2();
        direct.a.put("n1");
        direct.b.put("m1");
        JSONObject json = new b_2("purchase", new c_2(direct, new d_2()), 1.5f, 1700000000000L).a();
        assertEquals("{\"id\":\"purchase\",\"sources\":{"
                + "\"direct\":{\"notification_ids\":[\"n1\"],\"in_app_message_ids\":[\"m1\"]},"
                + "\"indirect\":{\"notification_ids\":[],\"in_app_message_ids\":[]}},"
                + "\"weight\":1.5,\"timestamp\":1700000000000}", json.toString());
    }
}
