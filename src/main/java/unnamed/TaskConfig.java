/*
 * The function a producer state's updates are mapped through before they are handed on: each
 * update is the new state itself, so it hands the value on as it is.
 */
package unnamed;

public final class TaskConfig implements RxMapper, Function2 {
    @Override
    public final Object apply(Object value) {
        return value;
    }
}
