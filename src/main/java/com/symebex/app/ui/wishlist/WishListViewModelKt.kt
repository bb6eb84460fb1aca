/*
 * Registers a Koin factory so that each injection gets a new WishListViewModel.
 */
package com.symebex.app.ui.wishlist

import org.koin.dsl.module

val wishListModule = module {
  factory { WishListViewModel(get(), get()) }
}
