/*
 * Requests Android runtime permissions through RxPermissions and reports the outcome through a
 * three-method callback. requestPermission first keeps only the permissions not yet granted; if
 * none remain it calls success at once, otherwise it asks for the rest and sorts the results into
 * lists. Each denial is split by whether a rationale may still be shown: those go to the failure
 * callback, the others to the never-ask-again callback. Success fires only when neither list has
 * entries. The other public methods fix the permission set for a common feature and delegate to
 * requestPermission.
 */
package com.dortatia.migrate.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import timber.log.Timber;

/**
 * Android permissions utils
 */

public class PermissionUtil {

    public static final String TAG = "Permission";

    /*
     * Callback Interface after request permission
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /**
         * Receives the denied permissions whose shouldShowRequestPermissionRationale flag was
         * true, so asking again can still show the system dialog.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * Receives the denied permissions whose rationale flag was false, which requestPermission
         * treats as never ask again.
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Utils class constructor
     */
    private PermissionUtil() {
        // Throwing here also stops reflective instantiation of this static-only helper.
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * request permission method
     *
     * @param requestPermission Callback interface
     * @param rxPermissions     RxPermission
     * @param rxErrorHandler    RxErrorHandle
     * @param permissions       request permission list
     */
    public static void requestPermission(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler, String... permissions) {
        // A null or empty list returns without calling any callback, so the caller gets no result
        // at all.
        if (permissions == null || permissions.length == 0) return;

        List<String> unPermissionList = new ArrayList<>();

        for (String permission : permissions) {
            // Already granted permissions are dropped here, so only the missing ones are requested
            // from the user.
            if (!rxPermissions.isGranted(permission)) {
                unPermissionList.add(permission);
            }
        }

        // buffer collects the per-permission results into one list. Its size is the full input
        // count, not the missing count, so a shorter list is delivered only when the source
        // completes.
        if (unPermissionList.isEmpty()) requestPermission.onRequestPermissionSuccess();
        else
            rxPermissions.requestEach(unPermissionList.toArray(new String[unPermissionList.size()]))
                    .buffer(permissions.length)
                    .subscribe(new ErrorHandleSubscriber<List<Permission>>(rxErrorHandler) {
                        // Errors from the request stream go to the RxErrorHandler through
                        // ErrorHandleSubscriber, not to any of the three callbacks.
                        @Override
                        public void onNext(@NonNull List<Permission> permissions) {

                            List<String> permissionFailures = new ArrayList<>();
                            List<String> permissionAskNeverAgainFailures = new ArrayList<>();
                            for (Permission permission : permissions) {

                                if (!permission.granted) {

                                    // A denial with a false rationale flag is classed as never ask
                                    // again; a denial with a true flag can still be asked again.
                                    if (permission.shouldShowRequestPermissionRationale) permissionFailures.add(permission.name);
                                    else permissionAskNeverAgainFailures.add(permission.name);
                                }
                            }

                            if (permissionFailures.size() > 0) {
                                Timber.tag(TAG).d("Request permissions failure");
                                requestPermission.onRequestPermissionFailure(permissionFailures);
                            }


                            // Runs independently of the check above, so mixed denials trigger both
                            // failure callbacks in the same pass.
                            if (permissionAskNeverAgainFailures.size() > 0) {
                                Timber.tag(TAG).d("Request permissions failure with ask never again");
                                requestPermission.onRequestPermissionFailureWithAskNeverAgain(permissionAskNeverAgainFailures);
                            }


                            // Success is reported only when every result in the buffer was
                            // granted.
                            if (permissionFailures.size() == 0 && permissionAskNeverAgainFailures.size() == 0) {
                                Timber.tag(TAG).d("Request permissions success");
                                requestPermission.onRequestPermissionSuccess();
                            }
                        }
                    });
    }

    /**
     * request CAMERA permission
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        // The camera request also asks for external storage write access, so both must be granted
        // for success.
        requestPermission(requestPermission, rxPermissions, rxErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * request WRITE_EXTERNAL_STORAGE permission
     */
    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermission(requestPermission, rxPermissions, rxErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * request SEND_SMS permission
     */
    public static void sendSms(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermission(requestPermission, rxPermissions, rxErrorHandler, Manifest.permission.SEND_SMS);
    }

    /**
     * request CALL_PHONE permission
     */
    public static void callPhone(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermission(requestPermission, rxPermissions, rxErrorHandler, Manifest.permission.CALL_PHONE);
    }

    /**
     * request READ_PHONE_STATE permission
     */
    public static void readPhonestate(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler rxErrorHandler) {
        requestPermission(requestPermission, rxPermissions, rxErrorHandler, Manifest.permission.READ_PHONE_STATE);
    }
}
