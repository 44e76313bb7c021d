package unnamed;

public final class TargetStateConsumer implements Consumer2 {
    public final CastSessionState state;
    public TargetStateConsumer(CastSessionState state) { this.state = state; }
    @Override
    public final void accept(Object obj) {
        boolean x = (Boolean) obj;
        LogTag logger = LogTags.TAG;
        CastSessionState s = state;
        // The raw state is emitted before the three targets, which are all built from its inverse.
        s.stateSubject.emit(x);
        boolean y = !x;
        s.targetOneSubject.emit(s.createTargetOne(y));
        s.targetTwoSubject.emit(s.createTargetTwo(y));
        s.targetThreeSubject.emit(s.createTargetThree(y));
    }
}
