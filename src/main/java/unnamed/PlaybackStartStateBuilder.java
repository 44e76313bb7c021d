/*
 * Builds a PlaybackStartState: the start position (-1 for none), how playback starts (startMode)
 * and whether it is a start (prefetchMode 1) or a prefetch (2), the start settings (descriptor)
 * and the request it was built for.
 */
package unnamed;

public final class PlaybackStartStateBuilder {
    public long position;
    public int startMode;
    public PlaybackSettings descriptor;
    public int prefetchMode;
    public PlaybackRequest request;

    public PlaybackStartState build() {
        return new PlaybackStartStateImpl(this.position, this.startMode, this.descriptor, this.prefetchMode, this.request);
    }
}
