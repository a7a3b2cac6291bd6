/*
 * Classifies one icon for a multi-type list: an is_big value of exactly 1 gives MODULE_ONE (100),
 * and any other value, such as 0 or 2, gives MODULE_MORE (200).
 */
package com.dortatia.migrate.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiModule implements MultiItemEntity {

    public static final int MODULE_ONE = 100;
    public static final int MODULE_MORE = 200;

    private ModuleBean.IconBean mObj;

    public MultiModule(ModuleBean.IconBean obj) {
        this.mObj = obj;
    }

    @Override
    public int getItemType() {
        // A null icon passed to the constructor makes this line throw NullPointerException.
        if (mObj.getIs_big() == 1) {
            return MODULE_ONE;
        } else {
            return MODULE_MORE;
        }
    }

    public Object getObj() {
        return mObj;
    }
}
