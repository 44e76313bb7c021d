/*
 * ORs two Boolean inputs and gates the result on the shared config's isEnabled(); for example,
 * true and false with a disabled config yields false.
 */
package unnamed;

public final class EnabledAndConfigCombiner implements ErrorHandlerHolder {
    public final CastSessionState state;
    public EnabledAndConfigCombiner(CastSessionState state) { this.state = state; }
    @Override
    public final Object combine(Object obj, Object obj2) {
        Boolean a = (Boolean) obj;
        Boolean b = (Boolean) obj2;
        return (a || b) && state.config.isEnabled();
    }
}
