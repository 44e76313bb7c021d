/*
 * Pulls the location context out of a two-factor location response and substitutes the default
 * instance when it is absent, so callers never receive null.
 */
package unnamed;

public final class TwoFactorLocationContextExtractor implements Transformer2 {
    @Override
    public final Object transform(Object response) {
        TwoFactorLocationResult responseProto = (TwoFactorLocationResult) response;
        LocationContext location = responseProto.location;
        return location == null ? LocationContext.DEFAULT_INSTANCE : location;
    }
}
