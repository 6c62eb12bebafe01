/*
 * Pairs an id string with a c.f.i4.f.b_2 value, storing both as given.
 */
package c.f.k4.j;

public class a_2 {
    public String a;
    public c.f.i4.f.b_2 b;

    public a_2(String outcomeId, c.f.i4.f.b_2 details) {
        this.a = outcomeId;
        this.b = details;
    }
}
