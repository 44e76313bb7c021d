/*
 * Immutable value pairing a screen with the callback for an auth-code request; equality, hashing
 * and the text form are derived from both fields.
 */
package unnamed;

public final class AuthCodeRequestValue extends AuthCodeRequest {
    public final MdxScreen mdxScreen;
    public final AuthCallback callback;

    public AuthCodeRequestValue(MdxScreen mdxScreen, AuthCallback authCallback) {
        // Only mdxScreen is null-checked; callback is stored as given.
        if (mdxScreen == null) {
            throw new NullPointerException("Null mdxScreen");
        }
        this.mdxScreen = mdxScreen;
        this.callback = authCallback;
    }

    @Override // unnamed.AuthCodeRequest
    public final AuthCallback getCallback() {
        return this.callback;
    }

    @Override // unnamed.AuthCodeRequest
    public final MdxScreen getMdxScreen() {
        return this.mdxScreen;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AuthCodeRequest implementation can compare equal, since the other side is read
        // through its getters.
        if (obj instanceof AuthCodeRequest) {
            AuthCodeRequest authCodeRequest = (AuthCodeRequest) obj;
            if (this.mdxScreen.equals(authCodeRequest.getMdxScreen()) && this.callback.equals(authCodeRequest.getCallback())) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // XORs the first hash with 1000003, multiplies by 1000003, then XORs the second hash; the
        // product routinely overflows int, which just wraps.
        return ((this.mdxScreen.hashCode() ^ 1000003) * 1000003) ^ this.callback.hashCode();
    }

    public final String toString() {
        AuthCallback authCallback = this.callback;
        return "AuthCodeRequest{mdxScreen=" + this.mdxScreen.toString() + ", callback=" + authCallback.toString() + "}";
    }
}
