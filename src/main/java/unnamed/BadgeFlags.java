/*
 * A reader of the section view's badge experiments (badge margins); the view also hands it to its
 * sticky header helper, which reads the same flags as a ClientExperimentFlags. Its offset and its
 * config source are given once: the view reads them as offset and provider, the helper as
 * checkValue and connector (null: every value counts as off).
 */
package unnamed;

public class BadgeFlags extends ClientExperimentFlags {
    public ConfigProvider provider;

    public BadgeFlags(int offset, ExperimentsConnector connector) {
        this.offset = offset;
        this.checkValue = offset;
        this.provider = connector;
        this.connector = connector;
    }
}
