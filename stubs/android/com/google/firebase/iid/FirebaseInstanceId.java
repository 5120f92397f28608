/*
 * Stand-in for the push-messaging instance id (not served here): there is no messaging service,
 * so no token is ever issued.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
