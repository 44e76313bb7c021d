/*
 * Declares only build() returning a CastConfig; CastConfigDefaults.defaults() returns its
 * builder as this type.
 */
package unnamed;

public abstract class CastConfigBuilderBase {
    public abstract CastConfig build();
}
