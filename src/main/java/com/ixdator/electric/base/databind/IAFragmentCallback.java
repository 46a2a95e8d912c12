/*
 * Lets a fragment use its host's common view model instead of creating one.
 */
package com.ixdator.electric.base.databind;

public interface IAFragmentCallback {
    IACommonViewModel getCommonViewModel();
}
