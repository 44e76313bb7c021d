/*
 * The flag snapshots a streamed request reads its experiment flags from: the player, stream,
 * response, watch and onesie groups (each a FlagSnapshot over its config).
 */
package unnamed;

public final class FlagSnapshots {
    public FlagSnapshot playerFlags;
    public FlagSnapshot streamFlags;
    public FlagSnapshot responseFlags;
    public FlagSnapshot watchFlags;
    public FlagSnapshot onesieFlags;
}
