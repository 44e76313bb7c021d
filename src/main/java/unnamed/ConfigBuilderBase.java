/*
 * The part of a request config builder that every config kind shares: the extra value carried
 * along with the request, which a builder may clear before building.
 */
package unnamed;

public abstract class ConfigBuilderBase {
    public Object extra;
}
