// Stand-in for the auth API entry points (obfuscated c.e.b.b.b.a.a_2): a the sign-in API, b_4 its calls.
package c.e.b.b.b.a;

import c.e.b.b.b.a.d.d.h;

public class a_2 {
    public static final c.e.b.b.e.m.a_2 a = new c.e.b.b.e.m.a_2();
    public static final h b_4 = new h();
}
