/*
 * Gives the layout options of the Elements runtime.
 */
package unnamed;

public interface OptionsProvider {
    ElementsLayoutOptions getOptions();
}
