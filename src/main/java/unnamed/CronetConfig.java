/*
 * The Cronet part of the streaming config: the options of the engine the net fetch tasks are
 * given. Unset reads as DEFAULT_INSTANCE.
 */
package unnamed;

/** The Cronet settings of a config message. */
public final class CronetConfig {
    public static final CronetConfig DEFAULT_INSTANCE = new CronetConfig();

    /** The engine options message; its fields are read by no code in the app. */
    public Object engineOptions;
}
