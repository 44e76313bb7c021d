/*
 * The owner a MessageRecycler runs for: errorSource is the player it tells (a PlayerWrapper), or
 * null while it has none, when the recycler sends nothing. PlayerVideoRenderer (unnamed-17, out of
 * the build) reads other members of its host; they come with that file.
 */
package unnamed;

public final class RendererHost {
    public Object errorSource;
}
