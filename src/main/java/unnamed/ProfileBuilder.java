package unnamed;

/**
 * Builder whose initial state is the shared ProfileMessage default instance.
 */
public final class ProfileBuilder extends bcqb implements bcrn {
    public ProfileBuilder() {
        super(ProfileMessage.DEFAULT_INSTANCE);
    }
}
