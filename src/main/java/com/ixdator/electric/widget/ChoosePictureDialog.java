/*
 * Bottom sheet that lets the user pick a picture from the album or the camera, or cancel. Cancel
 * is wired at once, but the album and camera buttons get listeners only once storage and camera
 * permissions are held, either already or after the runtime request grants them. Each choice
 * dismisses the dialog and then calls the matching Listener method.
 */
package com.ixdator.electric.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixdator.electric.R;
import com.ixdator.electric.utils.ToastUtil;
import com.yanzhenjie.permission.AndPermission;

/**
 * 选择照片的弹窗
 */
public class ChoosePictureDialog extends Dialog {
    private Listener mListener;
    private TextView btnCamera, btnCancel, btnSelectPhoto;

    public ChoosePictureDialog(Context context, Listener listener) {
        super(context, R.style.style_dialog);
        setContentView(R.layout.layout_photo_dialog);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The bottom sheet spans the full window width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mListener = listener;
        btnCancel = findViewById(R.id.choose_from_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSelectPhoto = findViewById(R.id.choose_from_album);
        // If either permission is missing, the request runs and the two picture buttons stay
        // without listeners until it is granted.
        if (AndPermission.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
            init();
        } else {
            requestPermission();
        }
    }

    private void init() {
        btnSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.choosePic();
            }
        });
        btnCamera = findViewById(R.id.choose_from_camera);
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mListener.chooseCamera();
            }
        });
    }

    /**
     * Receives the user's choice; the dialog is already dismissed when a method is called.
     */
    public interface Listener {
        void choosePic();

        void chooseCamera();
    }

    /**
     * 请求权限的弹窗
     */
    private void requestPermission() {
        AndPermission.with(getContext())
                .runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> init())
                .onDenied(permissions -> {
                    // The settings hint appears only when a denied permission can no longer be
                    // asked for by the system prompt; otherwise a denial is silent.
                    if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions))
                        ToastUtil.show("如果需要使用照片，请前往设置页面开启权限");
                })
                .start();
    }
}
