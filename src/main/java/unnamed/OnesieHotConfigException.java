/*
 * The OnesieException a Onesie session can't be made with, as OnesieRequestManager reads it:
 * errorType is the exception's code (1: no hot config, 2: the key expired).
 */
package unnamed;

public final class OnesieHotConfigException extends OnesieException {
    public final int errorType;

    public OnesieHotConfigException(int code, String message) {
        super(code, message);
        this.errorType = code;
    }
}
