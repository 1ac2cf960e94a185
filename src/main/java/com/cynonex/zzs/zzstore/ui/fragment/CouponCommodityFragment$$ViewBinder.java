/*
 * Wires the fragment's layout views to its fields for ButterKnife and later lets them go. bind
 * looks up each of the eighteen ids in the given source through the finder and stores the view,
 * cast to the field's type, on the target. unbind sets the same eighteen fields back to null. The
 * string passed with each id names the field, so a failed lookup can report which field it was
 * for. Any id added to the fragment's @Bind fields needs a matching step in both methods.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

/**
 * The type parameter lets one binder serve the fragment or any subclass of it, because each step
 * writes straight to the target's package-visible fields.
 */
public class CouponCommodityFragment$$ViewBinder<T extends CouponCommodityFragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws rather than returning null when the id is not in source, so
        // every field below is non-null once bind returns. The plain Java cast then throws
        // ClassCastException if the layout uses a different view class for that id.
        View view1= finder.findRequiredView(source,R.id.etName,"field 'etName'");
        finder.castView(view1,R.id.etName,"field 'etName'");
        target.etName=(EditText)view1;
        View view2= finder.findRequiredView(source,R.id.recycler,"field 'recycler'");
        finder.castView(view2,R.id.recycler,"field 'recycler'");
        target.recycler=(RecyclerView)view2;
        View view3= finder.findRequiredView(source,R.id.iivStartDate,"field 'iivStartDate'");
        finder.castView(view3,R.id.iivStartDate,"field 'iivStartDate'");
        target.iivStartDate=(ItemInfoView)view3;
        View view4= finder.findRequiredView(source,R.id.iivEndDate,"field 'iivEndDate'");
        finder.castView(view4,R.id.iivEndDate,"field 'iivEndDate'");
        target.iivEndDate=(ItemInfoView)view4;
        View view5= finder.findRequiredView(source,R.id.etCount,"field 'etCount'");
        finder.castView(view5,R.id.etCount,"field 'etCount'");
        target.etCount=(EditText)view5;
        View view6= finder.findRequiredView(source,R.id.cbOrderBuy,"field 'cbOrderBuy'");
        finder.castView(view6,R.id.cbOrderBuy,"field 'cbOrderBuy'");
        target.cbOrderBuy=(CheckBox)view6;
        View view7= finder.findRequiredView(source,R.id.etOrderBuy,"field 'etOrderBuy'");
        finder.castView(view7,R.id.etOrderBuy,"field 'etOrderBuy'");
        target.etOrderBuy=(EditText)view7;
        View view8= finder.findRequiredView(source,R.id.cbNone,"field 'cbNone'");
        finder.castView(view8,R.id.cbNone,"field 'cbNone'");
        target.cbNone=(CheckBox)view8;
        View view9= finder.findRequiredView(source,R.id.tvDiscount,"field 'tvDiscount'");
        finder.castView(view9,R.id.tvDiscount,"field 'tvDiscount'");
        target.tvDiscount=(TextView)view9;
        View view10= finder.findRequiredView(source,R.id.tvReduction,"field 'tvReduction'");
        finder.castView(view10,R.id.tvReduction,"field 'tvReduction'");
        target.tvReduction=(TextView)view10;
        View view11= finder.findRequiredView(source,R.id.llTab,"field 'llTab'");
        finder.castView(view11,R.id.llTab,"field 'llTab'");
        target.llTab=(LinearLayout)view11;
        // etDiscountOrReduction is one input shared by the fragment's discount and cash modes, so
        // it is bound once and read in both.
        View view12= finder.findRequiredView(source,R.id.etDiscountOrReduction,"field 'etDiscountOrReduction'");
        finder.castView(view12,R.id.etDiscountOrReduction,"field 'etDiscountOrReduction'");
        target.etDiscountOrReduction=(EditText)view12;
        View view13= finder.findRequiredView(source,R.id.etRemark,"field 'etRemark'");
        finder.castView(view13,R.id.etRemark,"field 'etRemark'");
        target.etRemark=(EditText)view13;
        View view14= finder.findRequiredView(source,R.id.tvUnit,"field 'tvUnit'");
        finder.castView(view14,R.id.tvUnit,"field 'tvUnit'");
        target.tvUnit=(TextView)view14;
        View view15= finder.findRequiredView(source,R.id.cbNoLimit,"field 'cbNoLimit'");
        finder.castView(view15,R.id.cbNoLimit,"field 'cbNoLimit'");
        target.cbNoLimit=(CheckBox)view15;
        View view16= finder.findRequiredView(source,R.id.cbLimitNum,"field 'cbLimitNum'");
        finder.castView(view16,R.id.cbLimitNum,"field 'cbLimitNum'");
        target.cbLimitNum=(CheckBox)view16;
        View view17= finder.findRequiredView(source,R.id.etLimitNum,"field 'etLimitNum'");
        finder.castView(view17,R.id.etLimitNum,"field 'etLimitNum'");
        target.etLimitNum=(EditText)view17;
        View view18= finder.findRequiredView(source,R.id.llLimit,"field 'llLimit'");
        finder.castView(view18,R.id.llLimit,"field 'llLimit'");
        target.llLimit=(LinearLayout)view18;
    }

    /**
     * Clears every reference that bind set, so the target stops holding the view tree. After this
     * call the fields must not be used until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.etName=null;
        target.recycler=null;
        target.iivStartDate=null;
        target.iivEndDate=null;
        target.etCount=null;
        target.cbOrderBuy=null;
        target.etOrderBuy=null;
        target.cbNone=null;
        target.tvDiscount=null;
        target.tvReduction=null;
        target.llTab=null;
        target.etDiscountOrReduction=null;
        target.etRemark=null;
        target.tvUnit=null;
        target.cbNoLimit=null;
        target.cbLimitNum=null;
        target.etLimitNum=null;
        target.llLimit=null;
    }
}
