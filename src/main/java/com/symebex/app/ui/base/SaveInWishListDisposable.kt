/*
 * Saves a scraped item to the wish list, then emits the stored lists and records each list's size
 * as the wish-list count.
 */
package com.symebex.app.ui.base

import com.symebex.app.shared.analytics.mixpanel.MixpanelUtil
import com.symebex.app.shared.scrapper.info.ScrapeInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SaveInWishListDisposable(
    private val info: ScrapeInfo,
    private val model: BaseViewModel
) : () -> Flowable<List<ScrapeInfo>> {
    override fun invoke(): Flowable<List<ScrapeInfo>> {
        return Flowable.just(info)
            .observeOn(Schedulers.io())
            .doOnNext { model.db.insertScrapeInfo(info) }
            .flatMap { model.db.scrapeInfo }
            .doOnNext { MixpanelUtil.setWishListCount(it.size) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
