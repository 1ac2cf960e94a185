/*
 * Connects LoginActivity's ten view fields to the views of its layout and releases them again.
 * bind looks up each id in source with the ButterKnife finder and casts the result to the field
 * type; unbind sets the same fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.view.View;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: an id absent from the bound layout stops binding with an error
    // naming the quoted field, and the fields after it stay unset.
    view = finder.findRequiredView(source, R.id.btnShape, "field 'btnShape'");
    target.btnShape = finder.castView(view, R.id.btnShape, "field 'btnShape'");
    view = finder.findRequiredView(source, R.id.tvHotLine, "field 'tvHotLine'");
    target.tvHotLine = finder.castView(view, R.id.tvHotLine, "field 'tvHotLine'");
    view = finder.findRequiredView(source, R.id.etAccount, "field 'etAccount'");
    target.etAccount = finder.castView(view, R.id.etAccount, "field 'etAccount'");
    view = finder.findRequiredView(source, R.id.ivClearAccount, "field 'ivClearAccount'");
    target.ivClearAccount = finder.castView(view, R.id.ivClearAccount, "field 'ivClearAccount'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.etPassword, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.ivClearPassword, "field 'ivClearPassword'");
    target.ivClearPassword = finder.castView(view, R.id.ivClearPassword, "field 'ivClearPassword'");
    view = finder.findRequiredView(source, R.id.btnRePass, "field 'btnRePass'");
    target.btnRePass = finder.castView(view, R.id.btnRePass, "field 'btnRePass'");
    view = finder.findRequiredView(source, R.id.btnLoginByMobile, "field 'btnLoginByMobile'");
    target.btnLoginByMobile = finder.castView(view, R.id.btnLoginByMobile, "field 'btnLoginByMobile'");
    view = finder.findRequiredView(source, R.id.btnRegister, "field 'btnRegister'");
    target.btnRegister = finder.castView(view, R.id.btnRegister, "field 'btnRegister'");
    // tvIsDev is bound like the rest, so the login layout must contain it, even though
    // LoginActivity uses it only to show and switch the environment.
    view = finder.findRequiredView(source, R.id.tvIsDev, "field 'tvIsDev'");
    target.tvIsDev = finder.castView(view, R.id.tvIsDev, "field 'tvIsDev'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the activity holds no views after unbinding.
    target.btnShape = null;
    target.tvHotLine = null;
    target.etAccount = null;
    target.ivClearAccount = null;
    target.etPassword = null;
    target.ivClearPassword = null;
    target.btnRePass = null;
    target.btnLoginByMobile = null;
    target.btnRegister = null;
    target.tvIsDev = null;
  }
}
