/*
 * The engagement panel module's anonymous object, made anew for each engagement panel controller
 * (EngagementPanelProvider); its users only pass it on.
 */
package com.google.android.apps.youtube.unplugged.engagementpanel.module;

public final class EngagementPanelModule$1 {
}
