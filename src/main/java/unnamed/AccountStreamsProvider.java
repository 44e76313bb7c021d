package unnamed;

/**
 * Exposes one ProtoSource per area of state, one getter for each.
 */
public interface AccountStreamsProvider extends BaseProvider {

    ProtoSource getAccountStateStream();

    ProtoSource getSessionStateStream();

    ProtoSource getDialStateStream();

    ProtoSource getWolStateStream();

    ProtoSource getLoungeStateStream();

    ProtoSource getRecoveryStateStream();
}
