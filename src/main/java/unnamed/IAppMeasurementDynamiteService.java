/*
 * The measurement dynamite service of Play services, as its client calls it across processes
 * (AppMeasurementDynamiteServiceProxy writes each call into a parcel for the remote binder). Each
 * method is one call of the service, in the proxy's order; the callbacks, activity wrappers and
 * listeners it is handed are binders of the caller's side.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.measurement.api.internal.InitializationParams;
import com.google.android.gms.measurement.api.internal.ScionActivityInfo;

import java.util.Map;

public interface IAppMeasurementDynamiteService extends IInterface {
    void beginAdUnitExposure(String s, long j) throws RemoteException;

    void clearConditionalUserProperty(String s, String s2, Bundle bundle) throws RemoteException;

    void clearMeasurementEnabled(long j) throws RemoteException;

    void endAdUnitExposure(String s, long j) throws RemoteException;

    void generateEventId(ResultCallback3 resultCallback3) throws RemoteException;

    void getAppInstanceId(ResultCallback3 callback) throws RemoteException;

    void getCachedAppInstanceId(ResultCallback3 resultCallback3) throws RemoteException;

    void getConditionalUserProperties(String s, String s2, ResultCallback3 resultCallback3) throws RemoteException;

    void getCurrentScreenClass(ResultCallback3 resultCallback3) throws RemoteException;

    void getCurrentScreenName(ResultCallback3 resultCallback3) throws RemoteException;

    void getGmpAppId(ResultCallback3 resultCallback3) throws RemoteException;

    void getMaxUserProperties(String s, ResultCallback3 resultCallback3) throws RemoteException;

    void getSessionId(ResultCallback3 callback) throws RemoteException;

    void getTestFlag(ResultCallback3 callback, int i) throws RemoteException;

    void getUserProperties(String s, String s2, boolean z, ResultCallback3 resultCallback3) throws RemoteException;

    void initForTests(Map map) throws RemoteException;

    void initialize(IObjectWrapper objectWrapper, InitializationParams initializationParams, long j) throws RemoteException;

    void initializeWithElapsedTime(IObjectWrapper objectWrapper, InitializationParams initializationParams, long j, long j2) throws RemoteException;

    void isDataCollectionEnabled(ResultCallback3 callback) throws RemoteException;

    void logEvent(String s, String s2, Bundle bundle, boolean z, boolean z2, long j) throws RemoteException;

    void logEventAndBundle(String s, String s2, Bundle bundle, ResultCallback3 callback, long j) throws RemoteException;

    void logEventWithElapsedTime(String s, String s2, Bundle bundle, boolean z, boolean z2, long j, long j2) throws RemoteException;

    void logHealthData(int i, String s, IObjectWrapper objectWrapper, IObjectWrapper objectWrapper2, IObjectWrapper objectWrapper3) throws RemoteException;

    void onActivityCreated(IObjectWrapper callback, Bundle bundle, long j) throws RemoteException;

    void onActivityCreatedByScionActivityInfo(ScionActivityInfo scionActivityInfo, Bundle bundle, long j) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper callback, long j) throws RemoteException;

    void onActivityDestroyedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long j) throws RemoteException;

    void onActivityPaused(IObjectWrapper callback, long j) throws RemoteException;

    void onActivityPausedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long j) throws RemoteException;

    void onActivityResumed(IObjectWrapper callback, long j) throws RemoteException;

    void onActivityResumedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long j) throws RemoteException;

    void onActivitySaveInstanceState(IObjectWrapper callback, ResultCallback3 callback2, long j) throws RemoteException;

    void onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo scionActivityInfo, ResultCallback3 callback, long j) throws RemoteException;

    void onActivityStarted(IObjectWrapper callback, long j) throws RemoteException;

    void onActivityStartedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long j) throws RemoteException;

    void onActivityStopped(IObjectWrapper callback, long j) throws RemoteException;

    void onActivityStoppedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long j) throws RemoteException;

    void performAction(Bundle bundle, ResultCallback3 callback, long j) throws RemoteException;

    void registerOnMeasurementEventListener(EventListener4 listener) throws RemoteException;

    void resetAnalyticsData(long j) throws RemoteException;

    void resetAnalyticsDataWithElapsedTime(long j, long l) throws RemoteException;

    void retrieveAndUploadBatches(BatchUploadCallback bundle) throws RemoteException;

    void setConditionalUserProperty(Bundle bundle, long j) throws RemoteException;

    void setConsent(Bundle bundle, long j) throws RemoteException;

    void setConsentThirdParty(Bundle bundle, long j) throws RemoteException;

    void setCurrentScreen(IObjectWrapper callback, String s, String s2, long j) throws RemoteException;

    void setCurrentScreenByScionActivityInfo(ScionActivityInfo scionActivityInfo, String s, String s2, long j) throws RemoteException;

    void setDataCollectionEnabled(boolean z) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle) throws RemoteException;

    void setEventInterceptor(EventListener4 listener) throws RemoteException;

    void setInstanceIdProvider(InstanceIdProvider instanceIdProvider) throws RemoteException;

    void setMeasurementEnabled(boolean z, long j) throws RemoteException;

    void setMinimumSessionDuration(long l) throws RemoteException;

    void setSessionTimeoutDuration(long l) throws RemoteException;

    void setSgtmDebugInfo(Intent intent) throws RemoteException;

    void setUserData(Bundle s) throws RemoteException;

    void setUserId(String s, long j) throws RemoteException;

    void setUserProperty(String origin, String name, IObjectWrapper cb, boolean z, long timestamp) throws RemoteException;

    void unregisterOnMeasurementEventListener(EventListener4 listener) throws RemoteException;
}
