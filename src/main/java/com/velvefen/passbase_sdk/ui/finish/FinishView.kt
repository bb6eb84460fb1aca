/*
 * Finish-screen view contract that adds a success hook and error navigation.
 */
package com.velvefen.passbase_sdk.ui.finish

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

interface FinishView : PassbaseDefaultView {

  fun successFinish()

  fun goToErrorScreen()
}
