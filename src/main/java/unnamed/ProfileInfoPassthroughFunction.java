/*
 * Ignores its Void input and returns the WebViewProfileInfo given to the constructor, making a
 * completed stage resolve to that profile.
 */
package unnamed;

public final class ProfileInfoPassthroughFunction implements ResultFunction {

    public ProfileInfoPassthroughFunction(WebViewProfileInfo s){
        this.value = s;
    }

    public final WebViewProfileInfo value;

    @Override
    public final Object apply(Object o) {
        Void v1 = (Void)o;
        return value;
    }
}
