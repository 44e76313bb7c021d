package unnamed;

/** Events in the lifecycle of prefetch services, cache entries and ad requests. */
public enum PrefetchEvent {
    /* Prefetch Service Lifecycle related */

    /** A prefetch service is initialized. */
    PREFETCH_SERVICE_INITIALIZED,
    /** A prefetch service is expired. */
    PREFETCH_SERVICE_EXPIRED,
    /** An error when expiring a prefetch service for an invalid service ID. */
    PREFETCH_SERVICE_ERROR_EXPIRING_FOR_INVALID_SERVICE_ID,
    /** An error when the maximum number of prefetch services is exceeded. */
    PREFETCH_SERVICE_ERROR_MAX_SERVICES_EXCEEDED,

    /* Cache Entry Lifecycle related */

    /** A new cache entry is ingested. */
    CACHE_INGESTED,
    /** The data was found in the cache. */
    CACHE_HIT,
    /** The data was not found in the cache. */
    CACHE_MISS,
    /** The cache lookup was refused due to an invalid service ID. */
    CACHE_MISS_INVALID_SERVICE_ID,
    /** The cache entry expired because its owning service expired. */
    CACHE_EXPIRED_SERVICE_EXPIRED,
    /** The cache entry was overwritten by a more recent one. */
    CACHE_EXPIRED_OPPORTUNITY_OVERWRITTEN,
    /** The cache entry reached its TTL. */
    CACHE_EXPIRED_TTL_REACHED,
    /** The cache TTL was invalid and the default was used instead. */
    CACHE_ERROR_INVALID_CACHE_TTL_FALLBACK_DEFAULT,
    /** The owning service expired before the cache entry did. */
    CACHE_ERROR_SERVICE_EXPIRED_BEFORE_CACHE_EXPIRATION,

    /* Ad Data Request Lifecycle related */

    /** An ad request is scheduled but not yet in flight. */
    AD_REQUEST_SCHEDULED,
    /** An ad request is in flight. */
    AD_REQUEST_IN_FLIGHT,
    /** An ad response succeeded. */
    AD_RESPONSE_SUCCEEDED,
    /** An ad response failed. */
    AD_RESPONSE_FAILED,
    /** An ad request is expired since it's completed. */
    AD_REQUEST_EXPIRED_COMPLETED,
    /** An ad request is expired since its owning service is expired. */
    AD_REQUEST_EXPIRED_SERVICE_EXPIRED,
    /** An ad request is expired since it was cancelled. */
    AD_REQUEST_EXPIRED_CANCELLED,
    /** An error when an ad request is in flight for an invalid service ID. */
    AD_REQUEST_ERROR_IN_FLIGHT_FOR_INVALID_SERVICE_ID,
    /** An error when an ad request completed with success for an invalid service ID. */
    AD_REQUEST_ERROR_COMPLETED_SUCCESS_FOR_INVALID_SERVICE_ID,
    /** An error when an ad request completed with failure for an invalid service ID. */
    AD_REQUEST_ERROR_COMPLETED_FAILURE_FOR_INVALID_SERVICE_ID;
}
