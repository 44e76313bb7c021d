/*
 * Stands for the account representation of the Google notifications platform library (not
 * served): the account a registration result or a stored notification belongs to. The app only
 * hands it on.
 */
package com.google.android.libraries.notifications.platform.registration;

public interface AccountRepresentation {
}
