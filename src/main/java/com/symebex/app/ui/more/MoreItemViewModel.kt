/*
 * Wraps one More entry as bindable title and icon fields and passes item clicks to the given
 * listener.
 */
package com.symebex.app.ui.more

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class MoreItemViewModel(more: More, mListener: MoreItemViewModelListener) {
    /**
     * The title and icon are read from more once, when the object is built.
     */
    var title = ObservableField<String>(more.title)
    var icon = ObservableInt(more.icon)
    var mListener: MoreItemViewModelListener = mListener

    fun onItemClick() {
        mListener.onItemClick()
    }

    interface MoreItemViewModelListener {
        fun onItemClick()
    }
}
