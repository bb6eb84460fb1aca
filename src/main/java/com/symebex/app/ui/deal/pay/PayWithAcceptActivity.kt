/*
 * A card-payment screen built on the Accept SDK's PayActivity that swaps in a custom layout,
 * checks the card form and asks PayWithAcceptViewModel for a card token. A click on the pay button
 * runs the checks in a fixed order and stops at the first failure with a flashbar message. Only
 * when all of them pass is the loader shown and the token request sent. On success the activity
 * returns the tokenization response and card number to its caller as RESULT_OK and finishes. On
 * failure it shows an error and brings the pay button back.
 */
package com.symebex.app.ui.deal.pay

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.data.remote.accept.AcceptCard
import com.symebex.app.data.remote.accept.AcceptTokenizationResponse
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil
import com.symebex.app.shared.util.FlashbarUtil
import com.symebex.app.shared.util.Procedure
import com.symebex.app.utils.StatusItem
import com.paymob.acceptsdk.PayActivity
import morxander.editcard.EditCard

class PayWithAcceptActivity : PayActivity() {
    lateinit var vm: PayWithAcceptViewModel

    companion object {
        @JvmField
        var TOKEN = "Token_HH"
        /**
         * Extra key under which the entered card number is returned.
         */
        @JvmField
        var CARD_NUM = "Token_Num_HH"
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // vm is set before super.onCreate, so the lateinit field is initialised before any code
        // that the SDK's onCreate runs.
        provideViewModel()
        super.onCreate(savedInstanceState)
        supportActionBar?.apply {
            setBackgroundDrawable(
                    ColorDrawable(ContextCompat.getColor(this@PayWithAcceptActivity, R.color.primaryColor)))
        }
    }

    // Always inflates the custom layout, whatever the SDK asks for
    override fun setContentView(layoutResID: Int) {
        super.setContentView(R.layout.activity_accept_custom)
    }

    override fun onClick(v: View?) {
        // Only the pay button is handled; a null view or any other id does nothing.
        when (v?.id) {
            R.id.pay -> {
                validateInputs()
            }
        }
    }

    private fun provideViewModel() {
        vm =
                ViewModelProvidersUtil.get(PayWithAcceptViewModel::class.java, this)
    }

    private fun validateInputs() {
        val name =
                findViewById<EditText>(R.id.cardName).text.toString()
        val number =
                findViewById<EditCard>(R.id.cardNumber).cardNumber
        val month =
                findViewById<EditText>(R.id.expiryMonth).text.toString()
        val year =
                findViewById<EditText>(R.id.expiryYear).text.toString()
        val cvv =
                findViewById<EditText>(R.id.cvv).text.toString()

        // Checks run name, number, date, CVV; the first failing one shows its message and returns,
        // so no request is sent.
        if (!AcceptFormerChecker.checkCardName(name)) {
            showErrorInFlashBar("Name can't be empty")
            return
        }

        if (!AcceptFormerChecker.checkCardNumber(number)) {
            showErrorInFlashBar("Card Number must be 16 digits!")
            return
        }

        if (!AcceptFormerChecker.checkDate(
                        month, year)
        ) {
            showErrorInFlashBar("Invalid Date!")
            return
        }

        if (!AcceptFormerChecker.checkCVV(cvv)) {
            showErrorInFlashBar("CVV must be 3 digits")
            return
        }

        // Hiding the pay button while loading keeps a second request from being started.
        showLoading(true)

        vm.requestToken(
                intent.getStringExtra("payment_key"),
                AcceptCard(
                        number,
                        name,
                        month,
                        year,
                        cvv),
                Consumer<AcceptTokenizationResponse> {
                    showLoading(false)
                    val resultIntent = Intent()
                    // The cvv field is read again and prefixed to the token, e.g. cvv "123" and
                    // token "abc" become "123|abc".
                    it.token =
                            "${findViewById<EditText>(R.id.cvv).text}|${it.token}"
                    resultIntent.putExtra(
                            TOKEN,
                            it
                    )
                    resultIntent.putExtra(
                            CARD_NUM,
                            findViewById<EditCard>(R.id.cardNumber).cardNumber)
                    setResult(
                            Activity.RESULT_OK,
                            resultIntent
                    )
                    finish()
                }, Procedure {
            // The pay button comes back so the user can retry.
            showErrorInFlashBar("An Error occurred try again")
            showLoading(false)
        })
    }

    private fun showLoading(
            showLoader: Boolean) {
        // The loader and pay button are always set to opposite visibilities.
        findViewById<ContentLoadingProgressBar>(R.id.acceptLoader).visibility =
            if
                    (showLoader) VISIBLE
            else GONE
        findViewById<Button>(R.id.pay).visibility =
            if (!showLoader) VISIBLE
            else GONE
    }


    private fun showErrorInFlashBar(
            msg: String) {

        // Status code 1 is passed to StatusItem, which supplies the message and colour for the
        // flashbar.
        showMessageInFlashBar(StatusItem(1, msg))

    }

    private fun showSuccessInFlashBar(
            msg: String) {

        // Same as the error path but with status code 5.
        showMessageInFlashBar(StatusItem(5, msg))

    }

    private fun showMessageInFlashBar(
            status: StatusItem) {

        FlashbarUtil.show(
                status.statusMessage, status.statusColor, this)
    }
}
