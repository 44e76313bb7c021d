/*
 * Builds and delivers one automatically logged event on the worker thread, turning the app id,
 * name and params into an EventParcel and passing it to the controller's handleEvent.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.measurement.internal.EventParcel;

final class EventTask implements Runnable {
  final String appId;
  final String eventName;
  final Bundle params;
  final EventLoggingListener owner;

  public EventTask(EventLoggingListener outer, String appId, String eventName, Bundle params) {
    this.appId = appId;
    this.eventName = eventName;
    this.params = params;
    this.owner = outer;
  }

  @Override
  public final void run() {
    AppMeasurementService service = owner.controller;
    ServiceRegistry registry = service.serviceRegistry;
    if (registry == null) {
      throw new NullPointerException("null reference");
    }
    // The controller's own event database holder is used only when sendToEventDatabaseFlag is on;
    // otherwise EventDatabaseHolder.DEFAULT is passed.
    EventDatabaseHolder holder =
        registry.flagHolder.isFlagEnabled(
            null, FlagRegistry2.sendToEventDatabaseFlag)
            ? service.eventDatabaseHolder
            : EventDatabaseHolder.DEFAULT;
    ParamUtils paramUtils = registry.paramUtils;
    if (paramUtils == null) {
      throw new IllegalStateException("Component not created");
    }
    String appId = this.appId;
    // The event is stamped with both wall-clock time and elapsed realtime at the moment the task
    // runs, not when it was queued, and gets the origin "auto".
    EventParcel eventParcel =
        paramUtils.createEventParcel(
            appId,
            eventName,
            params,
            "auto",
            System.currentTimeMillis(),
            SystemClock.elapsedRealtime(),
            false,
            holder);
    if (eventParcel == null) {
      throw new NullPointerException("null reference");
    }
    service.handleEvent(eventParcel, appId);
  }
}
