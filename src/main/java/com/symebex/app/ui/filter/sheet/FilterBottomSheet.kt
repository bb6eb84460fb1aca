/*
 * Shows a bottom sheet listing filter items with checkboxes, and passes the chosen items to a
 * caller-supplied callback when Apply is tapped. newInstance sets the items, the selection mode
 * and the callback as plain fields. When the view is created, doOnViewCreated builds the list
 * through FilterSheetAdapter. A sheet created any other way, for example one restored by the
 * framework, has no items and dismisses itself before the list is set up.
 */
package com.symebex.app.ui.filter.sheet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.annimon.stream.function.Consumer
import com.symebex.app.R
import com.symebex.app.databinding.FragmentSheetFilterBinding
import com.symebex.app.ui.base.BaseBottomSheet
import com.symebex.app.ui.filter.FilterItem

class FilterBottomSheet : BaseBottomSheet<FragmentSheetFilterBinding, FilterViewModel>() {
    override fun getLayoutId() = R.layout.fragment_sheet_filter
    override fun viewModelClass() = FilterViewModel::class.java

    private var isMultiSelect = false
    private var selectedItemsCallback: Consumer<List<FilterItem>>? = null
    private lateinit var items: List<FilterItem>

    override fun doOnViewCreated() {
        super.doOnViewCreated()
        if (!::items.isInitialized) {
            dismiss()
            return
        }
        setUp()
    }

    private fun setUp() {
        val llm = LinearLayoutManager(context())
        llm.orientation = RecyclerView.VERTICAL
        bind.rv.layoutManager = llm
        val adapter = FilterSheetAdapter(items, isMultiSelect, this)
        bind.rv.adapter = adapter

        bind.ivDismiss.setOnClickListener {
            dismiss()
        }

        bind.btnApply.setOnClickListener {
            // Hands over the items whose isSelected flag is set at the moment of the tap, then
            // closes the sheet. The callback is assigned only by newInstance.
            selectedItemsCallback!!.accept(adapter.selected())
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            items: List<FilterItem>, isMultiSelect: Boolean,
            selectedItemsCallback: Consumer<List<FilterItem>>
        ): FilterBottomSheet {
            val sheet = FilterBottomSheet()
            sheet.items = items
            sheet.isMultiSelect = isMultiSelect
            sheet.selectedItemsCallback = selectedItemsCallback
            return sheet
        }
    }
}
