// Stand-in for GSYVideoPlayer (not served by the Maven registry), written from this app's callers.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int sShowType;

    public static void setShowType(int showType) {
        sShowType = showType;
    }
}
