/*
 * Names a group of home-page icons and holds them as IconBean entries, each with a cover image, a
 * house_id and an is_big value stored as an int.
 */
package com.dortatia.migrate.mvp.model;

import java.io.Serializable;
import java.util.List;

public class ModuleBean {

    private String name;
    private List<IconBean> icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public void setIcon(List<IconBean> icon) {
        this.icon = icon;
    }

    /**
     * Only IconBean implements Serializable and the outer ModuleBean does not, so a single icon
     * can be put into an Intent extra or a Bundle but the whole group cannot.
     */
    public static class IconBean implements Serializable {

        /**
         * An int rather than a boolean, so callers decide which values count as big; it reads 0
         * when unset.
         */
        private int is_big;
        private String cover;
        private String house_id;

        public int getIs_big() {
            return is_big;
        }

        public void setIs_big(int is_big) {
            this.is_big = is_big;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getHouse_id() {
            return house_id;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }
    }
}
