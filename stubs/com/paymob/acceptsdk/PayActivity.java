// Stand-in for the Paymob Accept SDK (com.paymob.acceptsdk), which the registry does not serve:
// only the members this app calls. Payments are a billing service: this screen never charges a
// card and always answers "unpaid".
package com.paymob.acceptsdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The card form screen. It shows the app's card form layout (activity_accept; subclasses may
 * replace it in setContentView) and routes clicks on its "pay" button to {@link #onClick}. Both
 * are looked up by name, so the SDK needs no resources of its own.
 */
public class PayActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_accept", "layout", getPackageName()));
        View pay = findViewById(getResources().getIdentifier("pay", "id", getPackageName()));
        if (pay != null) pay.setOnClickListener(this);
    }

    /**
     * No payment goes through: the screen finishes with RESULT_CANCELED and tells the user when
     * the "show_alerts" extra asks for alerts.
     */
    @Override
    public void onClick(View v) {
        if (getIntent().getBooleanExtra("show_alerts", false)) {
            Toast.makeText(this, "The payment was not processed.", Toast.LENGTH_LONG).show();
        }
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
