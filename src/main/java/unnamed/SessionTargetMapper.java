/*
 * Turns a Boolean into an immutable map of three SessionTargets, each built from the input's
 * inverse and keyed by its getKey(). A null target aborts with a NullPointerException naming its
 * index. Any error the map builder records is thrown, both after insertion and after
 * CodecSetImpl.create.
 */
package unnamed;

public final class SessionTargetMapper implements Function2 {
    public final CastSessionState state;
    public SessionTargetMapper(CastSessionState state) { this.state = state; }
    @Override
    public final Object apply(Object obj) {
        boolean x = (Boolean) obj;
        ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(4);
        boolean y = !x;
        CastSessionState s = state;
        // For an input of true, all three options calls receive false; TargetStateConsumer applies
        // the same inversion.
        SessionTarget t1 = s.alwaysAutoconnectOptions(y);
        SessionTarget t2 = s.autoconnectOptions(y);
        SessionTarget t3 = s.commentsOptions(y);
        Object[] targets = new Object[]{t1, t2, t3};
        for (int i = 0; i < 3; i++) {
            if (targets[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        ArrayWrapper wrapper = new ArrayWrapper(targets, 3);
        for (int i = 0, size = wrapper.size; i < size; i++) {
            SessionTarget t = (SessionTarget) wrapper.get(i);
            mapBuilder.put(t.getKey(), t);
        }
        ErrorHolder err = mapBuilder.error;
        if (err != null) throw err.getException();
        CodecSetImpl codecSet = CodecSetImpl.create(mapBuilder.values, mapBuilder.keys, mapBuilder);
        ErrorHolder err2 = mapBuilder.error;
        if (err2 != null) throw err2.getException();
        return codecSet;
    }
}
