/*
 * Opens the image library's camera screen with cropping once CAMERA is granted, and toasts a fixed
 * message when it is denied. It keeps only the OrderPresenter, whose view provides the activity
 * that starts the camera and will receive its result.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.Manifest;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.util.List;
import com.yuyh.library.imgsel.ISNav;

class CameraPermissionListener implements MPermissionHelper.MPermissionListener {

	private final OrderPresenter presenter;

	CameraPermissionListener(OrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSucceed(List<String> grantedPermissions) {
		for (String grantedPermission : grantedPermissions) {
			if (Manifest.permission.CAMERA.equals(grantedPermission)) {
				// build the picker config and start the picker with REQUEST_CAMERA_CODE
				ISCameraConfig.Builder builder = new ISCameraConfig.Builder();
				// The crop options go on the builder before build(), which produces the config
				// handed to the camera screen.
				builder.needCrop(true);
				builder.cropSize(1, 1, 400, 400);

				ISCameraConfig config = builder.build();
				// The result comes back to the activity tagged with Constant.REQUEST_CAMERA_CODE,
				// so whatever handles it must check that same code.
				ISNav.getInstance().toCameraActivity(presenter.view.getSupportActivity(), config, Constant.REQUEST_CAMERA_CODE);
			}
		}
	}

	@Override
	public void onFailed(List<String> deniedPermissions) {
		for (String deniedPermission : deniedPermissions) {
			// Only a CAMERA denial shows the toast. An empty list or other permissions show
			// nothing.
			if (Manifest.permission.CAMERA.equals(deniedPermission)) {
				Toast.makeText(presenter.view.getSupportActivity(), "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
