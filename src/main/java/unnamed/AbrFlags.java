/*
 * The conditions the client ABR state reports on every build: whether playback runs under full
 * protection, and whether the network is constrained and unmetered (AbrStateBuilder reports the
 * network mode 3 for a constrained, metered network, else 2). (The first commit named it
 * PlaybackFlags, which in the tree is an int set.)
 */
package unnamed;

public final class AbrFlags {
    public final boolean fullProtection;
    public final boolean constrained;
    public final boolean unmetered;

    public AbrFlags(boolean fullProtection, boolean constrained, boolean unmetered) {
        this.fullProtection = fullProtection;
        this.constrained = constrained;
        this.unmetered = unmetered;
    }
}
