/*
 * The config a player video renderer reads through its host: the primary and secondary flag
 * groups, the experiment config (read from its stream until one is cached) and the store of the
 * hardware decoder settings. Another thing than the tree's PlaybackConfig (what a playback session
 * is started with). None of them is set until the host that builds the renderer sets it.
 */
package unnamed;

public final class RendererPlaybackConfig {
    public FlagGroup primaryFlags;
    public FlagGroup secondaryFlags;
    public LazyExperimentConfig experimentConfig;
    public HardwareConfigStore settings;
}
