/*
 * Sets a RecyclerView's layout manager to a vertical list or a grid using the application context.
 * Also shows or hides a progress bar according to loading state.
 */
package com.symebex.app.shared.util.recyclerview;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.ui.base.BaseRecyclerAdapter;

public class RecyclerViewUtil {

    private RecyclerView rv;

    public RecyclerViewUtil(RecyclerView rv){
        this.rv = rv;
    }

    /**
     * L selects a linear layout; G selects a grid with gridSize columns.
     */
    public enum Layout { L,G }

    public void layoutManager(Layout layout) {
        // Grid layouts default to two columns when no size is given.
        setLayout(layout, 2);
    }

    public void layoutManager(Layout layout, int gridSize) {
        setLayout(layout, gridSize);
    }

    private void setLayout(Layout layout, int gridSize){
        switch (layout){
            case L:
                rv.setLayoutManager(new LinearLayoutManager(HitchhikerApp.context));
                break;
            case G:
                rv.setLayoutManager(new GridLayoutManager(HitchhikerApp.context, gridSize));
        }
    }

    public static void toggleProgressBar(boolean isLoading,
                                  BaseRecyclerAdapter adapter,
                                  ProgressBar progress){

        int visibility = isLoading ? View.VISIBLE : View.GONE;
        switch (visibility) {
            case View.VISIBLE:
                // While loading, the bar appears only when the list is empty, so later page loads
                // do not cover existing items. This branch never hides it.
                if (adapter == null || adapter.getItemCount() == 0) {
                    progress.setVisibility(View.VISIBLE);
                }
                break;
            case View.GONE:
                progress.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
