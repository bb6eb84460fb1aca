/*
 * Collects a subject and details for a report or support request and submits them through the view
 * model. The factory methods set the report id, the report type and an optional callback on the
 * new instance. The report type picks the toolbar title, and a non-null callback pre-fills the
 * subject. Submitting validates both fields, builds a Report from the id, the type's value and the
 * two texts, and hands it with the callback to the view model.
 */
package com.symebex.app.ui.report;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Report;
import com.symebex.app.databinding.FragmentReportBinding;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.KeepScreenshoot;

import javax.annotation.Nullable;

public class ReportFrag extends BaseFragment<FragmentReportBinding, ReportViewModel>
        implements KeepScreenshoot {

    /**
     * Id passed into the Report; the factory that takes only a type sets it to -1.
     */
    private long reportId;
    @Nullable
    private BooleanConsumer callback;
    private ReportType reportType;
    private Intent intent;

    @Override
    protected Class<ReportViewModel> viewModelClass() {
        return ReportViewModel.class;
    }

    public static ReportFrag newInstance(ReportType reportType) {
        return newInstance(-1, reportType);
    }

    public static ReportFrag newInstance(long reportId, ReportType reportType) {
        ReportFrag frag = new ReportFrag();
        frag.reportId = reportId;
        frag.reportType = reportType;
        return frag;
    }

    public static ReportFrag newInstance(long reportId, ReportType reportType, @Nullable BooleanConsumer callback) {
        ReportFrag frag = new ReportFrag();
        frag.reportId = reportId;
        frag.reportType = reportType;
        frag.callback = callback;
        return frag;
    }

    /**
     * Opened this way the screen always uses the GENERAL type, so it shows the contact-support
     * title, and reportId keeps its default of 0.
     */
    public static ReportFrag newInstance(Intent intent) {
        ReportFrag frag = new ReportFrag();
        frag.intent = intent;
        frag.reportType = ReportType.GENERAL;
        return frag;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupToolbar();
        bind.bSubmit.setOnClickListener(this::onReportClicked);
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
        Toolbar toolbar = bind.toolbar;
        appCompatActivity().setSupportActionBar(toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        title();
        toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());

        // Only a screen created with a non-null callback starts with the
        // inaccurate-shipment-detail subject; the user can still edit it.
        if (callback != null) {
            bind.etSubject.setText(getResources().getString(R.string.inaccurate_shipment_detail));
        }
    }

    private void title() {
        // -1 marks a type with no title here; such a type leaves the toolbar title as it is.
        int titleRes = -1;
        switch (reportType) {
            case TRIP:
                titleRes = R.string.trip_report;
                break;
            case SHIPMENT:
                titleRes = R.string.shipment_report;
                break;
            case DEAL:
                titleRes = R.string.deal_report;
                break;
            case GENERAL:
                titleRes = R.string.contact_support;
                break;
            case REFUND:
                titleRes = R.string.request_a_refund;
                break;
            default:
                break;
        }
        if (titleRes == -1) {
            return;
        }
        bind.toolbar.setTitle(getString(titleRes));
    }

    private void onReportClicked(View v) {
        String subject = bind.etSubject.getTextString();
        String message = bind.etDetails.getTextString();
        // If either field fails validation nothing is submitted and hideKeyboard is not reached,
        // so the keyboard stays open for correction.
        if (!checkAllInputsAreValid()) {
            return;
        }
        // The callback may be null; it is passed through unchanged with the report.
        vm.submitReport(new Report(reportId, reportType.value, subject, message), callback);
        hideKeyboard();
    }

    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etSubject, bind.etDetails);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_report;
    }
}
