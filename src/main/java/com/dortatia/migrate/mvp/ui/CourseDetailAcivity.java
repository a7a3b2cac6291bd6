/*
 * Activity built on BaseActivity whose initView returns 0 and whose initData does nothing with the
 * saved state.
 */
package com.dortatia.migrate.mvp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dortatia.migrate.base.BaseActivity;

public class CourseDetailAcivity extends BaseActivity {


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
