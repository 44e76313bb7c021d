/*
 * The metadata entry under which a slot or layout keeps the video id of the content it was made for; its
 * class is the key, the id its value.
 */
package unnamed;

public final class ContentIdTrigger implements SlotMetadataEntry {
    public final String contentVideoId;

    public ContentIdTrigger(String contentVideoId) {
        this.contentVideoId = contentVideoId;
    }

    @Override
    public Object value() {
        return this.contentVideoId;
    }
}
