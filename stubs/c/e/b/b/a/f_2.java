// Stand-in for the ads SDK's banner size (obfuscated c.e.b.b.a.f_2); m is the smart banner.
package c.e.b.b.a;

public class f_2 {
    public static final f_2 m = new f_2();
}
