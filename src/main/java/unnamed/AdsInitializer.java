/*
 * The initializer of the ads code, one of the providers the ads coordinator's factory
 * (AdsCoordinatorWrapperFactory) draws from. The factory only obtains it; no file of the tree calls
 * a member of it, so it declares none.
 */
package unnamed;

public interface AdsInitializer {
}
