/*
 * Tap callback with item index and group, as SearchTipsGroupView calls it.
 */
package com.dortatia.migrate.view;

public interface OnItemClick {
    void onClick(int index, int group);
}
