/*
 * The work a created source runs for each subscription: it is handed the subscription's emitter
 * (an EmitterRef), delivers its result or failure through it and installs what disposing the
 * subscription undoes.
 */
package unnamed;

public interface Subscriber {
    void subscribe(DisposableRef emitter);
}
