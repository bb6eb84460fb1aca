/*
 * Builds and launches the intent that opens AcceptActivity with a payment key, from either a
 * fragment or an activity. Both entry points share prepareAcceptIntent and RC_ACCEPT, so the
 * result arrives in the caller's onActivityResult.
 */
package com.symebex.app.ui.addcredit

import android.content.Intent
import androidx.core.content.ContextCompat
import com.symebex.app.HitchhikerApp
import com.symebex.app.R
import com.symebex.app.shared.network.Hosts
import com.symebex.app.ui.base.BaseActivity
import com.symebex.app.ui.base.BaseFragment

class AcceptHelper {

    companion object {

        /**
         * This is the request code that callers match in onActivityResult. Because it is a var,
         * each launch uses whatever value it holds at that moment.
         */
        @JvmField
        var RC_ACCEPT = 1001
        @JvmField
        var RESULT_CODE_USER_BACK = 45
        /**
         * Being a getter, the URL is rebuilt from Hosts.accept() on every read.
         */
        @JvmStatic
        val ACCEPT_PAYMENT_RETURN_URL get() = Hosts.accept() + "/api/acceptance/post_pay"

        /**
         * The context is used only to build the intent. The result goes to the fragment's
         * onActivityResult.
         */
        fun startAcceptActivityForResult(fragment: BaseFragment<*, *>, context: BaseActivity<*, *>, payment_key: String) {
            fragment.startActivityForResult(prepareAcceptIntent(Intent(context, AcceptActivity::class.java), payment_key), RC_ACCEPT)
        }

        fun startAcceptActivityForResult(activity: BaseActivity<*,*>, payment_key: String)
        {
            activity.startActivityForResult(prepareAcceptIntent(Intent(activity, AcceptActivity::class.java), payment_key), RC_ACCEPT)
        }

        private fun prepareAcceptIntent(intent: Intent, payment_key: String): Intent {
            intent.putExtra("payment_key", payment_key)
            // AcceptActivity checks the box in onCreate whatever this default says.
            intent.putExtra("save_card_default", false /* boolean to save card */)
            intent.putExtra("show_alerts", true /* boolean : Show success and failure alerts */)
            intent.putExtra("show_save_card", true /* boolean : Show save card checkbox */)
            // This throws if HitchhikerApp.context is still null when the intent is built.
            intent.putExtra("theme_color", ContextCompat.getColor(HitchhikerApp.context!!, R.color.primaryColor)/* Integer: Theme color */)
            return intent
        }
    }
}
