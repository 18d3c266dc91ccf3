// Messaging service stand-in: work whose task completes through its completion source (b).
package Z3;

public final class I_2 {
    public final f3.j_2 b = new f3.j_2();
}
