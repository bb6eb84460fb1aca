/*
 * Backs the filter sheet's list, where each row shows an optional icon, a name and a checkbox tied
 * to the item's isSelected flag. The selection state lives on the FilterItem objects themselves,
 * so selected() only filters the list, and the sheet reads it when Apply is tapped. In
 * single-select mode, a tap clears every item's flag before the tapped one is set, and then all
 * rows are redrawn. In multi-select mode, a tap only toggles the tapped row.
 */
package com.symebex.app.ui.filter.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.annimon.stream.Stream
import com.symebex.app.R
import com.symebex.app.databinding.ViewholderSheetFilterBinding
import com.symebex.app.shared.ui.adapter.BindableAdapter
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.Selectable
import com.symebex.app.shared.ui.view.BaseView
import com.symebex.app.ui.base.BaseRecyclerAdapter
import com.symebex.app.ui.base.BaseViewHolder
import com.symebex.app.ui.filter.FilterItem
import com.symebex.app.utils.StatusItem

class FilterSheetAdapter(
    list: List<FilterItem>, private val isMultiSelect: Boolean,
    view: BaseView
) :
    BaseRecyclerAdapter<FilterItem, FilterSheetAdapter.ShipmentsViewHolder>(list, view), BindableAdapter<FilterItem>, Selectable<FilterItem> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ViewholderSheetFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShipmentsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (notEmptyOrNull(list)) list.size else 1
    }

    override fun addItems(l: List<FilterItem>) {
        if (list == null) return

        list.addAll(l)

        notifyDataSetChanged()
    }

    override fun clearItems() {
        if (list == null) return

        list.clear()
    }

    override fun selected(): List<FilterItem> = Stream.of(list).filter { it.isSelected }.toList()

    override fun setError(error: StatusItem) {}

    inner class ShipmentsViewHolder(
        private val bind: ViewholderSheetFilterBinding
    ) : BaseViewHolder<FilterItem>(bind.root) {

        init {
            // A tap anywhere on the row is forwarded to the checkbox, so both kinds of tap end up
            // in select().
            itemView.setOnClickListener {
                bind.checkBox.requestFocus()
                bind.checkBox.performClick()
            }
            bind.checkBox.setOnClickListener { select() }
        }

        override fun onBind(item: FilterItem, position: Int) {
            bind.checkBox.setButtonDrawable(R.drawable.bg_checkbox_true)
            bind.checkBox.isChecked = item.isSelected
            // An icon value of -1 means the row has no icon. The image view is hidden explicitly,
            // so a recycled row does not keep the previous item's icon.
            if (item.icon == -1) bind.ivFilter.visibility = View.GONE
            else {
                bind.ivFilter.visibility = View.VISIBLE
                bind.ivFilter.setImageResource(item.icon)
            }
            bind.tvFilter.text = item.name
        }

        private fun select() {

            deselectAllIfSingleSelect()

            // adapterPosition maps this holder back to the item it currently shows in list.
            val item = list[adapterPosition]

            // In single-select mode all flags were just cleared, so checked is always true. For
            // example, if A is selected and the user taps A again, A is cleared, then set again,
            // and it stays selected.
            val checked = !item.isSelected
            item.isSelected = checked
            bind.checkBox.isChecked = checked

            // In single-select mode other rows may have lost their checkmark, so every row is
            // rebound. In multi-select mode only this row's checkbox changed, and it was updated
            // directly above.
            if (!isMultiSelect) notifyDataSetChanged()
        }

        private fun deselectAllIfSingleSelect() {
            if (isMultiSelect) return

            Stream.of(list).forEach { it.isSelected = false }
        }
    }
}
