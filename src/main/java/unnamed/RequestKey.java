/*
 * Names a kind of request of a service, for its log lines.
 */
package unnamed;

public final class RequestKey {
    public final String name;

    public RequestKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
