package unnamed;

/**
 * The debug overrides the launch intent passed in, as one string; null when none were passed.
 */
public final class DebugOverrides {
    public String value;
}
