// Player engine stand-in: one track's info.
package K0;

public final class h_2 {
    public final int a;
    public final k0.T_2 b;
    public final int c;
    public final k_2 d;
    public final int e;

    public h_2(int groupIndex, k0.T_2 group, int trackIndex, k_2 parameters, int support) {
        this.a = groupIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = support;
    }
}
