/*
 * The display a view state refers to (weakly), with its config; a scrollable container takes its
 * scroll mode from the config's scroll config.
 */
package unnamed;

public final class DisplayProto {
    public ConfigProto configProto;
}
