/*
 * Groups two lists of MigrateBean, one under project and one under recommand. Both are stored by
 * reference and stay null until their setters run.
 */
package com.dortatia.migrate.mvp.model;

import java.util.List;

public class MigrateListBean {

    private List<MigrateBean> project;
    private List<MigrateBean> recommand;

    public List<MigrateBean> getProject() {
        return project;
    }

    public void setProject(List<MigrateBean> project) {
        this.project = project;
    }

    public List<MigrateBean> getRecommand() {
        return recommand;
    }

    public void setRecommand(List<MigrateBean> recommand) {
        this.recommand = recommand;
    }

}
