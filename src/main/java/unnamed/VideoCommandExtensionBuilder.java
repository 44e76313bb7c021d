/*
 * The builder of VideoCommandExtension.
 */
package unnamed;

public final class VideoCommandExtensionBuilder extends MessageBuilder {
    public VideoCommandExtensionBuilder() {
        super(VideoCommandExtension.DEFAULT);
    }
}
