/*
 * Shows home-page articles in RelatedAdapter rows, handing it a new ArrayList copy, so later
 * changes to the caller's list don't reach the adapter.
 */
package com.dortatia.migrate.mvp.adapter;

import com.dortatia.migrate.mvp.model.MigrateIndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页文章，行与相关文章相同
 */
public class ArticaleAdapter extends RelatedAdapter {

    public ArticaleAdapter(List<MigrateIndexBean.ArticleBean> data) {
        super(new ArrayList<>(data));
    }
}
