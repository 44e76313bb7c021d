package unnamed;

/**
 * Builder whose initial state is the shared SampleMessage default instance.
 */
public final class SampleMessageBuilder extends bcqb implements bcrn {
    public SampleMessageBuilder() {
        super(SampleMessage.DEFAULT_INSTANCE);
    }
}
