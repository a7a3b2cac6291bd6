/*
 * Wraps one object as an item of a multi-type list and reports its card type from the class of the
 * first element in the wrapped list.
 */
package com.dortatia.migrate.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MulitiMainBean implements MultiItemEntity {

    /**
     * These are the type codes getItemType returns; -1 means the object is not a non-empty list of
     * a known card type.
     */
    public static final int CARD_REQUIRED = 100;
    public static final int CARD_VIDEO = 200;
    public static final int CARD_NEWS = 300;
    public static final int CARD_SERVICE = 400;
    public static final int CARD_COOP = 500;
    public static final int CARD_HOT = 600;

    private Object mObj;

    public MulitiMainBean(Object obj) {
        this.mObj = obj;
    }

    @Override
    public int getItemType() {
        // For example, a list whose first element is a MainBean.VideoBean yields 200. An empty
        // list, a null first element or an object that is not a list all give -1. Only the first
        // element is checked, so a mixed list takes the type of its first element.
        if (mObj instanceof List) {
            if (((List) mObj).size() != 0 && ((List) mObj).get(0) != null) {
                Object s = ((List) mObj).get(0);
                if (s instanceof MainBean.MustCardBean) {
                    return CARD_REQUIRED;
                } else if (s instanceof MainBean.NewsBean) {
                    return CARD_NEWS;
                } else if (s instanceof MainBean.ServiceGuaranteeBean) {
                    return CARD_SERVICE;
                } else if (s instanceof MainBean.CooperationBean) {
                    return CARD_COOP;
                } else if (s instanceof MainBean.VideoBean) {
                    return CARD_VIDEO;
                } else if (s instanceof MainBean.BottomPhoneBean) {
                    return CARD_HOT;
                } else {
                    return -1;
                }
            }
        }
        return -1;
    }

    public Object getObj() {
        return mObj;
    }
}
