package unnamed;

/**
 * The initialization metadata of the format is not available yet.
 */
public final class FormatInitPending extends FormatInitResult {
}
