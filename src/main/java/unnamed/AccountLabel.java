/*
 * The label an account list response gives the list.
 */
package unnamed;

public final class AccountLabel {
    public final String text;

    public AccountLabel(String text) {
        this.text = text;
    }
}
