/*
 * Connects a MainActivity to the views of a view source and later lets go of them. bind looks up
 * eighteen view ids through the ButterKnife Finder, checks each one against its field, and stores
 * it in the matching field of the target. unbind sets those same eighteen fields back to null.
 * bind has to run before any MainActivity code reads these fields, and once unbind runs, every
 * such read gets null.
 */
package com.cynonex.zzs.zzstore.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.viewpager.NoScrollViewPager;

/**
 * The type parameter lets the same binder fill any subclass of MainActivity, because it only
 * writes fields declared there.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, since each view is stored in its target field
        // right after it is found.
        View view;
        // findRequiredView fails instead of returning null when the id is missing from the source,
        // and the quoted text names the field in that failure message; castView then checks the
        // type against the same id and text.
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        finder.castView(view, R.id.viewPager, "field 'viewPager'");
        target.viewPager = (NoScrollViewPager) view;
        view = (View) finder.findRequiredView(source, R.id.rlHomepage, "field 'rlHomepage'");
        finder.castView(view, R.id.rlHomepage, "field 'rlHomepage'");
        target.rlHomepage = (RelativeLayout) view;
        // The id is iv_homepage while the field and its message use the spelling iv_hoempage, so
        // any rename has to change the field, this text and the unbind line together.
        view = (View) finder.findRequiredView(source, R.id.iv_homepage, "field 'iv_hoempage'");
        finder.castView(view, R.id.iv_homepage, "field 'iv_hoempage'");
        target.iv_hoempage = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_homepage, "field 'tv_homepage'");
        finder.castView(view, R.id.tv_homepage, "field 'tv_homepage'");
        target.tv_homepage = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.rl_sort, "field 'rl_sort'");
        finder.castView(view, R.id.rl_sort, "field 'rl_sort'");
        target.rl_sort = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iv_sort, "field 'iv_sort'");
        finder.castView(view, R.id.iv_sort, "field 'iv_sort'");
        target.iv_sort = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tv_sort'");
        finder.castView(view, R.id.tv_sort, "field 'tv_sort'");
        target.tv_sort = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.rl_cart, "field 'rl_cart'");
        finder.castView(view, R.id.rl_cart, "field 'rl_cart'");
        target.rl_cart = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.iv_cart, "field 'iv_cart'");
        finder.castView(view, R.id.iv_cart, "field 'iv_cart'");
        target.iv_cart = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tv_cart, "field 'tv_cart'");
        finder.castView(view, R.id.tv_cart, "field 'tv_cart'");
        target.tv_cart = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.ivMe, "field 'ivMe'");
        finder.castView(view, R.id.ivMe, "field 'ivMe'");
        target.ivMe = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.tvMe, "field 'tvMe'");
        finder.castView(view, R.id.tvMe, "field 'tvMe'");
        target.tvMe = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.rlMe, "field 'rlMe'");
        finder.castView(view, R.id.rlMe, "field 'rlMe'");
        target.rlMe = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.ivOrder, "field 'ivOrder'");
        finder.castView(view, R.id.ivOrder, "field 'ivOrder'");
        target.ivOrder = (ImageView) view;
        // Despite its prefix, llBottom is a RelativeLayout, so the layout's view with this id must
        // be a RelativeLayout or a subclass for the cast below to work.
        view = (View) finder.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
        finder.castView(view, R.id.llBottom, "field 'llBottom'");
        target.llBottom = (RelativeLayout) view;
        // Of the three ll-prefixed fields, only llMask is a LinearLayout; llBottom and llMain are
        // both RelativeLayouts.
        view = (View) finder.findRequiredView(source, R.id.llMask, "field 'llMask'");
        finder.castView(view, R.id.llMask, "field 'llMask'");
        target.llMask = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        finder.castView(view, R.id.llMain, "field 'llMain'");
        target.llMain = (RelativeLayout) view;
        // This text view holds the cart count badge, which MainActivity shows or hides.
        view = (View) finder.findRequiredView(source, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
        finder.castView(view, R.id.tvShoppingCarNum, "field 'tvShoppingCarNum'");
        target.tvShoppingCarNum = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field drops the activity's hold on the view tree; the order here
        // matches bind and carries no meaning.
        target.viewPager = null;
        target.rlHomepage = null;
        target.iv_hoempage = null;
        target.tv_homepage = null;
        target.rl_sort = null;
        target.iv_sort = null;
        target.tv_sort = null;
        target.rl_cart = null;
        target.iv_cart = null;
        target.tv_cart = null;
        target.ivMe = null;
        target.tvMe = null;
        target.rlMe = null;
        target.ivOrder = null;
        target.llBottom = null;
        target.llMask = null;
        target.llMain = null;
        target.tvShoppingCarNum = null;
    }
}
