/*
 * Holds two JSON arrays: a is written as notification_ids and b as in_app_message_ids when c_2
 * serialises the body.
 */
package c.f.k4.j;

import org.json.JSONArray;

public class d_2 {
    public JSONArray a;
    public JSONArray b;

    /**
     * Both arrays start empty, so an untouched body serialises as two empty arrays.
     */
    public d_2() {
        a = new JSONArray();
        b = new JSONArray();
    }

    @Override
    public String toString() {
        return "OSOutcomeSourceBody{" +
                "notificationIds=" + a +
                ", inAppMessagesIds=" + b +
                '}';
    }
}
