/*
 * Client-side Binder proxy that carries out MeasurementService calls as synchronous transactions
 * on a remote IBinder. Each forwarded method writes the interface token into a fresh data Parcel,
 * then its arguments in a fixed order, sends them with a per-method transaction code, and calls
 * readException so a failure recorded by the remote side is rethrown here. Methods with a result
 * then read it from the reply Parcel. The only shared state is the remote binder and descriptor
 * held by BinderProxy, so calls keep no state between them. The codes and argument order are a
 * wire contract that the remote implementation must mirror exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the service interface by marshalling, not by local logic, so any change to a
 * signature here must be matched by the same change to the remote reader for that transaction
 * code.
 */
public final class MeasurementServiceProxy extends BinderProxy implements MeasurementService {

    /**
     * The interface name given to the superclass is the token that every transaction below writes
     * first, so the remote side can check the caller targets the interface it implements.
     */
    public MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List getSessionEventsUnimplemented(AppMetadata paramAppMetadata) {
        throw null;
    }

    @Override
    public final void requestAppMetadataCallback(AppMetadata paramAppMetadata, MetadataCallback paramMetadataCallback) {
        throw null;
    }

    @Override
    public final void handleEventWithPackage(EventParcel paramEventParcel, String paramString) {
        throw null;
    }

