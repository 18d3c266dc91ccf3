// Player engine stand-in: makes the track infos of a track group.
package K0;

public interface m_2 {
    com.google.common.collect.ImmutableList b(int groupIndex, k0.T_2 group, int[] support);
}
