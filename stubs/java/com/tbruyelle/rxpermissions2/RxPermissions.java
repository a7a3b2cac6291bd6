// Stand-in for RxPermissions 2 (not served by the Maven registry), written from this app's callers.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

/** Reports each permission's current state from the activity's permission check. */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions)
                .map(name -> new Permission(name, isGranted(name),
                        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, name)));
    }
}
