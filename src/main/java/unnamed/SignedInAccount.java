/*
 * The account of a signed-in user, known by its id.
 */
package unnamed;

public final class SignedInAccount implements Account {
    public final String id;

    public SignedInAccount(String id) {
        this.id = id;
    }
}
