/*
 * One image of a view's thumbnail source: its url (urlCase 1 when set), width and height.
 */
package unnamed;

public final class ThumbnailImage {
    public int urlCase;
    public Object url;
    public int width;
    public int height;
}
