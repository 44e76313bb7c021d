package unnamed;

/**
 * Builder whose initial state is the shared aziu default instance.
 */
public final class azit extends bcqb implements bcrn {
    public azit() {
        super(aziu.a);
    }
}
