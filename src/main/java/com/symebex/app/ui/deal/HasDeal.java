/*
 * Lets an implementing screen take a replacement Deal object.
 */
package com.symebex.app.ui.deal;

import com.symebex.app.data.model.db.Deal;

public interface HasDeal {
    void acceptNewDeal(Deal deal);
}
