/*
 * Adapts a Consumer of Boolean into a User function that reports whether that user has a phone.
 */
package com.symebex.app.ui.base

import com.annimon.stream.function.Consumer
import com.symebex.app.data.model.db.User

internal class HasPhoneCallback(
    private val callback: Consumer<Boolean>
) : (User) -> Unit {

    override fun invoke(profile: User) {
        callback.accept(profile.hasPhone())
    }
}
