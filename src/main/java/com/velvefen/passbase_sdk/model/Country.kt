/*
 * Holds a country's name, code, icon resource and availability; toString returns just the name.
 */
package com.velvefen.passbase_sdk.model

internal class Country (val name: String, val code: String, var iconRes: Int = 0, var isAvailable: Boolean = true) {
    override fun toString(): String {
        return name;
    }
}
