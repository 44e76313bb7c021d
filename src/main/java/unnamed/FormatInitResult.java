package unnamed;

/**
 * What a FormatInitSource answers for one format: FormatInitPending while the metadata is not
 * there yet, FormatInitCached or FormatInitLoaded with the metadata.
 */
public abstract class FormatInitResult {
    FormatInitResult() {
    }
}
