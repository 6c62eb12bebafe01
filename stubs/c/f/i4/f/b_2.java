// Stand-in for the push SDK's outcome influence type (obfuscated c.f.i4.f.b_2), the type of c.f.k4.j.a_2.b.
package c.f.i4.f;

public class b_2 {
}
