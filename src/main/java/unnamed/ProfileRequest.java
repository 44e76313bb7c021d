/*
 * A write of a WebView profile for a data path: the path and the profile's name.
 */
package unnamed;

public final class ProfileRequest {
    public final String path;
    public final String name;

    public ProfileRequest(String path, String name) {
        this.path = path;
        this.name = name;
    }
}
