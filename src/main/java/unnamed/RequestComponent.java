/*
 * What PlaybackRouter reads its gates from: the backend whose flag decides whether the router's
 * collaborators are resolved on each use, and three flag readers whose experiment configs open
 * the live player request (flagsA), the race after a request with a start state (flagsB) and the
 * whole watch-next stream (flagsC).
 */
package unnamed;

public final class RequestComponent {
    public final Backend backend;
    public final FlagReader flagsA;
    public final FlagReader flagsB;
    public final FlagReader flagsC;

    public RequestComponent(Backend backend, FlagReader flagsA, FlagReader flagsB, FlagReader flagsC) {
        this.backend = backend;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }
}
