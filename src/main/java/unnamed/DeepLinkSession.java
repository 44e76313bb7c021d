/*
 * Session that passes its ServiceRegistry to BaseSession and holds a mutable int state.
 */
package unnamed;

public final class DeepLinkSession extends BaseSession
{
    public int state;
    
    public DeepLinkSession(final ServiceRegistry serviceRegistry) {
        super(serviceRegistry, 0);
    }
}
