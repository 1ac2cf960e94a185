/*
 * Dials the customer of a new-sale detail once CALL_PHONE is granted, or toasts a no-permissions
 * message when it is denied. The OrderPresenter's view provides the activity for the permission
 * check, the toast and the call, and the NewSaleDetail payload provides the phone number. Apart
 * from the payload type, it behaves like the distribution-order listener in this package.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.NewSaleDetail;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import java.util.List;

class CallPhonePermissionNewSaleListener implements MPermissionHelper.MPermissionListener {

	private final OrderPresenter presenter;
	private final NewSaleDetail.PayloadBean payloadBean;

	CallPhonePermissionNewSaleListener(OrderPresenter presenter, NewSaleDetail.PayloadBean payloadBean) {
		this.presenter = presenter;
		this.payloadBean = payloadBean;
	}

	@Override
	public void onSucceed(List<String> grantedPermissions) {
		// Entries other than CALL_PHONE are skipped. An empty list starts nothing.
		for (String grantedPermission : grantedPermissions) {
			if (Manifest.permission.CALL_PHONE.equals(grantedPermission)) {
				//打电话
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + payloadBean.getCustomerPhone()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The permission is confirmed again before the call starts, because ACTION_CALL
				// needs CALL_PHONE to be held at that moment and not just reported in the list.
				if (ContextCompat.checkSelfPermission(
						presenter.view.getSupportActivity(),
						Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					// The activity is read from presenter.view each time, so that view must still
					// be attached when the callback fires.
					presenter.view.getSupportActivity().startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onFailed(List<String> deniedPermissions) {
		for (String deniedPermission : deniedPermissions) {
			// Denials of other permissions pass silently. Only CALL_PHONE produces the
			// R.string.no_permissions toast.
			if (Manifest.permission.CALL_PHONE.equals(deniedPermission)) {
				Toast.makeText(
						presenter.view.getSupportActivity(), R.string.no_permissions, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
