/*
 * A licence response with the formats it authorizes, as a read-only list.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

public final class LicenseResult {
    public final InnertubeDrmService$LicenseResponse response;
    public final FloatArrays licenses;

    public LicenseResult(InnertubeDrmService$LicenseResponse response) {
        this.response = response;
        this.licenses = FloatArrays.copyOf(response.authorizedFormats);
    }
}
