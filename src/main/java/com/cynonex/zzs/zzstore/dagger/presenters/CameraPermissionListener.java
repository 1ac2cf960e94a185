package com.cynonex.zzs.zzstore.dagger.presenters;

import android.Manifest;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import d.t.b.a.d.a_2;

import java.util.List;

/**
 * Acts only on CAMERA entries in the permission result, either starting the picker or showing a
 * denial toast.
 */
class CameraPermissionListener implements MPermissionHelper.MPermissionListener {

	private final OrderPresenter presenter;

	CameraPermissionListener(OrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSucceed(List<String> grantedPermissions) {
		// An empty list does nothing. A duplicate CAMERA entry would start the picker twice.
		for (String grantedPermission : grantedPermissions) {
			if (Manifest.permission.CAMERA.equals(grantedPermission)) {
				// build the picker config and start the picker with request code 167
				a_2.a_3 builder = new a_2.a_3();
				builder.a(true);
				builder.a(1, 1, 400, 400);

				a_2 config = builder.a();
				d.t.b.a.a_2.a().a(presenter.view.getSupportActivity(), config, 167);
			}
		}
	}

	@Override
	public void onFailed(List<String> deniedPermissions) {
		for (String deniedPermission : deniedPermissions) {
			if (Manifest.permission.CAMERA.equals(deniedPermission)) {
				// A denial only shows a toast, and no new request is made here.
				Toast.makeText(presenter.view.getSupportActivity(), "禁止应用摄像头授权", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
