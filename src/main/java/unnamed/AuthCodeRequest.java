/*
 * A request for an auth code for a cast screen (AuthCodeRequestValue is its value form): the
 * screen it is for and the callback that gets the answer.
 */
package unnamed;

public abstract class AuthCodeRequest {
    public abstract MdxScreen getMdxScreen();

    public abstract AuthCallback getCallback();
}
