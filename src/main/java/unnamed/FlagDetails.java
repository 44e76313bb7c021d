/*
 * The cast flag details of the cast settings: the skippable ads, playlist modes, living room and
 * continue-watching notification switches and the server event of impacted sessions.
 * defaultInstance is the empty message (no server event).
 */
package unnamed;

public final class FlagDetails {
    public static final FlagDetails defaultInstance = new FlagDetails();

    public boolean skippableAds;
    public boolean playlistModes;
    public boolean livingRoomNotifications;
    public String mdxImpactedSessionsServerEvent;
    public boolean continueWatchingOnTvNotifications;
}
