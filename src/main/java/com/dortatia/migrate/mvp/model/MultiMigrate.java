/*
 * Wraps one object as an item of a multi-type list and picks its section type from the class of
 * the first element of the wrapped list, the same way MulitiMainBean does.
 */
package com.dortatia.migrate.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MultiMigrate implements MultiItemEntity {

    public static final int MIGRATE_GALARY = 100;
    public static final int MIGRATE_TOOL = 200;
    public static final int MIGRATE_PROJECT = 300;
    public static final int MIGRATE_FEATURED = 400;
    public static final int MIGRATE_LVKA = 500;
    public static final int MIGRATE_LVKA_LIST = 600;
    public static final int MIGRATE_LIVE = 700;
    public static final int MIGRATE_ARTICALE = 800;

    /**
     * Held by reference and examined again on every getItemType call, so changing the list's first
     * element after construction changes the reported type.
     */
    private Object mObj;

    public MultiMigrate(Object obj) {
        this.mObj = obj;
    }

    @Override
    public int getItemType() {
        if (mObj instanceof List) {
            if (((List) mObj).size() != 0 && ((List) mObj).get(0) != null) {
                Object s = ((List) mObj).get(0);
                if (s instanceof MigrateIndexBean.BannersBean) {
                    return MIGRATE_GALARY;
                } else if (s instanceof String) {
                    return MIGRATE_TOOL;
                } else if (s instanceof MigrateRecommendBean) {
                    return MIGRATE_PROJECT;
                } else if (s instanceof ModuleBean) {
                    return MIGRATE_FEATURED;
                } else if (s instanceof MigrateIndexBean.VideoDesBean) {
                    return MIGRATE_LVKA;
                } else if (s instanceof MigrateIndexBean.VideoBean) {
                    return MIGRATE_LVKA_LIST;
                } else if (s instanceof MigrateIndexBean.LiveBean) {
                    return MIGRATE_LIVE;
                } else if (s instanceof MigrateIndexBean.ArticleBean) {
                    return MIGRATE_ARTICALE;
                } else {
                    return -1;
                }
            }
        }
        // Reached for objects that are not lists, for empty lists and for lists whose first
        // element is null.
        return -1;
    }

    public Object getObj() {
        return mObj;
    }
}
