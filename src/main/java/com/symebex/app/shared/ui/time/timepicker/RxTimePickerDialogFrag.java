/*
 * Wraps the platform time dialog in a fragment that reports the chosen hour and minute once
 * through an RxJava subject. show displays it, asObservable gives the stream, and onTimeSet emits
 * a TimeInfo and then completes. Cancelling emits nothing.
 */
package com.symebex.app.shared.ui.time.timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.symebex.app.shared.util.CrashlyticsUtil;
import com.sha.kamel.navigator.Navigator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

public class RxTimePickerDialogFrag extends DialogFragment implements TimePickerDialog.OnTimeSetListener
{
    
    private PublishSubject<TimeInfo> subject;
    
    public static RxTimePickerDialogFrag newInstance()
    {
        return new RxTimePickerDialogFrag();
    }
    
    {
        subject = PublishSubject.create();
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        
        // Opens at the current time; false selects the 12-hour AM/PM layout.
        return new TimePickerDialog(getActivity(), this, hour, minute, false);
    }
    
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute)
    {
        // hourOfDay arrives as 0-23 regardless of the 12-hour display, so 3 PM is 15.
        subject.onNext(new TimeInfo(hourOfDay, minute));
        subject.onComplete();
    }
    
    public Observable<TimeInfo> asObservable()
    {
        return subject;
    }
    
    /**
     * Failures to show are logged and swallowed, and this is returned so calls can be chained.
     */
    public RxTimePickerDialogFrag show(Context context)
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
