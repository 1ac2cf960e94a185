/*
 * Binds the nineteen view fields of the red-envelope creation form with ButterKnife. bind resolves
 * each id in the source as a required view, casts it to the field's type and assigns it. unbind
 * nulls every one of those fields. CreateEnvelopeActivity's getters hand these same references to
 * its presenter, so after unbind they return null.
 */
package com.cynonex.zzs.zzstore.ui.activity.envelope;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.Button;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

public class CreateEnvelopeActivity$$ViewBinder<T extends CreateEnvelopeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder _viewFinder, T _target, Object _source) {
    // Toolbar and app bar come first. The toolbar is later set up by initToolbar with a title and
    // a help icon.
    View _toolbar = _viewFinder.findRequiredView(_source, R.id.toolbar, "field 'toolbar'");
    _viewFinder.castView(_target.toolbar = (MyToolbar)_toolbar, R.id.toolbar, "field 'toolbar'");
    View _llBar = _viewFinder.findRequiredView(_source, R.id.llBar, "field 'llBar'");
    _viewFinder.castView(_target.llBar = (AppBarLayout)_llBar, R.id.llBar, "field 'llBar'");
    // The total-amount input. switchFlag rewrites its text whenever the envelope type changes.
    View _etCountMoney = _viewFinder.findRequiredView(_source, R.id.etCountMoney, "field 'etCountMoney'");
    _viewFinder.castView(_target.etCountMoney = (EditText)_etCountMoney, R.id.etCountMoney, "field 'etCountMoney'");
    // btnChan is bound as a TextView even though it acts as the type toggle. Its clicks flip the
    // activity's flag.
    View _tvChan = _viewFinder.findRequiredView(_source, R.id.tvChan, "field 'tvChan'");
    _viewFinder.castView(_target.tvChan = (TextView)_tvChan, R.id.tvChan, "field 'tvChan'");
    View _btnChan = _viewFinder.findRequiredView(_source, R.id.btnChan, "field 'btnChan'");
    _viewFinder.castView(_target.btnChan = (TextView)_btnChan, R.id.btnChan, "field 'btnChan'");
    // The count and remark inputs. Their trimmed text goes back to the caller as the extras num
    // and remark when a WxPayEvent arrives.
    View _etNum = _viewFinder.findRequiredView(_source, R.id.etNum, "field 'etNum'");
    _viewFinder.castView(_target.etNum = (EditText)_etNum, R.id.etNum, "field 'etNum'");
    View _etRemark = _viewFinder.findRequiredView(_source, R.id.etRemark, "field 'etRemark'");
    _viewFinder.castView(_target.etRemark = (EditText)_etRemark, R.id.etRemark, "field 'etRemark'");
    // Read-only amount previews, exposed to the presenter through getTvPreMoney and getTvPoundage.
    View _tvPreMoney = _viewFinder.findRequiredView(_source, R.id.tvPreMoney, "field 'tvPreMoney'");
    _viewFinder.castView(_target.tvPreMoney = (TextView)_tvPreMoney, R.id.tvPreMoney, "field 'tvPreMoney'");
    View _tvPoundage = _viewFinder.findRequiredView(_source, R.id.tvPoundage, "field 'tvPoundage'");
    _viewFinder.castView(_target.tvPoundage = (TextView)_tvPoundage, R.id.tvPoundage, "field 'tvPoundage'");
    // Submit is the material Button type, not android.widget.Button, which matches the
    // getBtnSubmit return type.
    View _btnSubmit = _viewFinder.findRequiredView(_source, R.id.btnSubmit, "field 'btnSubmit'");
    _viewFinder.castView(_target.btnSubmit = (Button)_btnSubmit, R.id.btnSubmit, "field 'btnSubmit'");
    // The hotline view is passed to MPermissionHelper.initCall, which ties it to the call-phone
    // permission flow.
    View _tvHotLine = _viewFinder.findRequiredView(_source, R.id.tvHotLine, "field 'tvHotLine'");
    _viewFinder.castView(_target.tvHotLine = (TextView)_tvHotLine, R.id.tvHotLine, "field 'tvHotLine'");
    // The tips container. addTips inflates a tip into it only while it has no children.
    View _llTips = _viewFinder.findRequiredView(_source, R.id.llTips, "field 'llTips'");
    _viewFinder.castView(_target.llTips = (LinearLayout)_llTips, R.id.llTips, "field 'llTips'");
    // The root layout. init enables LayoutTransition.CHANGING on it, so size changes of its
    // children animate.
    View _llParent = _viewFinder.findRequiredView(_source, R.id.llParent, "field 'llParent'");
    _viewFinder.castView(_target.llParent = (LinearLayout)_llParent, R.id.llParent, "field 'llParent'");
    // tvSMoney and tvCMoney are the two amount labels. switchFlag shows exactly one of them,
    // depending on flag.
    View _tvSMoney = _viewFinder.findRequiredView(_source, R.id.tvSMoney, "field 'tvSMoney'");
    _viewFinder.castView(_target.tvSMoney = (TextView)_tvSMoney, R.id.tvSMoney, "field 'tvSMoney'");
    View _tvCMoney = _viewFinder.findRequiredView(_source, R.id.tvCMoney, "field 'tvCMoney'");
    _viewFinder.castView(_target.tvCMoney = (TextView)_tvCMoney, R.id.tvCMoney, "field 'tvCMoney'");
    View _tvNumTips = _viewFinder.findRequiredView(_source, R.id.tvNumTips, "field 'tvNumTips'");
    _viewFinder.castView(_target.tvNumTips = (TextView)_tvNumTips, R.id.tvNumTips, "field 'tvNumTips'");
    View _tvPreview = _viewFinder.findRequiredView(_source, R.id.tvPreview, "field 'tvPreview'");
    _viewFinder.castView(_target.tvPreview = (TextView)_tvPreview, R.id.tvPreview, "field 'tvPreview'");
    // llChan and llMoney are the roots that switchFlag passes to
    // TransitionManager.beginDelayedTransition.
    View _llChan = _viewFinder.findRequiredView(_source, R.id.llChan, "field 'llChan'");
    _viewFinder.castView(_target.llChan = (LinearLayout)_llChan, R.id.llChan, "field 'llChan'");
    View _llMoney = _viewFinder.findRequiredView(_source, R.id.llMoney, "field 'llMoney'");
    _viewFinder.castView(_target.llMoney = (LinearLayout)_llMoney, R.id.llMoney, "field 'llMoney'");
  }

  @Override
  public void unbind(T _target) {
    // Every field set in bind is reset here, so none of the activity's fields keeps a view after
    // unbinding.
    _target.toolbar = null;
    _target.llBar = null;
    _target.etCountMoney = null;
    _target.tvChan = null;
    _target.btnChan = null;
    _target.etNum = null;
    _target.etRemark = null;
    _target.tvPreMoney = null;
    _target.tvPoundage = null;
    _target.btnSubmit = null;
    _target.tvHotLine = null;
    _target.llTips = null;
    _target.llParent = null;
    _target.tvSMoney = null;
    _target.tvCMoney = null;
    _target.tvNumTips = null;
    _target.tvPreview = null;
    _target.llChan = null;
    _target.llMoney = null;
  }
}
