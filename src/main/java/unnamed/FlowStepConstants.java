package unnamed;

/**
 * Constants of the flow step settings: DEFAULT_VALUE is the setting a step gets unless told
 * otherwise.
 */
public final class FlowStepConstants {
    public static final FlowStepConstants INSTANCE = new FlowStepConstants();
    public static final int DEFAULT_VALUE = 0;

    private FlowStepConstants() {}
}
