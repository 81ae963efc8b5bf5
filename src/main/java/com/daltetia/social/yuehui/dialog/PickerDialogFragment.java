/*
 * Single-wheel picker dialog whose options are one of four AppointmentConfig string arrays, chosen
 * by type. A constructor picks the options and starting index, create restores them from the
 * arguments, and init fills the wheel. Pressing complete reports the type, index and option text
 * to the parent fragment's DialogBack before dismissing.
 */
package com.daltetia.social.yuehui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;

public class PickerDialogFragment extends MDialogFragment {
    private TextView complete;

    private NumberPicker picker;

    private int type;
    private int def = 0;
    private String[] content = new String[]{};

    /**
     * Each constructor also keeps type, def and content in the arguments, from which create reads
     * them, so a picker the system recreates through the no-argument constructor shows the same
     * options and hands back the same type.
     */
    public PickerDialogFragment(int type, String hv) {
        this.type = type;
        // Types outside 0 to 3 leave content as the empty array.
        switch (type) {
            case 0:
                content = AppointmentConfig.hasFriends;
                break;
            case 1:
                content = AppointmentConfig.appointmentType;
                break;
            case 2:
                content = AppointmentConfig.appointmentContent;
                break;
            case 3:
                content = AppointmentConfig.appointmentdate;
                break;
        }
        // Selects the last option equal to hv. With no match def stays 0, so the first option is
        // shown.
        for (int i = 0; i < content.length; i++) {
            if (content[i].equals(hv)) {
                def = i;
            }
        }
        keepArguments();
    }

    public PickerDialogFragment(int type, int d) {
        this.type = type;
        // Must be a valid index into the chosen options, since init sets it as the wheel value
        // unchanged.
        def = d;
        switch (type) {
            case 0:
                content = AppointmentConfig.hasFriends;
                break;
            case 1:
                content = AppointmentConfig.appointmentType;
                break;
            case 2:
                content = AppointmentConfig.appointmentContent;
                break;
            case 3:
                content = AppointmentConfig.appointmentdate;
                break;
        }
        keepArguments();
    }

    /**
     * Used when the system recreates the fragment; everything it needs then comes from the
     * arguments.
     */
    public PickerDialogFragment() {
    }

    private void keepArguments() {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("def", def);
        args.putStringArray("content", content);
        setArguments(args);
    }

    @Override
    protected void create(Bundle state) {
        setContentView(R.layout.view_picker);
        // These reads override the constructor's fields, so the arguments alone decide what is
        // shown.
        type = getArguments().getInt("type");
        def = getArguments().getInt("def");
        content = getArguments().getStringArray("content");
    }

    @Override
    protected void init() {
        complete = findViewById(R.id.complete);
        picker = findViewById(R.id.picker);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        // Wheel value n shows content[n], so the value doubles as the index returned on complete.
        picker.setDisplayedValues(content);
        picker.setMaxValue(content.length - 1);
        picker.setValue(def);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                // Only logs the option to standard output; the choice is read when complete is
                // pressed.
                System.out.println("Selected:" + content[newVal]);
            }
        });

        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DialogBack) getParentFragment()).dialogCallback(type, picker.getValue(), content[picker.getValue()]);
                dismiss();
            }
        });
    }
}
