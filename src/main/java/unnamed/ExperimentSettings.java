/*
 * The experiment settings of the payload sources: enabled is the process-wide switch that the first
 * ExtensionPayloadSource sets from its constructor's flag (later sources leave it as it is).
 */
package unnamed;

public class ExperimentSettings {
    public static volatile boolean enabled;
}
