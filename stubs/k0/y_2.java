// Player engine stand-in: a media item, its URL (a) and id (b).
package k0;

public final class y_2 {
    public final String a;
    public final String b;

    public y_2(String url, String mediaId) {
        this.a = url;
        this.b = mediaId;
    }
}
