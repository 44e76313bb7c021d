/*
 * Builds a RadioItemValue from the properties set on it; RadioItemBuilder is the one builder.
 */
package unnamed;

public abstract class RadioItemBuilderBase {
    public abstract RadioItemValue build();
}
