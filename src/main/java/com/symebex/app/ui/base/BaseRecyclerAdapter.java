/*
 * Base RecyclerView adapter that reads items from the list it is given, stores each bound item on
 * its holder and then calls onBind, logging bind errors to Crashlytics.
 */
package com.symebex.app.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.shared.ui.DefaultMethods;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;

import java.util.List;

public abstract class BaseRecyclerAdapter<M,VH extends BaseViewHolder<M>> extends RecyclerView.Adapter<BaseViewHolder> implements DefaultMethods {
    /**
     * Kept by reference, so the item count and the bound items follow later changes to this same
     * list object.
     */
    protected List<M> list;
    protected BaseView view;


    public BaseRecyclerAdapter(List<M> list, BaseView view) {
        this.list = list;
        this.view=view;
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        try {
            // An empty or null list, or a position past its end, binds null instead of throwing;
            // for example, with 3 items, position 3 calls onBind(null, 3) and leaves holder.item
            // unchanged.
            if (!emptyOrNull(list) && position < list.size()){
                holder.item=list.get(position);
                holder.onBind(holder.item,position);
            }else {
                holder.onBind(null,position);
            }
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }



    @Override
    public int getItemCount() {
        // Reads the current size of the shared list on each call.
        return list.size();
    }

    public List<M> getList() {
        return list;
    }

    public void setBaseView(BaseView view) {
        this.view = view;
    }
}
