/*
 * Methods shared by the binding activity and fragment for title images, dialogs and the callback
 * that supplies the common view model.
 */
package com.ixdator.electric.base.databind;

import android.graphics.Bitmap;

import com.ixdator.electric.base.model.DialogMessage;

public interface IACommonInterface {

    void setTitleImage(Bitmap bitmap);

    void showDialog(DialogMessage dialogMessage);

    void setFragmentCallback(IAFragmentCallback callback);
}
