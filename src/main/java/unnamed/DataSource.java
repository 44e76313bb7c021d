/*
 * What the video pager shows its items for: the arguments of the player request of the watch it
 * belongs to. Their video id is the page the pager turns to when new items arrive.
 */
package unnamed;

public final class DataSource {
    public final StreamRequestArgs playerRequest;

    public DataSource(StreamRequestArgs playerRequest) {
        this.playerRequest = playerRequest;
    }
}
