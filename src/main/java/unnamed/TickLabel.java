/*
 * The name of a latency tick that the WebView data store steps log ("ds_mlc", "ds_cs", ...).
 */
package unnamed;

public final class TickLabel {
    public final String label;

    public TickLabel(String label) {
        this.label = label;
    }
}
