/*
 * Puts feedback reports together and hands them on: addDefaultData adds the data every report
 * carries (the defaults it is made with), the handoff listener adds the handoff's data, and
 * dispatch hands the report's data to the callback that sends it.
 */
package unnamed;

import android.os.Bundle;

import javax.inject.Provider;

public class FeedbackDispatcher {
    public final Bundle defaultData;
    public final Provider handoffListenerProvider;

    public FeedbackDispatcher(Bundle defaultData, Provider handoffListenerProvider) {
        this.defaultData = defaultData;
        this.handoffListenerProvider = handoffListenerProvider;
    }

    public void addDefaultData(Bundle bundle) {
        bundle.putAll(this.defaultData);
    }

    public void dispatch(FeedbackCallback callback, Bundle bundle) {
        callback.onFeedback(bundle);
    }
}
