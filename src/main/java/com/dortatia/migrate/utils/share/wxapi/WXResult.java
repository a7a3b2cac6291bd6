/*
 * Holds a WeChat error code and message, and implements Parcelable so it can travel between
 * Android components inside a Parcel.
 */
package com.dortatia.migrate.utils.share.wxapi;

import android.os.Parcel;
import android.os.Parcelable;

public class WXResult implements Parcelable {
    private int     errcode;
    private String  errmsg;

    public int getErrcode() {
        return errcode;
    }
    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
    public String getErrmsg() {
        return errmsg;
    }
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }


    @Override
    public int describeContents() {
        // Returns 0 because the object holds only an int and a String, with no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes errcode and then errmsg. The Parcel constructor must read them back in this same
        // order, or the two values would land in the wrong fields.
        parcel.writeInt(errcode);
        parcel.writeString(errmsg);
    }

    public static final Parcelable.Creator<WXResult> CREATOR
            = new Parcelable.Creator<WXResult>() {
        public WXResult createFromParcel(Parcel in) {
            return new WXResult(in);
        }

        public WXResult[] newArray(int size) {
            return new WXResult[size];
        }
    };

    /**
     * Leaves errcode at 0 and errmsg at null until the setters are called.
     */
    public WXResult(){

    }

    public WXResult(Parcel parcel){
        errcode = parcel.readInt();
        errmsg = parcel.readString();
    }


}
