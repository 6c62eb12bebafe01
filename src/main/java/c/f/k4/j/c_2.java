/*
 * Groups a direct and an indirect d_2 body and serialises them into the object that b_2 puts under
 * "sources".
 */
package c.f.k4.j;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public d_2 a;
    public d_2 b;

    /**
     * Builds an object with a "direct" key for a and an "indirect" key for b, each holding that
     * body's notification_ids and in_app_message_ids arrays. A null body skips its key, so with
     * both null the result is {}.
     */
    public JSONObject a() throws JSONException {
        JSONObject jsonSources = new JSONObject();

        if (a != null) {
            JSONObject jsonDirectBody = new JSONObject();
            jsonDirectBody.put("notification_ids", a.a);
            jsonDirectBody.put("in_app_message_ids", a.b);
            jsonSources.put("direct", jsonDirectBody);
        }

        if (b != null) {
            JSONObject jsonInDirectBody = new JSONObject();
            jsonInDirectBody.put("notification_ids", b.a);
            jsonInDirectBody.put("in_app_message_ids", b.b);
            jsonSources.put("indirect", jsonInDirectBody);
        }

        return jsonSources;
    }

    /**
     * Either argument may be null; a() checks each one before reading it.
     */
    public c_2(d_2 directBody, d_2 indirectBody) {
        this.a = directBody;
        this.b = indirectBody;
    }

    @Override
    public String toString() {
        return "OSOutcomeSource{" +
                "directBody=" + a +
                ", indirectBody=" + b +
                '}';
    }
}
