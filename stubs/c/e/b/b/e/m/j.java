// Stand-in for Google Play services' result (obfuscated c.e.b.b.e.m.j).
package c.e.b.b.e.m;

public interface j {
}
