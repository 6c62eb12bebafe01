/*
 * Holds one outcome event (id, source, weight, timestamp) and turns it into a JSONObject, nesting
 * the c_2 source's own JSON under "sources".
 */
package c.f.k4.j;

import org.json.JSONException;
import org.json.JSONObject;

public class b_2 {
    public String a;
    public c_2 b;
    public Float c_4;
    public long d = 0;

    public b_2(String outcomeId, c_2 outcomeSource, float weight, long timestamp) {
        this.a = outcomeId;
        this.b = outcomeSource;
        this.c_4 = weight;
        this.d = timestamp;
    }

    /**
     * Only "id" is written every time. A null source skips "sources", and weight or timestamp are
     * left out unless they are above zero. For example, weight 1.5 with timestamp 0 (d's default)
     * gives {"id":..., "weight":1.5}.
     */
    public JSONObject a() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", a);

        if (b != null) {
            jsonObject.put("sources", b.a());
        }

        if (c_4 > 0) {
            jsonObject.put("weight", c_4);
        }

        if (d > 0) {
            jsonObject.put("timestamp", d);
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return "OSOutcomeEventParams{" +
                "outcomeId='" + a + '\'' +
                ", outcomeSource=" + b +
                ", weight=" + c_4 +
                ", timestamp=" + d +
                '}';
    }

}
