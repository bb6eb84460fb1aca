/*
 * Supplies a prebuilt list of steps to a stepper and sets the header and buttons for each one. The
 * start of each title depends on the flow: an add or update label, or nothing. Only positions 0
 * and 1 get custom settings.
 */
package com.symebex.app.ui.add.shipment.normal.adapters

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.symebex.app.HitchhikerApp
import com.symebex.app.R
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

class AddShipmentStepperAdapter(
  fm: FragmentManager,
  context: Context,
  private val steps: List<Step>,
  private val flow: AddShipInfoHolder.Flow
) : AbstractFragmentStepAdapter(fm, context) {

  override fun createStep(position: Int): Step {
    return steps[position]
  }

  override fun getCount(): Int {
    return steps.size
  }

  override fun getViewModel(position: Int): StepViewModel {
    // ADD, SCRAPE and FAKE all use the add label. NONE gives an empty prefix, so the first title
    // then starts with a space.
    val flowString = when (flow) {
      AddShipInfoHolder.Flow.ADD, AddShipInfoHolder.Flow.SCRAPE, AddShipInfoHolder.Flow.FAKE ->
        "${HitchhikerApp.context.getString(R.string.add)}"
      AddShipInfoHolder.Flow.EDIT ->
        "${HitchhikerApp.context.getString(R.string.update)}"
      AddShipInfoHolder.Flow.NONE -> ""
    }

    // With EDIT, position 0 reads "<update> <item details>" and its back button says cancel.
    // Position 1 hides the end button. Later positions use the library defaults.
    return when (position) {
      0 -> {
        StepViewModel.Builder(context)
            .setTitle("$flowString ${HitchhikerApp.context.getString(R.string.shopping_items_details)}") //can be a CharSequence instead
            .setBackButtonLabel(HitchhikerApp.context.getString(R.string.cancel))
            .create()
      }
      1 -> {
        StepViewModel.Builder(context)
            .setTitle(HitchhikerApp.context.getString(R.string.review)) //can be a CharSequence instead
            .setEndButtonVisible(false)
            .create()
      }
      else -> super.getViewModel(position)
    }
  }
}
