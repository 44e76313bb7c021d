/*
 * Declares only build() returning a CastConfigSnapshot; CastConfigDefaults.defaults() returns its
 * builder as this type.
 */
package unnamed;

public abstract class CastConfigBuilderBase {
    public abstract CastConfigSnapshot build();
}
