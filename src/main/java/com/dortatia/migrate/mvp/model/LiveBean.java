/*
 * Wraps the list of live entries, reusing the item type nested in MigrateIndexBean instead of
 * defining its own.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class LiveBean {

    private List<MigrateIndexBean.LiveBean> live_arr;

    public List<MigrateIndexBean.LiveBean> getLive_arr() {
        return live_arr;
    }

    public void setLive_arr(List<MigrateIndexBean.LiveBean> live_arr) {
        this.live_arr = live_arr;
    }
}
