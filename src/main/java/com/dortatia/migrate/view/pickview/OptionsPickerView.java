/*
 * Single-column picker shown in an AlertDialog. The setters only store the options, the wrap flag
 * and the listener. Each show builds a new NumberPicker over the options, and OK sends the chosen
 * index to the listener.
 */
package com.dortatia.migrate.view.pickview;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.NumberPicker;

import java.util.ArrayList;

/**
 * 单列选择器
 */
public class OptionsPickerView {
    private Context context;
    private ArrayList<String> options;
    private boolean cyclic;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<String> options) {
        this.options = options;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void show() {
        NumberPicker picker = new NumberPicker(context);
        // Keeps focus off the picker's text field, so no keyboard opens and values cannot be
        // typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        // setPicker must have been called with at least one option: null throws here, and an empty
        // list gives a max of -1, which NumberPicker rejects. Three options give the range 0..2.
        picker.setMaxValue(options.size() - 1);
        // The value stays an index, and these strings are only what is displayed for each index.
        picker.setDisplayedValues(options.toArray(new String[0]));
        // NumberPicker wraps only when there are more values than its wheel shows at once.
        picker.setWrapSelectorWheel(cyclic);
        new AlertDialog.Builder(context)
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (optionsSelectListener != null) {
                        // Only the first index carries the choice; the other two are always 0.
                        optionsSelectListener.onOptionsSelect(picker.getValue(), 0, 0);
                    }
                })
                .show();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
