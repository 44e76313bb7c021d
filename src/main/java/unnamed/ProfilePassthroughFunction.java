/*
 * Ignores its Void input and returns the WebViewProfileInfo captured at construction, so the
 * profile passes through the stage.
 */
package unnamed;

public final class ProfilePassthroughFunction implements ResultFunction {

    public ProfilePassthroughFunction(WebViewProfileInfo s){
        this.value = s;
    }

    public final WebViewProfileInfo value;

    @Override
    public final Object apply(Object o) {
        Void v1 = (Void)o;
        return value;
    }
}
