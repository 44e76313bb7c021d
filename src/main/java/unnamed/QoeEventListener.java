/*
 * A single-method callback that receives an ErrorConverter event.
 */
package unnamed;

interface QoeEventListener {
    public void onEvent(final ErrorConverter event);
}
