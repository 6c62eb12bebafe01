// Stand-in for Google Play services' connection result (obfuscated c.e.b.b.e.b_2).
package c.e.b.b.e;

public class b_2 {
}
