/*
 * One carousel page that shows the text and drawable given to newInstance. doOnViewCreated reads
 * both back from the arguments bundle before putting them on the binding, so a copy of the
 * fragment recreated without the fields still shows them.
 */
package com.symebex.app.ui.base;

import android.os.Bundle;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentCarouselItemBinding;

public class CarouselItemFragment extends BaseFragment<FragmentCarouselItemBinding,CarouselItemViewModel> {

    private static final String ARG_STR_RES = "strRes";
    private static final String ARG_DRAWABLE_RES = "drawableRes";

    private String strRes;
    private int drawableRes;

    public static CarouselItemFragment newInstance(String strRes,int drawableRes){
        CarouselItemFragment fragment = new CarouselItemFragment();
        // Values are held in fields and in the arguments bundle so they survive recreation.
        fragment.strRes=strRes;
        fragment.drawableRes=drawableRes;
        Bundle args = new Bundle();
        args.putString(ARG_STR_RES, strRes);
        args.putInt(ARG_DRAWABLE_RES, drawableRes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<CarouselItemViewModel> viewModelClass() {
        return CarouselItemViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        Bundle args = getArguments();
        if (args != null) {
            // Bundle values replace the fields; when there are no arguments, the values
            // newInstance stored in the fields are used.
            strRes = args.getString(ARG_STR_RES);
            drawableRes = args.getInt(ARG_DRAWABLE_RES);
        }
        bind.iv.setImageResource(drawableRes);
        bind.tv.setText(strRes);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_carousel_item;
    }
}
