package unnamed;

/**
 * Builder whose initial state is the shared azis default instance.
 */
public final class azir extends bcqb implements bcrn {
    public azir() {
        super(azis.a);
    }
}
