/*
 * Builds the URL of a service request (BaseServiceRequest.getUrlBuilder): its InnerTube service
 * path. No file shows the server's base URL, which the environment a request is sent to adds, or
 * a parameter added to the URL.
 */
package unnamed;

public final class ServiceUrlBuilder {
    private final String path;

    public ServiceUrlBuilder(String path) {
        this.path = path;
    }

    public String build() {
        return this.path;
    }
}
