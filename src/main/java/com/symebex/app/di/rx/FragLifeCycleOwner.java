package com.symebex.app.di.rx;

/**
 * Marks a fragment whose view model belongs to the fragment itself rather than to its host
 * activity (see BaseFragment.provideViewModel).
 */
public interface FragLifeCycleOwner {
}
