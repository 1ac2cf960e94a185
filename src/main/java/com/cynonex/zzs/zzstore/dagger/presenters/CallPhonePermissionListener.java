/*
 * Starts a phone call to an order's customer once the CALL_PHONE permission request succeeds, and
 * shows a short notice when it is refused. The constructor keeps the OrderPresenter, whose view
 * supplies the activity used as context, and the OrderDetailDistribution payload whose customer
 * phone is dialled. Both callbacks act only on list entries equal to CALL_PHONE and ignore every
 * other permission.
 */
package com.cynonex.zzs.zzstore.dagger.presenters;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.data.model.OrderDetailDistribution;
import com.cynonex.zzs.zzstore.utils.MPermissionHelper;

import java.util.List;

class CallPhonePermissionListener implements MPermissionHelper.MPermissionListener {

	private final OrderPresenter presenter;
	private final OrderDetailDistribution.PayloadBean payloadBean;

	CallPhonePermissionListener(OrderPresenter presenter, OrderDetailDistribution.PayloadBean payloadBean) {
		this.presenter = presenter;
		this.payloadBean = payloadBean;
	}

	@Override
	public void onSucceed(List<String> grantedPermissions) {
		// An empty list does nothing, and each CALL_PHONE entry found builds and starts its own
		// call.
		for (String grantedPermission : grantedPermissions) {
			if (Manifest.permission.CALL_PHONE.equals(grantedPermission)) {
				//打电话
				Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + payloadBean.getCustomerPhone()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// ACTION_CALL dials directly and needs CALL_PHONE when the activity starts, so the
				// grant is checked again against the current activity before startActivity.
				if (ContextCompat.checkSelfPermission(
						presenter.view.getSupportActivity(),
						Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
					presenter.view.getSupportActivity().startActivity(intent);
				}
			}
		}
	}

	@Override
	public void onFailed(List<String> deniedPermissions) {
		for (String deniedPermission : deniedPermissions) {
			// Only a CALL_PHONE denial shows the toast, once per matching entry.
			if (Manifest.permission.CALL_PHONE.equals(deniedPermission)) {
				Toast.makeText(
						presenter.view.getSupportActivity(), R.string.no_permissions, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
