/*
 * The source of the client settings the cast config and its experiment flag readers read (the
 * image block, the flag snapshot and the experiment config).
 */
package unnamed;

public interface ClientExperiments {
    ClientSettings getClientSettings();
}
