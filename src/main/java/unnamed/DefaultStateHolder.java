/*
 * A state holder that passes 0 to the base constructor and adds nothing else.
 */
package unnamed;

final class DefaultStateHolder extends StateHolderBase {
    public DefaultStateHolder() {
        super(0);
    }
}
