/*
 * ButterKnife binding for the date-time dialog. The constructor looks up both pickers and both
 * buttons in the inflated view, failing if any is missing, and routes both button clicks to the
 * dialog's onClick, which tells them apart by id. unbind reverses this by clearing the fields and
 * listeners.
 */
package com.symebex.app.shared.ui.time.datetimepicker;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

public class RxDateTimePickerDialog_ViewBinding implements Unbinder
{
    private RxDateTimePickerDialog target;
    
    private View view7f0a010a;
    private View view7f0a00fe;
    
    public RxDateTimePickerDialog_ViewBinding(final RxDateTimePickerDialog target, View source)
    {
        this.target = target;
        
        View view;
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
        view = Utils.findRequiredView(source, R.id.btn_set, "method 'onClick'");
        view7f0a010a = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
        view7f0a00fe = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }
    
    @Override
    public void unbind()
    {
        RxDateTimePickerDialog target = this.target;
        // A second unbind throws because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.datePicker = null;
        target.timePicker = null;
        
        // Listeners are removed so the buttons no longer reference the dialog.
        view7f0a010a.setOnClickListener(null);
        view7f0a010a = null;
        view7f0a00fe.setOnClickListener(null);
        view7f0a00fe = null;
    }
}
