// Player engine stand-in: FLAC stream info: sample rate (e), total samples (j).
package P0;

public final class u_2 {
    public final int e;
    public final long j;

    public u_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
