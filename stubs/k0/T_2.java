// Player engine stand-in: a track group of a_3 tracks.
package k0;

public final class T_2 {
    public final int a_3;

    public T_2(int trackCount) {
        this.a_3 = trackCount;
    }
}
