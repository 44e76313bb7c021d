/*
 * Builds a TabSpec; a tab for an item without one has no command.
 */
package unnamed;

public final class TabSpecBuilder {
    public PlayerConfigMessage command;

    public final TabSpec build() {
        return new TabSpec(this.command);
    }
}
