/*
 * Binds the eight views of the bank-card detail screen onto a BankDetailActivity and clears them
 * again. bind resolves each id through findRequiredView, checks it with castView and assigns the
 * cast result. This covers the toolbar, the app bar, the card icon, the bank name, the card tail,
 * the bank row, the holder name and the unbind row. unbind sets each of those fields back to null.
 */
package com.cynonex.zzs.zzstore.ui.activity.account;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

public class BankDetailActivity$$ViewBinder<T extends BankDetailActivity> implements ButterKnife.ViewBinder<T> {
    public BankDetailActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every view gets the same three steps. The cast type must match the field's declared type
        // in the activity, so ivBank must be an ImageView and each text field a TextView.
        View view = (View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'");
        finder.castView(view, R.id.toolbar, "field \'toolbar\'");
        target.toolbar = (Toolbar)view;
        view = (View)finder.findRequiredView(source, R.id.llBar, "field \'llBar\'");
        finder.castView(view, R.id.llBar, "field \'llBar\'");
        target.llBar = (AppBarLayout)view;
        view = (View)finder.findRequiredView(source, R.id.ivBank, "field \'ivBank\'");
        finder.castView(view, R.id.ivBank, "field \'ivBank\'");
        target.ivBank = (ImageView)view;
        view = (View)finder.findRequiredView(source, R.id.tvBankName, "field \'tvBankName\'");
        finder.castView(view, R.id.tvBankName, "field \'tvBankName\'");
        target.tvBankName = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.tvBankLast, "field \'tvBankLast\'");
        finder.castView(view, R.id.tvBankLast, "field \'tvBankLast\'");
        target.tvBankLast = (TextView)view;
        view = (View)finder.findRequiredView(source, R.id.llBank, "field \'llBank\'");
        finder.castView(view, R.id.llBank, "field \'llBank\'");
        target.llBank = (LinearLayout)view;
        view = (View)finder.findRequiredView(source, R.id.tvUserName, "field \'tvUserName\'");
        finder.castView(view, R.id.tvUserName, "field \'tvUserName\'");
        target.tvUserName = (TextView)view;
        // llUnbundled is the row whose clicks BankDetailActivity watches to start unbinding the
        // card.
        view = (View)finder.findRequiredView(source, R.id.llUnbundled, "field \'llUnbundled\'");
        finder.castView(view, R.id.llUnbundled, "field \'llUnbundled\'");
        target.llUnbundled = (LinearLayout)view;
    }

    @Override
    public void unbind(T target) {
        // Leaves every bound field null, so code that runs after unbind must not touch these
        // views.
        target.toolbar = null;
        target.llBar = null;
        target.ivBank = null;
        target.tvBankName = null;
        target.tvBankLast = null;
        target.llBank = null;
        target.tvUserName = null;
        target.llUnbundled = null;
    }
}
