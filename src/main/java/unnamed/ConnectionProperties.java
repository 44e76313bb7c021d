/*
 * Immutable description of a connection: channel URL, key, method, parameters, pairing info,
 * optional lounge token and whether the user started it. Equality and hashing let it act as a
 * value, with params and loungeToken allowed to be null.
 */
package unnamed;

public final class ConnectionProperties {
    public final String browserChannelUrl;
    public final PairingInfo pairingInfo;
    public final String magmaKey;
    public final MdxMethod method;
    public final MdxParams params;
    public final LoungeToken loungeToken;
    public final boolean userInitiated;

    public ConnectionProperties(String browserChannelUrl, String magmaKey, MdxMethod method, MdxParams params, boolean userInitiated, PairingInfo pairingInfo, LoungeToken loungeToken) {
        this.browserChannelUrl = browserChannelUrl;
        this.magmaKey = magmaKey;
        this.method = method;
        this.params = params;
        this.userInitiated = userInitiated;
        this.pairingInfo = pairingInfo;
        this.loungeToken = loungeToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectionProperties) {
            ConnectionProperties connectionProperties = (ConnectionProperties) obj;
            // browserChannelUrl, magmaKey and pairingInfo are dereferenced, so they must be
            // non-null; method is compared with == because MdxMethod is an enum.
            if (this.browserChannelUrl.equals(connectionProperties.browserChannelUrl) && this.magmaKey.equals(connectionProperties.magmaKey) && this.method == connectionProperties.method) {
                MdxParams mdxParams = this.params;
                MdxParams otherParams = connectionProperties.params;
                LoungeToken token = this.loungeToken;
                LoungeToken otherToken = connectionProperties.loungeToken;
                // Two lounge tokens match only by their value field, and two null tokens also
                // match; a null and a non-null token never do.
                return (mdxParams == null ? otherParams == null : mdxParams.equals(otherParams)) && this.userInitiated == connectionProperties.userInitiated && this.pairingInfo.equals(connectionProperties.pairingInfo) && (token == null ? otherToken == null : otherToken != null && token.value.equals(otherToken.value));
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = ((this.browserChannelUrl.hashCode() * 31) + this.magmaKey.hashCode()) * 31;
        MdxMethod mdxMethod = this.method;
        // A null method contributes 0 rather than failing.
        int methodHash = mdxMethod == null ? 0 : mdxMethod.hashCode();
        MdxParams mdxParams = this.params;
        ParamsBody paramsBody = mdxParams == null ? null : mdxParams.body;
        // Each step multiplies the running total by 31 and adds the next part; userInitiated adds
        // 1231 for true and 1237 for false, the same as Boolean.hashCode, and a null params, body
        // or token adds 0.
        return ((((((((hashCode + methodHash) * 31) + (paramsBody != null ? paramsBody.values.hashCode() : 0)) * 31) + (this.userInitiated ? 1231 : 1237)) * 31) + this.pairingInfo.code) * 31) + (this.loungeToken != null ? this.loungeToken.value.hashCode() : 0);
    }

    public final String toString() {
        return "ConnectionProperties(browserChannelUrl=" + this.browserChannelUrl + ", magmaKey=" + this.magmaKey + ", method=" + this.method + ", params=" + this.params + ", userInitiated=" + this.userInitiated + ", pairingInfo=" + this.pairingInfo + ", loungeToken=" + this.loungeToken + ")";
    }
}
