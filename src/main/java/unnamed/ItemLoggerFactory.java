/*
 * Makes the Elements logger of one item from the root interaction logger and the item's key
 * (ElementsDependencies' loggerFactory).
 */
package unnamed;

public interface ItemLoggerFactory {
    ElementsLogger createLogger(InteractionLogger rootLogger, Object itemKey);
}
