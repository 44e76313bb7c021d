package unnamed;

/**
 * Builder whose initial state is the shared azja default instance.
 */
public final class aziz extends bcqb implements bcrn {
    public aziz() {
        super(azja.a);
    }
}
