/*
 * Dialog fragment with inline date and time pickers that emits one combined DateTimeInfo when the
 * set button is pressed. setupUi seeds both pickers from an optional preset Calendar or from now,
 * and a listener keeps the shared TimeInfo in step with the time picker. set then reads the date
 * picker, fills in the DateInfo, emits and completes the subject. The dismiss button closes the
 * dialog without emitting. Builders for the limits and the preset must be called before the UI is
 * set up.
 */
package com.symebex.app.shared.ui.time.datetimepicker;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.symebex.app.R;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.ui.time.datepicker.DateInfo;
import com.symebex.app.shared.ui.time.timepicker.TimeInfo;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.sha.kamel.navigator.Navigator;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

public class RxDateTimePickerDialog extends BaseDialogFrag
{
    
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.timePicker)
    TimePicker timePicker;
    
    private TimeInfo timeInfo;
    private DateTimeInfo dateTimeInfo;
    /**
     * Completed after the first emission, so an instance yields one result, and subscribers added
     * later miss it.
     */
    private PublishSubject<DateTimeInfo> subject;
    
    private long min, max;
    
    /**
     * Preset selection; package-visible and may stay null until setupUi substitutes the current
     * time.
     */
    Calendar calendar;
    
    public RxDateTimePickerDialog()
    {
        // timeInfo is the same object later attached to dateTimeInfo, so time picker changes reach
        // the result without copying.
        this.timeInfo = new TimeInfo();
        this.dateTimeInfo = new DateTimeInfo();
        this.subject = PublishSubject.create();
    }
    
    @Override
    protected void initDagger()
    {
        
    }
    
    @Override
    protected void setupUi()
    {
        
        if (calendar == null)
        {
            calendar = Calendar.getInstance();
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        
        // Seeding timeInfo here means the preset time is emitted even if the user never touches
        // the time picker.
        timeInfo.minute = minute;
        timeInfo.hourOfDay = hour;
        
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        
        dateTimeInfo.timeInfo = this.timeInfo;
        
        timePicker.setOnTimeChangedListener((view, hourOfDay, minute1) -> {
            timeInfo.hourOfDay = hourOfDay;
            timeInfo.minute = minute1;
        });
        
        // Zero means no limit.
        if (min > 0)
            datePicker.setMinDate(min);
        if (max > 0)
            datePicker.setMaxDate(max);
        // Calendar months are 0-based, which matches what DatePicker expects.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        
    }
    
    public static RxDateTimePickerDialog newInstance()
    {
        return new RxDateTimePickerDialog();
    }
    
    @Override
    public int resourceLayout()
    {
        return R.layout.frag_dialog_date_time_picker;
    }
    
    @OnClick({R.id.btn_set,
              R.id.btn_dismiss})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // Emits first and then closes. The dismiss branch closes without emitting, so
            // subscribers see nothing on cancel.
            case R.id.btn_set:
                set();
                dismiss();
                break;
            case R.id.btn_dismiss:
                dismiss();
                break;
        }
    }
    
    private void set()
    {
        // Date-only value at local midnight; the chosen time is kept separately in timeInfo.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, datePicker.getYear());
        c.set(Calendar.MONTH, datePicker.getMonth());
        c.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        
        dateTimeInfo.dateInfo = new DateInfo(datePicker.getYear(),
                datePicker.getMonth() + 1,
                datePicker.getMonth(),
                datePicker.getDayOfMonth(), c.getTime());
        // Emits the instance field itself rather than a copy.
        subject.onNext(dateTimeInfo);
        subject.onComplete();
    }
    
    public Observable<DateTimeInfo> asObservable()
    {
        return subject;
    }
    
    public RxDateTimePickerDialog maxDate(long max)
    {
        this.max = max;
        return this;
    }
    
    public RxDateTimePickerDialog minDate(long min)
    {
        this.min = min;
        return this;
    }
    
    public RxDateTimePickerDialog setSelectedCalendar(Calendar calendar)
    {
        this.calendar = calendar;
        return this;
    }
    
    @Override
    public RxDateTimePickerDialog show(Context context)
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
