/*
 * The tag of an InnerTube endpoint, which ElementsConverter hands on to the endpoint's handler.
 */
package unnamed;

public final class InnertubeTagHolder extends TagHolder {
    public InnertubeTagHolder(Object tag) {
        super(tag);
    }
}
