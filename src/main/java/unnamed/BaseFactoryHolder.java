package unnamed;

/**
 * Holder that stores the base extension factory singleton instance.
 */
public final class BaseFactoryHolder
{
    /**
     * Base extension factory singleton.
     */
    public static final ExtensionDescriptor baseFactory = new BaseMessageFactory();
}
