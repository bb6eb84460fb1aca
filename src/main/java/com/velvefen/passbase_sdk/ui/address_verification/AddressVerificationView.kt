/*
 * The address verification screen's view; it adds nothing to PassbaseDefaultView.
 */
package com.velvefen.passbase_sdk.ui.address_verification

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

internal interface AddressVerificationView : PassbaseDefaultView
