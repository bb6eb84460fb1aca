/*
 * Koin module that supplies a new ScrapeOptionViewModel per request, with dependencies resolved by
 * get.
 */
package com.symebex.app.ui.scrapeoption

import org.koin.dsl.module

val scrapeOptionModule = module {
    factory {
        ScrapeOptionViewModel (
            dataManager  = get (),
            schedulerProvider = get ()
        )
    }
}
