package unnamed;

public final class TargetStateConsumer implements Consumer2 {
    public final CastSessionState state;
    public TargetStateConsumer(CastSessionState state) { this.state = state; }
    @Override
    public final void accept(Object obj) {
        boolean x = (Boolean) obj;
        LogTag logger = LogTags.TAG;
        CastSessionState s = state;
        // The raw state goes to the session state stream before the three handoff targets, which
        // are all built from its inverse.
        s.connectedSubject.b(x);
        boolean y = !x;
        s.targetOneSubject.emit(s.alwaysAutoconnectOptions(y));
        s.targetTwoSubject.emit(s.autoconnectOptions(y));
        s.targetThreeSubject.emit(s.commentsOptions(y));
    }
}