    /**
     * Returns the remote consent state, or null when the reply carries a zero presence marker in
     * place of a parcel.
     */
    @Override
    public final ConsentParcel getConsent(AppMetadata appMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        // The int 1 before a Parcelable is a presence marker that the remote side reads first; 1
        // means an object follows and 0 means null, so AppMetadata is always sent as present and
        // must not be null, or writeToParcel throws NullPointerException before any transaction.
        localParcel1.writeInt(1);
        appMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call: transact returns only after the remote
            // side has filled the reply, which is why the reply can be read straight afterwards.
            this.remote.transact(21, localParcel1, localParcel2, 0);
            // Rethrows an exception the remote side wrote into the reply header; the reply data is
            // read only when this returns normally.
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            // On a runtime failure the reply is recycled here, because the normal path recycles it
            // only after the result has been read below and would otherwise never reach that
            // point.
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            // The data parcel is no longer needed once transact has returned, so it is released on
            // every path, normal or exceptional.
            localParcel1.recycle();
        }
        Parcelable.Creator localCreator = ConsentParcel.CREATOR;
        // Mirrors the presence marker used for arguments: a reply of 0 followed by nothing yields
        // null, and any other value means a ConsentParcel follows, built through its CREATOR from
        // the current read position.
        ConsentParcel localConsentParcel = localParcel2.readInt() == 0
                ? null
                : (ConsentParcel)localCreator.createFromParcel(localParcel2);
        // Recycled only after the result has been fully built, since the ConsentParcel is read
        // straight out of this parcel.
        localParcel2.recycle();
        return localConsentParcel;
    }

    /**
     * Transaction 11 sends only AppMetadata; the reply holds a single string, which
     * Parcel.readString returns as null if the remote side wrote null.
     */
    @Override
    public final String getAppInstanceId(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(11, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            localParcel1.recycle();
        }
        String str = localParcel2.readString();
        localParcel2.recycle();
        return str;
    }

    @Override
    public final List getUserPropertiesUnimplemented(AppMetadata paramAppMetadata, boolean paramBoolean) {
        throw null;
    }

    /**
     * The two strings go before the AppMetadata marker, and the remote reader for code 16 must
     * take them in that same order.
     */
    @Override
    public final List getConditionalUserProperties(String paramString1, String paramString2, AppMetadata paramAppMetadata)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        localParcel1.writeString(paramString1);
        localParcel1.writeString(paramString2);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(16, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            localParcel1.recycle();
        }
        // createTypedArrayList reads a count and then that many ConditionalUserPropertyParcel
        // entries; a count of -1 yields null rather than an empty list, so callers may get null.
        ArrayList list = localParcel2.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        localParcel2.recycle();
        return list;
    }

    @Override
    public final List getConditionalUserPropertiesForOrigin(String paramString1, String paramString2, String paramString3)
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        localParcel1.writeString(null);
        localParcel1.writeString(paramString2);
        localParcel1.writeString(paramString3);
        Parcel localParcel2 = Parcel.obtain();
        try {
            // Code 17 carries exactly three strings and no AppMetadata, unlike code 16, so the
            // remote reader for this code must not expect a presence marker.
            this.remote.transact(17, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            localParcel1.recycle();
        }
        ArrayList list = localParcel2.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        localParcel2.recycle();
        return list;
    }

    /**
     * Same list reply shape as the conditional variants, but the entries are built with
     * UserAttributeParcel.CREATOR, so the remote side must write that type for code 14.
     */
    @Override
    public final List getUserProperties(String paramString1, String paramString2, boolean paramBoolean,
            AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        localParcel1.writeString(paramString1);
        localParcel1.writeString(paramString2);
        ClassLoader cl = ClassLoaderHolder.loader;
        // Parcel has no boolean slot here, so the flag travels as an int, 1 for true and 0 for
        // false, placed between the strings and the AppMetadata marker; moving it would shift
        // every later field the remote side reads.
        localParcel1.writeInt(paramBoolean ? 1 : 0);
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(14, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            localParcel1.recycle();
        }
        ArrayList list = localParcel2.createTypedArrayList(UserAttributeParcel.CREATOR);
        localParcel2.recycle();
        return list;
    }

    /**
     * Origin-based counterpart of getUserProperties on code 15: three strings then the boolean
     * int, with no AppMetadata, and a reply read as a UserAttributeParcel list that may be null.
     */
    @Override
    public final List getUserPropertiesForOrigin(String paramString1, String paramString2, String paramString3,
            boolean paramBoolean) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        localParcel1.writeString(null);
        localParcel1.writeString(paramString2);
        localParcel1.writeString(paramString3);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(paramBoolean ? 1 : 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(15, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            localParcel1.recycle();
        }
        ArrayList list = localParcel2.createTypedArrayList(UserAttributeParcel.CREATOR);
        localParcel2.recycle();
        return list;
    }

    /**
     * One-way in meaning but still a blocking call: the reply carries only the exception header,
     * so both parcels can be recycled together in finally once readException has run.
     */
    @Override
    public final void initializeApp(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(27, localParcel1, localParcel2, 0);
            // Even with no result, readException is needed so a remote failure for code 27
            // surfaces to the caller instead of being silently dropped.
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Same payload as initializeApp, a present marker plus AppMetadata, sent on code 33; only the
     * code tells the remote side which action to take.
     */
    @Override
    public final void unregisterApp(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(33, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * AppMetadata-only call on code 4; as with the other void calls, nothing is read from the
     * reply beyond the exception header.
     */
    @Override
    public final void runDiagnostics(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(4, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Sends two present-marked parcels followed by a binder, in the order the remote reader for
     * code 29 consumes them.
     */
    @Override
    public final void uploadBatches(AppMetadata appMetadata,
            UploadBatchesCriteria parcelable,
            UploadBatchesCallback callback) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        appMetadata.writeToParcel(localParcel1, 0);
        // A second presence marker is needed because each Parcelable argument carries its own; the
        // criteria object must therefore be non-null as well.
        localParcel1.writeInt(1);
        parcelable.writeToParcel(localParcel1, 0);
        // The callback is passed as a binder object so the remote side can call back into this
        // process; the cast means the callback must itself be an IBinder, or a ClassCastException
        // is thrown before transact.
        localParcel1.writeStrongBinder((IBinder) callback);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(29, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * The event is written first and the AppMetadata second, each after its own marker; code 1
     * expects that order, so swapping the arguments would make the remote side misread both
     * objects.
     */
    @Override
    public final void logEvent(EventParcel paramEventParcel, AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        // The event goes through ParcelableWriter rather than its own writeToParcel, in contrast
        // to AppMetadata just below; whatever it writes must match what the remote side reads for
        // an event.
        ParcelableWriter.write(paramEventParcel, localParcel1, 0);
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(1, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * The AppMetadata marker precedes the list, which writeTypedList serializes as a count
     * followed by each entry; a null list is written as count -1.
     */
    @Override
    public final void setBatchUserProperties(AppMetadata paramAppMetadata, List paramList) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        // Every element must be a Parcelable, since writeTypedList writes each entry through that
        // interface; the raw List type leaves this unchecked at compile time.
        localParcel1.writeTypedList(paramList);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(32, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * AppMetadata-only request on code 18, with the same layout and recycling pattern as
     * initializeApp.
     */
    @Override
    public final void clearAppData(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(18, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * The property parcel and the AppMetadata each get their own presence marker, property first,
     * matching the layout the remote reader for code 12 expects.
     */
    @Override
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel paramConditionalUserPropertyParcel, AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramConditionalUserPropertyParcel.writeToParcel(localParcel1, 0);
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(12, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalUserPropertyParcel paramConditionalUserPropertyParcel) {
        throw null;
    }

    /**
     * Code 20 shares the AppMetadata-only layout; the paired startSession call below uses code 26,
     * so the two are told apart only by their codes.
     */
    @Override
    public final void endSession(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(20, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * The only forwarded call with no Parcelable argument: a long followed by three strings, read
     * by the remote side in this same order for code 10.
     */
    @Override
    public final void logInternalEvent(long paramLong, String paramString1, String paramString2, String paramString3) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        localParcel1.writeLong(paramLong);
        localParcel1.writeString(paramString1);
        localParcel1.writeString(paramString2);
        localParcel1.writeString(paramString3);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(10, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * The Bundle is written with its own presence marker ahead of the AppMetadata; the Bundle must
     * be non-null here, because it is always marked as present.
     */
    @Override
    public final void setDefaultEventParameters(Bundle paramBundle, AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramBundle.writeToParcel(localParcel1, 0);
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(19, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * AppMetadata-only call on code 26; it carries no session data beyond the metadata itself.
     */
    @Override
    public final void startSession(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(26, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Code 6, AppMetadata only, with no reply payload to read after the exception header.
     */
    @Override
    public final void resetAnalyticsData(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(6, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Code 25, AppMetadata only; any configuration is produced on the remote side and is not
     * returned in this reply.
     */
    @Override
    public final void fetchConfig(AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(25, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * The attribute comes first and the AppMetadata second, each with a marker, on code 2.
     */
    @Override
    public final void setUserProperty(UserAttributeParcel paramUserAttributeParcel, AppMetadata paramAppMetadata) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramUserAttributeParcel.writeToParcel(localParcel1, 0);
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(2, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Unlike the other Bundle-carrying call, the Bundle here may be null: it is sent after the
     * AppMetadata with marker 0 and no body when it is absent.
     */
    @Override
    public final void setConsentDefaults(AppMetadata paramAppMetadata, Bundle paramBundle) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        // Writing 0 and skipping writeToParcel is what lets the remote side read null; writing 1
        // with no body would make it read past the end of the data.
        if (paramBundle == null) {
            localParcel1.writeInt(0);
        } else {
            localParcel1.writeInt(1);
            paramBundle.writeToParcel(localParcel1, 0);
        }
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(34, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Metadata first, then the upload status parcel, each behind a marker, on code 30.
     */
    @Override
    public final void reportUploadStatus(AppMetadata paramAppMetadata, BatchUploadStatusParcel paramBatchUploadStatusParcel) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        paramAppMetadata.writeToParcel(localParcel1, 0);
        localParcel1.writeInt(1);
        paramBatchUploadStatusParcel.writeToParcel(localParcel1, 0);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(30, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } finally {
            localParcel1.recycle();
            localParcel2.recycle();
        }
    }

    /**
     * Returns raw bytes built remotely from the event and the string; the layout is the event with
     * its marker, then the string, on code 9.
     */
    @Override
    public final byte[] getEventBytes(EventParcel paramEventParcel, String paramString) throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        localParcel1.writeInterfaceToken(this.descriptor);
        ClassLoader cl = ClassLoaderHolder.loader;
        localParcel1.writeInt(1);
        ParcelableWriter.write(paramEventParcel, localParcel1, 0);
        // The string is written without a marker, since Parcel strings already encode null
        // themselves.
        localParcel1.writeString(paramString);
        Parcel localParcel2 = Parcel.obtain();
        try {
            this.remote.transact(9, localParcel1, localParcel2, 0);
            localParcel2.readException();
        } catch (RuntimeException localRuntimeException) {
            localParcel2.recycle();
            throw localRuntimeException;
        } finally {
            localParcel1.recycle();
        }
        // createByteArray reads a length and then that many bytes; a negative length gives null,
        // so callers must handle a null result.
        byte[] bytes = localParcel2.createByteArray();
        localParcel2.recycle();
        return bytes;
    }
}
