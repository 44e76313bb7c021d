/*
 * Maps what a licence RPC future failed with to a LicenseRequestException.
 */
package unnamed;

import com.google.common.base.Function;

public final class LicenseExceptionMapper implements Function<Throwable, LicenseRequestException> {
    @Override
    public final LicenseRequestException apply(Throwable error) {
        return error instanceof LicenseRequestException ? (LicenseRequestException) error : new LicenseRequestException(error);
    }
}
