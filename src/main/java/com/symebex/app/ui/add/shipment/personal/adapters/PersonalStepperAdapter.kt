/*
 * Supplies the three screens of the personal shipment stepper. createStep builds the fragment for
 * each position, getCount fixes the number of steps at three, and getViewModel sets each step's
 * title and buttons. The first two steps receive the shipment and the update flag. The review step
 * receives only the flag.
 */
package com.symebex.app.ui.add.shipment.personal.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.symebex.app.HitchhikerApp
import com.symebex.app.R
import com.symebex.app.data.model.db.Shipment
import com.symebex.app.ui.add.shipment.personal.personal1.PersonalStep1Fragment
import com.symebex.app.ui.add.shipment.personal.personal2.PersonalStep2Fragment
import com.symebex.app.ui.add.shipment.personal.personal3.PersonalStep3Fragment
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

/**
 * isUpdate changes the first two titles from the add wording to the update wording, and it is
 * passed to every step fragment.
 */
class PersonalStepperAdapter(fm: FragmentManager, context: Context, private val shipment: Shipment, private val isUpdate: Boolean) : AbstractFragmentStepAdapter(fm, context) {

    override fun createStep(position: Int): Step {
        // Only positions 0 to 2 are handled. Any other position throws, so this must stay in line
        // with getCount.
        when (position) {
            0 -> {
                return PersonalStep1Fragment.newInstance(shipment, isUpdate)
            }
            1 -> {
                return PersonalStep2Fragment.newInstance(shipment, isUpdate)
            }
            2 -> {
                return PersonalStep3Fragment.newInstance(isUpdate)
            }
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
    }

    override fun getCount(): Int {
        // This must match the branches in createStep. Raising it without adding a branch makes
        // createStep throw for the new position.
        return 3
    }

    override fun getViewModel(position: Int): StepViewModel {
        // The prefix comes from the application context, while the other labels use the adapter's
        // context. For example, when isUpdate is true, step 0 reads as the update string, a space,
        // then the details string.
        var title = HitchhikerApp.context.getString(R.string.add)
        if (isUpdate) {
            title = HitchhikerApp.context.getString(R.string.update)
        }
        return when (position) {
            0 -> {
                StepViewModel.Builder(context)
                        .setTitle(title + " " + context.getString(R.string.details))
                        .setBackButtonLabel(context.getString(R.string.cancel))
                        .create()
            }
            1 -> {
                StepViewModel.Builder(context)
                        .setTitle(title + " " + context.getString(R.string.weight_and_price))
                        .create()
            }
            2 -> {
                StepViewModel.Builder(context)
                        .setTitle(context.getString(R.string.review))
                        .setEndButtonVisible(false)
                        .create()
            }
            else -> super.getViewModel(position)
        }
    }
}
