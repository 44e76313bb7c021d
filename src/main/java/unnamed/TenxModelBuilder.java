/*
 * Builds a TenxModel (TenxModel.builder()); GeneratedTenxModelBuilder holds the values.
 */
package unnamed;

public abstract class TenxModelBuilder {
    public abstract TenxModel build();
}
