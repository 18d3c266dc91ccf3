// Player engine stand-in: one track's info: its index in the group (c) and support (e).
package K0;

public final class h_2 {
    public final int c;
    public final int e;

    public h_2(int groupIndex, k0.T_2 group, int trackIndex, k_2 parameters, int support) {
        this.c = trackIndex;
        this.e = support;
    }
}
