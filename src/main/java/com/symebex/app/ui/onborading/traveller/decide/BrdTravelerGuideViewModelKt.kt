/*
 * Koin module that builds a new BrdTravelerDecideViewModel for each lookup, with both arguments
 * resolved from the container.
 */
package com.symebex.app.ui.onborading.traveller.decide

import org.koin.dsl.module

val brdTravelerDecideModule = module {

    factory { BrdTravelerDecideViewModel(
        dataManager = get(),
        schedulerProvider = get()) }

}
