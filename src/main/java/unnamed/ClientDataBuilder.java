/*
 * The builder of ClientData.
 */
package unnamed;

public final class ClientDataBuilder extends MessageBuilder {
    public ClientDataBuilder() {
        super(ClientData.DEFAULT);
    }
}
