package com.symebex.app.ui.base;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentCarouselItemBinding;

/**
 * One carousel page showing drawableRes as an image and strRes as text.
 */
public class CarouselItemFragment extends BaseFragment<FragmentCarouselItemBinding,CarouselItemViewModel> {

    private String strRes;
    private int drawableRes;

    public static CarouselItemFragment newInstance(String strRes,int drawableRes){
        CarouselItemFragment fragment = new CarouselItemFragment();
        // Values are held only in fields, not in the arguments bundle.
        fragment.strRes=strRes;
        fragment.drawableRes=drawableRes;
        return fragment;
    }

    @Override
    protected Class<CarouselItemViewModel> viewModelClass() {
        return CarouselItemViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // Applied here because bind only exists once the view has been created.
        bind.iv.setImageResource(drawableRes);
        bind.tv.setText(strRes);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_carousel_item;
    }
}
