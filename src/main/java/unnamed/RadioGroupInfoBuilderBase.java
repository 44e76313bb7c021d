/*
 * Builds a RadioGroupInfoValue from the properties set on it; RadioGroupInfoBuilder is the one
 * builder.
 */
package unnamed;

public abstract class RadioGroupInfoBuilderBase {
    public abstract RadioGroupInfoValue build();
}
