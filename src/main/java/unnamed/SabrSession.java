/*
 * The SABR streaming session a prefetch helper is built after (PrefetchHelperFactory resolves it
 * first). No file calls a member of it yet, so it has none.
 */
package unnamed;

public interface SabrSession {
}
