/*
 * Fills the seventeen view fields of CommoditySpecAdapter.ViewHolder from one item view, and sets
 * them back to null in unbind. ViewHolder's constructor calls ButterKnife.bind, which leads to
 * this bind. bind looks up each id through the Finder inside the object passed in and assigns the
 * cast result to the matching field. The ids, the field names and the casts must stay in step with
 * the @Bind annotations in ViewHolder and with the views in the item layout.
 */
package com.cynonex.zzs.zzstore.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;

/**
 * T is bounded by ViewHolder, and that class declares its fields with no access modifier, so this
 * class must stay in the same package to assign them directly.
 */
public class CommoditySpecAdapter$ViewHolder$$ViewBinder<T extends CommoditySpecAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder viewFinder, final T target, Object object) {
        // One local is reused for every lookup, and nothing keeps it once the matching field has
        // been assigned.
        View view;

        // Every field follows the same three steps: look it up by id, pass it to viewFinder.castView with
        // the same id and name, then cast it. The cast must match the type declared in ViewHolder,
        // or a ClassCastException is thrown at bind time.
        view = (View) viewFinder.findRequiredView(object, R.id.llParent, "field 'llParent'");
        // The value castView returns is not used; the assignment on the next line does its own
        // cast.
        viewFinder.castView(view, R.id.llParent, "field 'llParent'");
        target.llParent = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.tvSpecKey, "field 'tvSpecKey'");
        viewFinder.castView(view, R.id.tvSpecKey, "field 'tvSpecKey'");
        target.tvSpecKey = (TextView) view;

        view = (View) viewFinder.findRequiredView(object, R.id.tvSpec, "field 'tvSpec'");
        viewFinder.castView(view, R.id.tvSpec, "field 'tvSpec'");
        target.tvSpec = (TextView) view;

        view = (View) viewFinder.findRequiredView(object, R.id.llSpecTags, "field 'llSpecTags'");
        viewFinder.castView(view, R.id.llSpecTags, "field 'llSpecTags'");
        target.llSpecTags = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.llSpec, "field 'llSpec'");
        viewFinder.castView(view, R.id.llSpec, "field 'llSpec'");
        target.llSpec = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.etLength, "field 'etLength'");
        viewFinder.castView(view, R.id.etLength, "field 'etLength'");
        target.etLength = (EditText) view;

        view = (View) viewFinder.findRequiredView(object, R.id.llLength, "field 'llLength'");
        viewFinder.castView(view, R.id.llLength, "field 'llLength'");
        target.llLength = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.etWidth, "field 'etWidth'");
        viewFinder.castView(view, R.id.etWidth, "field 'etWidth'");
        target.etWidth = (EditText) view;

        view = (View) viewFinder.findRequiredView(object, R.id.llWidth, "field 'llWidth'");
        viewFinder.castView(view, R.id.llWidth, "field 'llWidth'");
        target.llWidth = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.etWeight, "field 'etWeight'");
        viewFinder.castView(view, R.id.etWeight, "field 'etWeight'");
        target.etWeight = (EditText) view;

        view = (View) viewFinder.findRequiredView(object, R.id.llWeight, "field 'llWeight'");
        viewFinder.castView(view, R.id.llWeight, "field 'llWeight'");
        target.llWeight = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.llArea, "field 'llArea'");
        viewFinder.castView(view, R.id.llArea, "field 'llArea'");
        target.llArea = (LinearLayout) view;

        view = (View) viewFinder.findRequiredView(object, R.id.tvArea, "field 'tvArea'");
        viewFinder.castView(view, R.id.tvArea, "field 'tvArea'");
        target.tvArea = (TextView) view;

        // btnReduce, btnIncrease and ivDelete are cast to ImageView, not Button, to match
        // ViewHolder. The adapter's click handlers accept any View.
        view = (View) viewFinder.findRequiredView(object, R.id.btnReduce, "field 'btnReduce'");
        viewFinder.castView(view, R.id.btnReduce, "field 'btnReduce'");
        target.btnReduce = (ImageView) view;

        view = (View) viewFinder.findRequiredView(object, R.id.etNum, "field 'etNum'");
        viewFinder.castView(view, R.id.etNum, "field 'etNum'");
        target.etNum = (EditText) view;

        view = (View) viewFinder.findRequiredView(object, R.id.btnIncrease, "field 'btnIncrease'");
        viewFinder.castView(view, R.id.btnIncrease, "field 'btnIncrease'");
        target.btnIncrease = (ImageView) view;

        view = (View) viewFinder.findRequiredView(object, R.id.ivDelete, "field 'ivDelete'");
        viewFinder.castView(view, R.id.ivDelete, "field 'ivDelete'");
        target.ivDelete = (ImageView) view;
    }

    @Override
    public void unbind(T target) {
        target.llParent = null;
        target.tvSpecKey = null;
        target.tvSpec = null;
        target.llSpecTags = null;
        target.llSpec = null;
        target.etLength = null;
        target.llLength = null;
        target.etWidth = null;
        target.llWidth = null;
        target.etWeight = null;
        target.llWeight = null;
        target.llArea = null;
        target.tvArea = null;
        target.btnReduce = null;
        target.etNum = null;
        target.btnIncrease = null;
        target.ivDelete = null;
    }
}
