package unnamed;

/** The shrunk name of {@link MessageLiteOrBuilder}, which every message and builder implements. */
public interface bcrn extends MessageLiteOrBuilder {
}
