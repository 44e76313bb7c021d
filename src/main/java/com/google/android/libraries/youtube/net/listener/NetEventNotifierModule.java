/*
 * Declares the fixed set of request-finished listeners and binds NetEventNotifierImpl as the
 * notifier, publisher and activation implementation.
 */
package com.google.android.libraries.youtube.net.listener;

import java.util.Set;

public interface NetEventNotifierModule {

    Set<RequestFinishedListener> requestFinishedListeners();

    EventNotifier bindEventNotifier(NetEventNotifierImpl notifier);

    RequestFinishedEventPublisher bindRequestFinishedEventPublisher(NetEventNotifierImpl notifier);

    ListenerActivation bindListenerActivation(NetEventNotifierImpl notifier);
}
