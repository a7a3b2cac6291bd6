/*
 * Builds an indeterminate, non-cancelable Android ProgressDialog with a given message, through one
 * eagerly created shared instance.
 */
package com.dortatia.migrate.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtil {
    private static ProgressDialogUtil ourInstance = new ProgressDialogUtil();

    public static ProgressDialogUtil getInstance() {
        return ourInstance;
    }

    public ProgressDialog progressDialog(Context mActivity, String message) {
        ProgressDialog mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setIndeterminate(true);
        // Appending an empty string turns a null message into the text "null".
        mProgressDialog.setMessage(message + "");
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }
}
