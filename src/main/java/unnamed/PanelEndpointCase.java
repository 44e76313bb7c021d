/*
 * The case of a panel endpoint's command. Only the case with no command set is named by the code
 * (15, which makes an item skippable); every set command is COMMAND_SET (chosen, as no file names
 * their cases).
 */
package unnamed;

public final class PanelEndpointCase {
    public static final int COMMAND_SET = 0;
    public static final int COMMAND_NOT_SET = 15;

    private PanelEndpointCase() {
    }

    public static int fromCommandCase(int commandCase) {
        return commandCase == 0 ? COMMAND_NOT_SET : COMMAND_SET;
    }
}
