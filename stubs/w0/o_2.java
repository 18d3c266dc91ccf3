// Player engine stand-in: a DRM session manager.
package w0;

public interface o_2 {
}
