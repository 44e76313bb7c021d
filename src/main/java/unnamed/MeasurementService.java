/*
 * The measurement service of Play services, as an app's measurement client calls it across
 * processes (MeasurementServiceProxy writes each call into a parcel for the remote binder). Each
 * method is one call of the service, in the proxy's order; the callbacks it is handed are binders
 * of the caller's side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

import java.util.List;

public interface MeasurementService extends IInterface {
    List getSessionEventsUnimplemented(AppMetadata paramAppMetadata) throws RemoteException;

    void requestAppMetadataCallback(AppMetadata paramAppMetadata, MetadataCallback paramMetadataCallback) throws RemoteException;

    void handleEventWithPackage(EventParcel paramEventParcel, String paramString) throws RemoteException;

    ConsentParcel getConsent(AppMetadata appMetadata) throws RemoteException;

    String getAppInstanceId(AppMetadata paramAppMetadata) throws RemoteException;

    List getUserPropertiesUnimplemented(AppMetadata paramAppMetadata, boolean paramBoolean) throws RemoteException;

    List getConditionalUserProperties(String paramString1, String paramString2, AppMetadata paramAppMetadata) throws RemoteException;

    List getConditionalUserPropertiesForOrigin(String paramString1, String paramString2, String paramString3) throws RemoteException;

    List getUserProperties(String paramString1, String paramString2, boolean paramBoolean, AppMetadata paramAppMetadata) throws RemoteException;

    List getUserPropertiesForOrigin(String paramString1, String paramString2, String paramString3, boolean paramBoolean) throws RemoteException;

    void initializeApp(AppMetadata paramAppMetadata) throws RemoteException;

    void unregisterApp(AppMetadata paramAppMetadata) throws RemoteException;

    void runDiagnostics(AppMetadata paramAppMetadata) throws RemoteException;

    void uploadBatches(AppMetadata appMetadata, UploadBatchesCriteria parcelable, UploadBatchesCallback callback) throws RemoteException;

    void logEvent(EventParcel paramEventParcel, AppMetadata paramAppMetadata) throws RemoteException;

    void setBatchUserProperties(AppMetadata paramAppMetadata, List paramList) throws RemoteException;

    void clearAppData(AppMetadata paramAppMetadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserPropertyParcel paramConditionalUserPropertyParcel, AppMetadata paramAppMetadata) throws RemoteException;

    void clearConditionalUserProperty(ConditionalUserPropertyParcel paramConditionalUserPropertyParcel) throws RemoteException;

    void endSession(AppMetadata paramAppMetadata) throws RemoteException;

    void logInternalEvent(long paramLong, String paramString1, String paramString2, String paramString3) throws RemoteException;

    void setDefaultEventParameters(Bundle paramBundle, AppMetadata paramAppMetadata) throws RemoteException;

    void startSession(AppMetadata paramAppMetadata) throws RemoteException;

    void resetAnalyticsData(AppMetadata paramAppMetadata) throws RemoteException;

    void fetchConfig(AppMetadata paramAppMetadata) throws RemoteException;

    void setUserProperty(UserAttributeParcel paramUserAttributeParcel, AppMetadata paramAppMetadata) throws RemoteException;

    void setConsentDefaults(AppMetadata paramAppMetadata, Bundle paramBundle) throws RemoteException;

    void reportUploadStatus(AppMetadata paramAppMetadata, BatchUploadStatusParcel paramBatchUploadStatusParcel) throws RemoteException;

    byte[] getEventBytes(EventParcel paramEventParcel, String paramString) throws RemoteException;
}
