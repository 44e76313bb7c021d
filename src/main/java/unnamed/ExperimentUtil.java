/*
 * Reads the panel service's streaming switch (PanelServiceContext.streamingEnabled) from a config
 * source. No file shows the flag's number, so it is a named field of the experiment config, as
 * ConfigSource.replacesExistingScreen reads its switch: off when the config has no experiments.
 */
package unnamed;

public final class ExperimentUtil {
    private ExperimentUtil() {
    }

    public static boolean isEnabled(ConfigSource source) {
        ExperimentConfig experiments = source.getConfig().experiments;
        return experiments != null && experiments.panelStreaming;
    }
}
