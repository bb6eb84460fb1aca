/*
 * Shows a platform date dialog with the day spinner hidden and reports the chosen date once
 * through an RxJava subject. Callers chain min and max limits, call show, then subscribe through
 * asObservable. onDateSet emits a DateInfo and completes the subject, so each instance delivers at
 * most one value. The limits are read only when the dialog is built.
 */
package com.symebex.app.shared.ui.time.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.symebex.app.shared.util.CrashlyticsUtil;
import com.sha.kamel.navigator.Navigator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

public class RxDatePickerDialog extends DialogFragment
                                implements DatePickerDialog.OnDateSetListener
{
    
    /**
     * Hot subject: a subscriber added after onDateSet misses the value, and cancelling the dialog
     * emits nothing and leaves the subject uncompleted.
     */
    private PublishSubject<DateInfo> subject;
    
    /**
     * Epoch-millisecond limits; zero, the default, means no limit.
     */
    private long min, max;
    
    public static RxDatePickerDialog newInstance()
    {
        return new RxDatePickerDialog();
    }
    
    {
        subject = PublishSubject.create();
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        final Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH);
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        
        // Opens on today's date, with this fragment as the listener.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day)
        {
            @Override
            protected void onCreate(Bundle savedInstanceState)
            {
                super.onCreate(savedInstanceState);
                // Hide the day spinner so only month and year can be picked
                int day_id = getContext().getResources().getIdentifier("android:id/day", null, null);
                if (day_id != 0)
                {
                    View dayPicker = findViewById(day_id);
                    if (dayPicker != null)
                    {
                        dayPicker.setVisibility(View.GONE);
                    }
                }
            }
        };
        
        // Limits must be set before the dialog is created, because they are applied only here.
        if (min > 0)
            dialog.getDatePicker().setMinDate(min);
        if (max > 0)
            dialog.getDatePicker().setMaxDate(max);
        
        return dialog;
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        
        // The month is passed in both forms: picking March gives month 3 and monthZeroIndexed 2.
        // The Date is that day at local midnight.
        subject.onNext(new DateInfo(year, month + 1, month, day, c.getTime()));
        subject.onComplete();
    }
    
    public RxDatePickerDialog max(long max)
    {
        this.max = max;
        return this;
    }
    
    public RxDatePickerDialog min(long min)
    {
        this.min = min;
        return this;
    }
    
    public Observable<DateInfo> asObservable()
    {
        return subject;
    }
    
    /**
     * Any failure to show is logged and swallowed, and this is returned either way so asObservable
     * can still be chained.
     */
    public RxDatePickerDialog show(Context context)
    {
        try
        {
            new Navigator(context).showDialogFragment(this);
        } catch (Exception e)
        {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
        return this;
    }
}
