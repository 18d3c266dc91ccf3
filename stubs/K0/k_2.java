// Player engine stand-in: track selection parameters (a: the highest video height).
package K0;

public final class k_2 {
    public final int a;

    public k_2(int maxVideoHeight) {
        this.a = maxVideoHeight;
    }
}
