/*
 * Ad request outcomes, each paired with the CuePointStatus that reports it.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$CuePointStatus;

public enum AdRequestStatus {
	/**
	 * Several constants map to a status with a different name, such as NOT_FORWARDED to
	 * RATE_CONTROL_BY_CLIENT and REMOVED to DELETED, so convert through the status field, not by
	 * matching names.
	 */
	OK(CuePointDataProviderWrapper$CuePointStatus.OK), 
	RATE_CONTROL(CuePointDataProviderWrapper$CuePointStatus.RATE_CONTROL), 
	SERVER_ERROR(CuePointDataProviderWrapper$CuePointStatus.SERVER_ERROR), 
	INACTIVE(CuePointDataProviderWrapper$CuePointStatus.INACTIVE), 
	NO_DAI_CONFIG_RETURNED_IN_GAB(CuePointDataProviderWrapper$CuePointStatus.NO_DAI_CONFIG_FROM_GAB), 
	NOT_FORWARDED(CuePointDataProviderWrapper$CuePointStatus.RATE_CONTROL_BY_CLIENT), 
	CACHE_MISS_AND_ON_DEMAND_DISABLED(CuePointDataProviderWrapper$CuePointStatus.CACHE_MISS), 
	REMOVED(CuePointDataProviderWrapper$CuePointStatus.DELETED);

	public final CuePointDataProviderWrapper$CuePointStatus status;

	AdRequestStatus(final CuePointDataProviderWrapper$CuePointStatus status) {
		this.status = status;
	}
}
