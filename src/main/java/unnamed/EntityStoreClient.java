/*
 * The entity-store client of one identity (RequestClientFactory.createClient), which ActionExecutor
 * asks by key: query gives, as a single, the stored ActionSet of the given keys; send gives at most
 * one message, the entity stored under one encoded key (none when it holds none). The RPC client is
 * RequestClient, another thing.
 */
package unnamed;

public interface EntityStoreClient {
    RxSingle query(ImmutableLinkedSet keys);

    RxMaybe send(String encodedKey);
}
