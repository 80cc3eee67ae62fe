/*
 * Subclasses FirebaseMessagingService without overrides, keeping the library's default behaviour.
 */
package app.evdadex.utils;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class FirebaseInstanceID extends FirebaseMessagingService {
}
