/*
 * Adapts a Boolean callback into a User function that passes the email-verified flag.
 */
package com.symebex.app.ui.base

import com.symebex.app.data.model.db.User

internal class IsMailVerifiedCallback(
    private val callback: (Boolean) -> Unit
) : (User) -> Unit {

    override fun invoke(it: User) {
        callback.invoke(it.isEmailVerified)
    }
}
