/*
 * Forwards measurement calls from this process to a remote service over a Binder connection, using
 * the remote binder and descriptor held by the BinderProxy superclass. Each transacting method
 * follows the same sequence: obtain a request parcel, write the interface token, write the
 * arguments in a fixed order, obtain a reply parcel, transact with a method code, read any
 * exception from the reply, and recycle both parcels in a finally block. The receiving side reads
 * the fields by position, so the write order in each method is the contract. The proxy keeps no
 * state of its own between calls and needs no order of calls.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.measurement.api.internal.InitializationParams;
import com.google.android.gms.measurement.api.internal.ScionActivityInfo;

import java.util.Map;

/**
 * Binder proxy for the measurement dynamite service. Each supported call writes
 * its arguments into a parcel and transacts with the remote binder; the other
 * calls are not supported and throw.
 */
public final class AppMeasurementDynamiteServiceProxy extends BinderProxy implements IAppMeasurementDynamiteService {
    /**
     * Hands the binder and the interface name to BinderProxy. Every method below reads the remote
     * and descriptor fields it uses from that superclass.
     */
    public AppMeasurementDynamiteServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    /**
     * Writes the string and then the long under transaction code 23. The remote side reads them by
     * position, so swapping the two writes would give it a garbled call rather than an error.
     */
    @Override
    public final void beginAdUnitExposure(String s, long j) throws RemoteException {

        // The request parcel comes from the platform pool and is filled before the reply parcel is
        // obtained. Both are handed back in the finally block.
        Parcel parcel = Parcel.obtain();
        // The interface token heads every request so that the receiving binder can check that the
        // call is meant for its interface before it reads any arguments.
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeLong(j);
        Parcel p1 = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call, so the thread blocks until the reply parcel is
            // filled. readException then rethrows, here, any exception the service wrote into the
            // reply.
            remote.transact(23, parcel, p1, 0);
            p1.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact throws
            // RemoteException or readException rethrows. Neither parcel may be used after this
            // point.
            parcel.recycle();
            p1.recycle();
        }
    }

    /**
     * Sends two strings and an optional bundle under transaction code 9. Nothing is read from the
     * reply except a possible exception.
     */
    @Override
    public final void clearConditionalUserProperty(String s, String s2, Bundle bundle) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeString(s2);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;

        // A nullable Bundle is marked by a leading int: 0 means it is absent and nothing follows,
        // and 1 means the bundle's own data follows. For example, a null bundle adds only the int
        // 0, so the receiver must read this flag before it decides whether to unparcel a Bundle.
        if (bundle == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(9, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void clearMeasurementEnabled(long j) {
        // The unsupported calls never reach the binder. `throw null` raises a NullPointerException
        // in the caller instead of a RemoteException.
        throw null;
    }

    /**
     * This mirrors beginAdUnitExposure field for field; only the transaction code differs, 24
     * instead of 23.
     */
    @Override
    public final void endAdUnitExposure(String s, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeLong(j);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(24, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    /**
     * Sends only the callback binder, under code 22. The reply is read just for an exception, so
     * this method returns nothing itself, and whatever the service produces can only travel
     * through the callback object written below.
     */
    @Override
    public final void generateEventId(ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        // The cast requires the callback to implement IBinder, or a ClassCastException is thrown
        // before any transaction starts. A null reference passes the cast unchanged.
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(22, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void getAppInstanceId(ResultCallback3 callback) {
        throw null;
    }

    /**
     * Has the same shape as generateEventId: a single callback binder, here under transaction code
     * 19.
     */
    @Override
    public final void getCachedAppInstanceId(ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(19, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    /**
     * The two strings precede the callback binder, and the receiver reads them in that order under
     * code 10.
     */
    @Override
    public final void getConditionalUserProperties(String s, String s2, ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeString(s2);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(10, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    /**
     * Callback-only request under code 17. getCurrentScreenName below differs only in using code
     * 16.
     */
    @Override
    public final void getCurrentScreenClass(ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(17, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void getCurrentScreenName(ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(16, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    /**
     * Callback-only request under code 21. The request parcel is named p0 here, but the handling
     * is identical to the other callback-only methods.
     */
    @Override
    public final void getGmpAppId(ResultCallback3 resultCallback3) throws RemoteException {

        Parcel p0 = Parcel.obtain();
        p0.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        p0.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(21, p0, p1, 0);
            p1.readException();
        } finally {
            p0.recycle();
            p1.recycle();
        }
    }

    /**
     * One string and then the callback binder, under code 6.
     */
    @Override
    public final void getMaxUserProperties(String s, ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(6, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void getSessionId(ResultCallback3 callback) {
        throw null;
    }

    @Override
    public final void getTestFlag(ResultCallback3 callback, int i) {
        throw null;
    }

    /**
     * The boolean travels as an int between the two strings and the callback binder. For example,
     * z = false writes 0, so the layout is token, s, s2, 0, binder under code 5.
     */
    @Override
    public final void getUserProperties(String s, String s2, boolean z, ResultCallback3 resultCallback3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeString(s2);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt((z) ? 1 : 0);
        parcel.writeStrongBinder((IBinder) resultCallback3);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(5, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void initForTests(Map map) {
        throw null;
    }

    /**
     * The parameters are always flagged as present with 1 and written directly, with no null
     * branch, so initializationParams must not be null. Calling writeToParcel on a null reference
     * throws a NullPointerException before the transaction.
     */
    @Override
    public final void initialize(IObjectWrapper objectWrapper, InitializationParams initializationParams, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        // The wrapper is cast to IBinder, so it must implement IBinder or be null.
        parcel.writeStrongBinder((IBinder) objectWrapper);
        parcel.writeInt(1);
        initializationParams.writeToParcel(parcel, 0);
        // The long follows the params object, so the receiver can read it only after it has
        // unparceled the whole InitializationParams.
        parcel.writeLong(j);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(1, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    /**
     * Uses the same layout as initialize with a second long appended. The order is j then j2, and
     * it goes under code 60 instead of 1.
     */
    @Override
    public final void initializeWithElapsedTime(IObjectWrapper objectWrapper,
                                                InitializationParams initializationParams, long j, long j2) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) objectWrapper);
        parcel.writeInt(1);
        initializationParams.writeToParcel(parcel, 0);
        parcel.writeLong(j);
        parcel.writeLong(j2);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(60, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void isDataCollectionEnabled(ResultCallback3 callback) {
        throw null;
    }

    /**
     * Layout under code 2: token, two strings, bundle flag with an optional bundle, z as an int, a
     * fixed int 1, then the long. The caller's z2 has no effect on what is sent.
     */
    @Override
    public final void logEvent(String s, String s2, Bundle bundle, boolean z, boolean z2, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeString(s2);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        if (bundle == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
        // z maps to 1 for true and 0 for false.
        parcel.writeInt((z) ? 1 : 0);
        // the second flag is always sent as set
        parcel.writeInt(1);
        // The timestamp is the last field, and the receiver reads it after both flag ints.
        parcel.writeLong(j);
        Parcel p1 = Parcel.obtain();
        try {
            remote.transact(2, parcel, p1, 0);
            p1.readException();
        } finally {
            parcel.recycle();
            p1.recycle();
        }
    }

    @Override
    public final void logEventAndBundle(String s, String s2, Bundle bundle,
                                        ResultCallback3 callback, long j) {
        throw null;
    }

    /**
     * Follows logEvent's layout with one more long at the end, under code 59. For example, a null
     * bundle with z = false writes the ints 0, 0, 1 after the strings, then j and j2.
     */
    @Override
    public final void logEventWithElapsedTime(String s, String s2, Bundle bundle, boolean z,
                                              boolean z2, long j, long j2) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString(s);
        parcel.writeString(s2);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        if (bundle == null)
            parcel.writeInt(0);
        else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
        parcel.writeInt(z ? 1 : 0);
        // the second flag is always sent as set
        parcel.writeInt(1);
        parcel.writeLong(j);
        parcel.writeLong(j2);
        Parcel parcel1 = Parcel.obtain();
        try {
            remote.transact(59, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel.recycle();
            parcel1.recycle();
        }
    }

    /**
     * Of the caller's arguments, only the three wrappers reach the parcel. Each one is cast to
     * IBinder, so every wrapper must implement IBinder or be null.
     */
    @Override
    public final void logHealthData(int i, String s, IObjectWrapper objectWrapper,
                                    IObjectWrapper objectWrapper2, IObjectWrapper objectWrapper3) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        // level and message are fixed, the passed values are not sent
        parcel.writeInt(5);
        parcel.writeString("Error with data collection. Data lost.");

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        // The three binders are written in parameter order, and the receiver tells them apart only
        // by position.
        parcel.writeStrongBinder((IBinder) objectWrapper);
        parcel.writeStrongBinder((IBinder) objectWrapper2);
        parcel.writeStrongBinder((IBinder) objectWrapper3);
        Parcel parcel1 = Parcel.obtain();
        try {
            remote.transact(33, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel.recycle();
            parcel1.recycle();
        }
    }

    @Override
    public final void onActivityCreated(IObjectWrapper callback, Bundle bundle, long j) {
        throw null;
    }

    /**
     * The activity info is required: it is flagged 1 and written with no null check. The bundle is
     * optional and uses the 0/1 presence flag. The branch here is written with the non-null case
     * first, but the encoding matches the other nullable bundles.
     */
    @Override
    public final void onActivityCreatedByScionActivityInfo(ScionActivityInfo scionActivityInfo,
                                                           Bundle bundle, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        if (bundle != null) {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        } else parcel.writeInt(0);
        // The long comes after the optional bundle, so the receiver must consume the bundle flag
        // (and the bundle, when it is present) before it reads the timestamp.
        parcel.writeLong(j);
        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(53, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void onActivityDestroyed(IObjectWrapper callback, long j) {
        throw null;
    }

    /**
     * Writes the activity info flagged 1 and then the long, under code 54. scionActivityInfo must
     * not be null.
     */
    @Override
    public final void onActivityDestroyedByScionActivityInfo(ScionActivityInfo scionActivityInfo, long j)
            throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeLong(j);

        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(54, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void onActivityPaused(IObjectWrapper callback, long j) {
        throw null;
    }

    /**
     * Same layout as the destroyed variant, under code 55.
     */
    @Override
    public final void onActivityPausedByScionActivityInfo(
            ScionActivityInfo scionActivityInfo, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeLong(j);
        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(55, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void onActivityResumed(IObjectWrapper callback, long j) {
        throw null;
    }

    /**
     * Same layout as the destroyed variant, under code 56.
     */
    @Override
    public final void onActivityResumedByScionActivityInfo(ScionActivityInfo scionActivityInfo,
                                                           long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeLong(j);
        Parcel parcel2 = Parcel.obtain();
        try {
            this.remote.transact(56, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(IObjectWrapper callback, ResultCallback3 callback2, long j) {
        throw null;
    }

    /**
     * The order is activity info, then the callback binder, then the long, under code 57. The info
     * must be non-null, and the callback must implement IBinder or be null.
     */
    @Override
    public final void onActivitySaveInstanceStateByScionActivityInfo(ScionActivityInfo scionActivityInfo,
                                                                     ResultCallback3 callback, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder) callback);
        parcel.writeLong(j);

        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(57, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void onActivityStarted(IObjectWrapper callback, long j) {
        throw null;
    }

    /**
     * Activity info and long under code 51. Apart from that code, this matches the other lifecycle
     * forwards.
     */
    @Override
    public final void onActivityStartedByScionActivityInfo(
            ScionActivityInfo scionActivityInfo, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeLong(j);

        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(51, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void onActivityStopped(IObjectWrapper callback, long j) {
        throw null;
    }

    /**
     * Activity info and long under code 52. This is the last of the lifecycle forwards that share
     * this layout.
     */
    @Override
    public final void onActivityStoppedByScionActivityInfo(
            ScionActivityInfo scionActivityInfo, long j) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeLong(j);

        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(52, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void performAction(Bundle bundle, ResultCallback3 callback, long j) {
        throw null;
    }

    @Override
    public final void registerOnMeasurementEventListener(EventListener4 listener) {
        throw null;
    }

    @Override
    public final void resetAnalyticsData(long j) {
        throw null;
    }

    @Override
    public final void resetAnalyticsDataWithElapsedTime(long j, long l) {
        throw null;
    }

    /**
     * Writes the BatchUploadCallback as a strong binder under code 58. The cast means it must
     * implement IBinder or be null.
     */
    @Override
    public final void retrieveAndUploadBatches(BatchUploadCallback bundle) throws RemoteException {

        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) bundle);
        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(58, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * The bundle is always flagged 1 and written directly, so a null bundle throws a
     * NullPointerException here rather than being sent as absent. The long follows, under code 8.
     */
    @Override
    public final void setConditionalUserProperty(Bundle bundle, long j) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeLong(j);
        Parcel parcel1 = Parcel.obtain();
        try {
            remote.transact(8, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel.recycle();
            parcel1.recycle();
        }
    }

    @Override
    public final void setConsent(Bundle bundle, long j) {
        throw null;
    }

    @Override
    public final void setConsentThirdParty(Bundle bundle, long j) {
        throw null;
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper callback,
                                       String s, String s2, long j) {
        throw null;
    }

    /**
     * Activity info first, then the two strings and the long, under code 50. The receiver reads
     * the strings only after unparceling the info.
     */
    @Override
    public final void setCurrentScreenByScionActivityInfo(ScionActivityInfo scionActivityInfo, String s, String s2, long j) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        scionActivityInfo.writeToParcel(parcel, 0);
        parcel.writeString(s);
        parcel.writeString(s2);
        parcel.writeLong(j);
        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(50, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void setDataCollectionEnabled(boolean z) {
        throw null;
    }

    /**
     * Like setConditionalUserProperty, this requires a non-null bundle. It sends no timestamp, so
     * the request ends right after the bundle, under code 42.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        Parcel parcel1 = Parcel.obtain();
        try {
            remote.transact(42, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel.recycle();
            parcel1.recycle();
        }
    }

    @Override
    public final void setEventInterceptor(EventListener4 listener) {
        throw null;
    }

    @Override
    public final void setInstanceIdProvider(InstanceIdProvider instanceIdProvider) {
        throw null;
    }

    /**
     * The boolean is sent as an int (1 for true, 0 for false), followed by the long, under code
     * 11.
     */
    @Override
    public final void setMeasurementEnabled(boolean z, long j) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeInt(((int) (z ? 1 : 0)));
        parcel.writeLong(j);
        Parcel parcel2 = Parcel.obtain();
        try {
            remote.transact(11, parcel, parcel2, 0);
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void setMinimumSessionDuration(long l) {
        throw null;
    }

    @Override
    public final void setSessionTimeoutDuration(long l) {
        throw null;
    }

    @Override
    public final void setSgtmDebugInfo(Intent intent) {
        throw null;
    }

    @Override
    public final void setUserData(Bundle s) {
        throw null;
    }

    @Override
    public final void setUserId(String s, long j) {
        throw null;
    }

    /**
     * Only cb and timestamp come from the caller. cb must implement IBinder or be null, and the
     * timestamp is the final field, under code 4.
     */
    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper cb, boolean z, long timestamp)
            throws RemoteException {

        // origin, name and the flag are fixed, the passed values are not sent
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        parcel.writeString("fcm");
        parcel.writeString("_ln");

        ClassLoader classLoader = ClassLoaderHolder.classLoader;
        parcel.writeStrongBinder((IBinder) cb);
        parcel.writeInt(1);
        parcel.writeLong(timestamp);
        Parcel parcel1 = Parcel.obtain();
        try {
            remote.transact(4, parcel, parcel1, 0);
            parcel1.readException();
        } finally {
            parcel.recycle();
            parcel1.recycle();
        }
    }

    /**
     * Like the other unsupported calls, this fails locally with a NullPointerException before any
     * binder traffic.
     */
    @Override
    public final void unregisterOnMeasurementEventListener(EventListener4 listener) {
        throw null;
    }
}
