package com.symebex.app.ui.onborading.guide;

import androidx.annotation.ArrayRes;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * Step texts of the onboarding guide for each persona, in the order they are shown. They are the
 * same "how it works" texts the carousel shows.
 */
public class BrdGuideHelper {

    public List<String> shopperSteps() {
        return steps(R.array.carousel_shopper_strings_array);
    }

    public List<String> travellerSteps() {
        return steps(R.array.carousel_traveler_strings_array);
    }

    private List<String> steps(@ArrayRes int arrayRes) {
        return Arrays.asList(HitchhikerApp.context.getResources().getStringArray(arrayRes));
    }
}
