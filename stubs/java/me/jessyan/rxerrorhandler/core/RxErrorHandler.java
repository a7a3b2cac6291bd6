// Stand-in for RxErrorHandler (not served by the Maven registry), written from this app's callers.
package me.jessyan.rxerrorhandler.core;

public class RxErrorHandler {

    public void handleError(Throwable throwable) {
        // Only prints; the library hands errors to its listener.
        throwable.printStackTrace();
    }
}
