/*
 * The flag groups a launch reads: the primary and secondary experiment statuses and the config
 * source of the launch options. (The first commit named it PlaybackFlags, which in the tree is an
 * int set.)
 */
package unnamed;

public final class LaunchFlags {
    public ExperimentStatus primaryStatus;
    public ExperimentStatus secondaryStatus;
    public ConfigSource config;
}
