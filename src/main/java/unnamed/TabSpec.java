/*
 * What one tab of a tabbed pager shows (a page item's tab, as TabSpecBuilder builds it): the
 * command run when the tab is selected (the command message the executor runs), null for none.
 */
package unnamed;

public final class TabSpec {
    private final PlayerConfigMessage command;

    TabSpec(PlayerConfigMessage command) {
        this.command = command;
    }

    public final PlayerConfigMessage getCommand() {
        return this.command;
    }
}
