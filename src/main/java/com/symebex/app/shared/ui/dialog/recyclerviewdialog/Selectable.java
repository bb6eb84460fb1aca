package com.symebex.app.shared.ui.dialog.recyclerviewdialog;

import java.util.List;

/**
 * An interface to get the selected items from a recycler adapter
 */
public interface Selectable<T> {
    /**
     * Current selection; an empty list means nothing is selected.
     */
    List<T> selected();
}
