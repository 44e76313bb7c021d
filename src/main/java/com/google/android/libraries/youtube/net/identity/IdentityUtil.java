/*
 * Builds data-sync ID strings from an ID and an optional delegation ID, using "||" as the
 * separator.
 */
package com.google.android.libraries.youtube.net.identity;

import unnamed.LogHelper;

public final class IdentityUtil
{
  private IdentityUtil() {}
  
  public static String createDataSyncIdForMadisonDelegation(String id, String delegationId)
  {
    return createDataSyncIdInternal(id, delegationId);
  }
  
  private static String createDataSyncIdInternal(String id, String delegationId)
  {
    // delegationId must be non-null; an empty one means no delegation, so id "abc" becomes
    // "abc||".
    if (delegationId.isEmpty()) {
      return String.valueOf(id).concat("||");
    }
    return LogHelper.concat(delegationId, id, "||");
  }
  
  public static String createDataSyncIdWithoutDelegation(String id)
  {
    return createDataSyncIdInternal(id, "");
  }
}
