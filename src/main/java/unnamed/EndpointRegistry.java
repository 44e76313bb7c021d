/* Where the endpoint handlers are registered: the owner holding the active ones. */
package unnamed;

public final class EndpointRegistry {
    public final EndpointOwner owner;

    public EndpointRegistry(EndpointOwner owner) {
        this.owner = owner;
    }
}
