/*
 * Koin module that builds a new ReportViewModel for each injection request.
 */
package com.symebex.app.ui.report

import org.koin.dsl.module

val reportModule = module {
    factory {
        ReportViewModel (
            dataManager  = get (),
            schedulerProvider = get ()
        )
    }
}
