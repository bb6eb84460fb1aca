/*
 * Hosts the card payment form on its own layout and keeps the save-card checkbox always checked. A
 * back press finishes with AcceptHelper.RESULT_CODE_USER_BACK, so callers can tell a cancel apart
 * from a payment result.
 */
package com.symebex.app.ui.addcredit

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import com.symebex.app.R
import com.paymob.acceptsdk.PayActivity

class AcceptActivity : PayActivity() {

    /**
     * The layout id passed in is ignored, so activity_accept must contain every view that the
     * parent and onCreate look up.
     */
    override fun setContentView(layoutResId: Int) {
        super.setContentView(R.layout.activity_accept)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.hitchhiker_black)))
        findViewById<AppCompatCheckBox>(R.id.saveCardCheckBox).setOnCheckedChangeListener { checkBox, isChecked ->
            // Saving the card is always enforced
            if (!isChecked) {
                findViewById<AppCompatCheckBox>(R.id.saveCardCheckBox).isChecked = true
            }
        }
        // This runs after the listener is attached, so the listener receives true here and leaves
        // the box unchanged.
        findViewById<AppCompatCheckBox>(R.id.saveCardCheckBox).isChecked = true
    }

    override fun onBackPressed() {
        val intent = Intent()
        setResult(AcceptHelper.RESULT_CODE_USER_BACK, intent)
        finish()
    }

}
