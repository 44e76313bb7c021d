/*
 * The endpoint of a panel item's interaction: one command, whose field number is commandCase
 * (0: none; 138681548: a TextCommand).
 */
package unnamed;

public final class PanelEndpoint {
    public static final PanelEndpoint DEFAULT_INSTANCE = new PanelEndpoint();

    public int commandCase;
    public Object command;
}
