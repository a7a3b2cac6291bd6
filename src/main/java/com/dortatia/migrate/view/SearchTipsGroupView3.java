/*
 * The tag flow layout with a single-group initViews that always reports group 0.
 */
package com.dortatia.migrate.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class SearchTipsGroupView3 extends SearchTipsGroupView {

    public SearchTipsGroupView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViews(List<String> tags, OnItemClick listener) {
        initViews(tags, 0, listener);
    }
}
