/*
 * The channel's own part that rides along in the options of each call it makes (wrapped in a
 * DelegateWrapper); no file calls a member of it.
 */
package unnamed;

public interface ChannelDelegate {
}
