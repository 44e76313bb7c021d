/*
 * The client config a flag read looks at: the cached config when there is one, else the stream
 * whose first value is waited for.
 */
package unnamed;

public final class ExperimentValuesSnapshot {
    public ClientConfig cached;
    public ConfigStream source;
}
