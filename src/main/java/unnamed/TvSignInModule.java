/*
 * The TV sign-in screen's module, which its presenter is built with; no file calls a member of it.
 */
package unnamed;

public interface TvSignInModule {
}
