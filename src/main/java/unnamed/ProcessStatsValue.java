package unnamed;

/**
 * A captured process stats value, handed out as it was captured.
 */
public final class ProcessStatsValue {
}
