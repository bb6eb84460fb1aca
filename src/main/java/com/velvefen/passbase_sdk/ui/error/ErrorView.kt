/*
 * Adds no members to PassbaseDefaultView; it only gives that contract a separate type.
 */
package com.velvefen.passbase_sdk.ui.error

import com.velvefen.passbase_sdk.ui.PassbaseDefaultView

interface ErrorView : PassbaseDefaultView
