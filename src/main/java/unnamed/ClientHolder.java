/*
 * Immutable holder that carries one ApiClient in its public client field.
 */
package unnamed;

public final class ClientHolder {
    public final ApiClient client;

    public ClientHolder(ApiClient client) {
        this.client = client;
    }
}
