/*
 * The settings a session falls back to when the controller has none: no voice and no credentials
 * (the headers go out empty, and the service refuses the call).
 */
package unnamed;

public final class S3ConfigDefaults {
    public static final S3Config DEFAULT = new S3Config("", "", "", "");

    private S3ConfigDefaults() {
    }
}
