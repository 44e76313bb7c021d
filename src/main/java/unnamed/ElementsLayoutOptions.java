/*
 * The layout options ElementsConverter is built with (its OptionsProvider's): forceEnabled turns
 * element layout on whatever experiment 45684364 says; option is copied into
 * ElementsGlobals.accountOption. The converter names it AccountInfo, which in the tree is the
 * sampled account.
 */
package unnamed;

public final class ElementsLayoutOptions {
    public final boolean forceEnabled;
    public final Object option;

    public ElementsLayoutOptions(boolean forceEnabled, Object option) {
        this.forceEnabled = forceEnabled;
        this.option = option;
    }
}
