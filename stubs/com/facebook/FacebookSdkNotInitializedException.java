// Stand-in for the Facebook SDK's FacebookSdkNotInitializedException.
package com.facebook;

public class FacebookSdkNotInitializedException extends RuntimeException {
    public FacebookSdkNotInitializedException(String message) {
        super(message);
    }
}
