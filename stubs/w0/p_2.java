// Player engine stand-in: gives the DRM session manager for a media item.
package w0;

public interface p_2 {
    o_2 d(k0.y_2 item);
}
