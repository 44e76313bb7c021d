/*
 * The helper of an engagement panel controller: holds the source it helps from.
 */
package unnamed;

public final class PanelHelper {
    public final ComponentProvider source;

    public PanelHelper(ComponentProvider source) {
        this.source = source;
    }
}
