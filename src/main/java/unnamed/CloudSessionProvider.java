/*
 * Makes a new browser channel client for an MDX session; CloudChannel asks for one on each
 * connect attempt.
 */
package unnamed;

public interface CloudSessionProvider {
    BrowserChannelClient create(SessionInfo session);
}
