/*
 * Contract for owners that create, expose and replace their view model.
 */
package com.ixdator.electric.base.databind;

public interface IAMvvmInterface<M extends IAViewModel> {
    M createViewModel();
    M getViewModel();

    void setViewModel(M viewModel);
}
