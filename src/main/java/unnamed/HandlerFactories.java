/*
 * Holds one GlHandlerFactory in a static field that all users share.
 */
package unnamed;

public final class HandlerFactories {
    public static final GlHandlerFactory handlerFactory = new GlHandlerFactory();
}
