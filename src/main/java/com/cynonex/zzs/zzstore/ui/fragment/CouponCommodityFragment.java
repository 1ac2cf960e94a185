/*
 * Collects a coupon's settings from a form and turns them into a CreateCouponCustomerSend request.
 * initView fills in defaults: the name from the adapter's selected item, a start of today, an end
 * one day later, and cash mode. It also subscribes watchers that clamp numeric entries, click
 * handlers that make each pair of check boxes act like radio buttons, and date pickers. Those
 * handlers keep startDate and endDate in step with the date labels, and each picker's range reads
 * both fields. The host later calls getCreateCouponCustomerSend, which reads the same views, shows
 * a message and returns null at the first missing or zero value, or else returns the filled
 * request.
 */
package com.cynonex.zzs.zzstore.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.CouponAllCommodityTypeAdapter;
import com.cynonex.zzs.zzstore.data.info.CouponNameInfo;
import com.cynonex.zzs.zzstore.data.send.CreateCouponCustomerSend;
import com.cynonex.zzs.zzstore.rxjava.RxBus;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.ui.BaseFragment;
import com.cynonex.zzs.zzstore.utils.AppUtil;
import com.cynonex.zzs.zzstore.utils.ArithUtil;
import com.cynonex.zzs.zzstore.utils.DateUtil;
import com.cynonex.zzs.zzstore.utils.Tshow;
import com.cynonex.zzs.zzstore.widget.view.ItemInfoView;

import butterknife.Bind;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import static com.jakewharton.rxbinding2.view.RxView.clicks;
import static com.jakewharton.rxbinding2.widget.RxTextView.textChanges;

public class CouponCommodityFragment extends BaseFragment {

    /**
     * Assigned by CouponCommodityFragment$$ViewBinder, which writes these fields directly, so they
     * must stay non-private and keep these ids. They are null before bind and after unbind.
     */
    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.iivStartDate)
    ItemInfoView iivStartDate;
    @Bind(R.id.iivEndDate)
    ItemInfoView iivEndDate;
    @Bind(R.id.etCount)
    EditText etCount;
    @Bind(R.id.cbOrderBuy)
    CheckBox cbOrderBuy;
    @Bind(R.id.etOrderBuy)
    EditText etOrderBuy;
    @Bind(R.id.cbNone)
    CheckBox cbNone;
    @Bind(R.id.tvDiscount)
    TextView tvDiscount;
    @Bind(R.id.tvReduction)
    TextView tvReduction;
    @Bind(R.id.llTab)
    LinearLayout llTab;
    @Bind(R.id.etDiscountOrReduction)
    EditText etDiscountOrReduction;
    @Bind(R.id.etRemark)
    EditText etRemark;
    @Bind(R.id.tvUnit)
    TextView tvUnit;
    @Bind(R.id.cbNoLimit)
    CheckBox cbNoLimit;
    @Bind(R.id.cbLimitNum)
    CheckBox cbLimitNum;
    @Bind(R.id.etLimitNum)
    EditText etLimitNum;
    @Bind(R.id.llLimit)
    LinearLayout llLimit;

    /**
     * Backs the horizontal list in recycler. initView reads the name of its selected item as the
     * default coupon name.
     */
    private CouponAllCommodityTypeAdapter adapter;
    /**
     * Last chosen start date: today after initView, then replaced by the start picker. The end
     * picker uses it as its lower bound.
     */
    private Date startDate;
    /**
     * Last chosen end date: one day after today by default, then replaced by the end picker. The
     * start picker uses it as its upper bound.
     */
    private Date endDate;

    /**
     * The arguments bundle is empty; the fragment takes all of its input from its views.
     */
    public static CouponCommodityFragment newInstance() {
        Bundle args = new Bundle();
        CouponCommodityFragment fragment = new CouponCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout. fm_coupon_all_commodity;
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time and later fields are not read. A null result means the form is incomplete, and the
     * caller must not submit it.
     */
    public CreateCouponCustomerSend getCreateCouponCustomerSend(){
        CreateCouponCustomerSend createCouponCustomerSend = new CreateCouponCustomerSend();
        String name = etName.getText().toString();
        if(StringUtil.isEmpty(name))
        {
            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
            return null;
        }else
        {
            createCouponCustomerSend.setCouponName(name);
        }
        CreateCouponCustomerSend.IssueConditionBean issueCondition = new CreateCouponCustomerSend.IssueConditionBean();
        // Dates are sent as label text in the yyyy-MM-dd form that initView and the pickers write,
        // not taken from startDate or endDate.
        String s1 = iivStartDate.getTvRight().getText().toString();
        String s2 = iivEndDate.getTvRight().getText().toString();
        if(StringUtil.isEmpty(s1))
        {
            Toast.makeText(getActivity(),"请选择开始时间",Toast.LENGTH_SHORT).show();
            return null;
        }else
        {
            issueCondition.setBeginTime(s1);
        }
        if(StringUtil.isEmpty(s2))
        {
            Toast.makeText(getActivity(),"请选择开始时间",Toast.LENGTH_SHORT).show();
            return null;
        }else
        {
            issueCondition.setLastTime(s2);
        }
        // The total count is sent as typed. The etCount watcher keeps it between 1 and 99999 while
        // the user types.
        String count = etCount.getText().toString();
        if(StringUtil.isEmpty(count))
        {
            Toast.makeText(getActivity(),"请输入发放总量",Toast.LENGTH_SHORT).show();
            return null;
        }else
        {
            issueCondition.setTotalNumber(count);
        }
        // Unlimited sends a null per-person count with UNLIMIT. The limited branch runs second, so
        // if both boxes were checked its LIMIT values would win. If neither box is checked, no
        // limit mode is set.
        boolean checked = cbNoLimit.isChecked();
        boolean checked1 = cbLimitNum.isChecked();
        if(checked)
        {
            issueCondition.setEveryoneNumber(null);
            issueCondition.setCouponLimit("UNLIMIT");
        }
        if(checked1)
        {
            // Only emptiness is checked here, because the etLimitNum watcher already turns entries
            // of 0 or below into 1.
            if(StringUtil.isEmpty(etLimitNum.getText().toString())){
                Tshow.showShort("限领张数不能为0，也能不能为空");
                return null;
            }else
            {
                issueCondition.setEveryoneNumber(etLimitNum.getText().toString());
                issueCondition.setCouponLimit("LIMIT");
            }
        }

        createCouponCustomerSend.setIssueCondition(issueCondition);
        // OVER_AMOUNT needs a non-empty, non-zero threshold; for example "0." parses to 0.0 and is
        // rejected. RANDOM needs nothing more. If neither box is checked, no condition is set.
        boolean checked2 = cbOrderBuy.isChecked();
        boolean checked3 = cbNone.isChecked();
        if(checked2)
        {
            createCouponCustomerSend.setCondition("OVER_AMOUNT");
            String orderBuy = etOrderBuy.getText().toString();
            if (StringUtil.isEmpty(orderBuy)){
                Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
                return null;
            }else
            {
                if(Double.parseDouble(orderBuy)==0){
                    Tshow.showShort("满减金额不能为0");
                    return null;
                }else
                {
                    createCouponCustomerSend.setOverAmount(orderBuy);
                }
            }
        }
        if(checked3)
        {
            createCouponCustomerSend.setCondition("RANDOM");
        }
        // Only switchDR sets these two selections, and it always selects exactly one of them. That
        // is why exactly one of the two branches below applies.
        boolean selected = tvDiscount.isSelected();
        boolean selected1 = tvReduction.isSelected();
        String trim = etDiscountOrReduction.getText().toString();
        // Both modes need a value, so this check comes before the mode branches.
        if(StringUtil.isEmpty(trim))
        {
            Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT).show();
            return null;
        }
        if(selected)
        {
            // Discount mode has no zero check here because rdWatcher strips a leading 0 or dot in
            // this mode. The value and 10.0 are passed to ArithUtil.div, and the string form of
            // its result is sent as the rate.
            double dTrim = Double.parseDouble(trim);

            createCouponCustomerSend.setCouponType("DISCOUNT");
            createCouponCustomerSend.setDiscountRate("" + ArithUtil.div(dTrim, 10.0));
        }
        if (selected1)
        {
            // Cash mode rejects a zero amount; "0", "0." and "0.00" all parse to 0.0.
            if(Double.parseDouble(trim)==0)
            {
                Tshow.showShort("减钱数不能为0");
                return null;
            }else
            {
                createCouponCustomerSend.setCouponType("CASH");
                createCouponCustomerSend.setAmount(trim);
            }
        }
        // The remark is optional and is sent even when empty.
        String remark = etRemark.getText().toString();
        createCouponCustomerSend.setDiscountMessage(remark);
        return createCouponCustomerSend;
    };

    @Override
    public void initView(Bundle saveInstanceState) {
        // The list scrolls horizontally. setHasFixedSize tells the RecyclerView that changes to
        // its items do not change its own size.
        adapter = new CouponAllCommodityTypeAdapter(getActivity(), new ArrayList<>());
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        etDiscountOrReduction.addTextChangedListener(rdWatcher);
        // The form starts in cash (reduction) mode. rdWatcher and getCreateCouponCustomerSend both
        // read this selection.
        switchDR(false);
        etName.setText(adapter.getSelectInfo().getName());

        // Start defaults to today and end to one day later. Each date is formatted with yyyy-MM-dd
        // and parsed back, so the stored Date comes from the same text the label shows.
        Date now = new Date();
        String etStart = DateUtil.date2Str(now, "yyyy-MM-dd");
        startDate = DateUtil.getDate(etStart, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.DATE, 1);
        String etEnd = DateUtil.date2Str(calendar.getTime(), "yyyy-MM-dd");
        endDate = DateUtil.getDate(etEnd, "yyyy-MM-dd");

        iivStartDate.setRightText(etStart);
        iivEndDate.setRightText(etEnd);


        ((BaseActivity)Objects.requireNonNull(getActivity())).addDisposable(
                textChanges(etCount).subscribe(s -> {
                    // Every subscription in this block goes to the host BaseActivity's
                    // addDisposable. requireNonNull throws NullPointerException if the fragment
                    // has no activity at this point. For the total count, a value of 0 or below
                    // becomes 1 with the cursor at the end. A value above 99999 loses its final
                    // character, so typing 100000 leaves 10000. Each rewrite fires this handler
                    // again with the new text, which then passes.
                    if(!StringUtil.isEmpty(s.toString()))
                {
                    int parseInt = Integer.parseInt(s.toString());
                    if (parseInt <= 0)
                    {
                        etCount.setText(String.valueOf(1));
                        etCount.setSelection(String.valueOf(1).length());
                        parseInt = 1;
                    }
                    if (parseInt > 99999)
                    {
                        etCount.getText().delete(s.length() - 1, s.length());
                        Tshow.showShort("发放总量不能超过99999");
                    }
                }
                }),
                textChanges(etLimitNum).subscribe(s -> {
                    // The per-person limit is clamped the same way: 0 or below becomes 1, and
                    // anything above 99999 loses its final character.
                    if(!StringUtil.isEmpty(s.toString()))
                    {
                        int parseInt = Integer.parseInt(s.toString());
                        if (parseInt <= 0)
                        {
                            etLimitNum.setText(String.valueOf(1));
                            etLimitNum.setSelection(String.valueOf(1).length());
                            parseInt = 1;
                        }
                        if (parseInt > 99999)
                        {
                            etLimitNum.getText().delete(s.length() - 1, s.length());
                            Tshow.showShort("限制张数不能超过99999");
                        }
                    }
                }),/*设置满减金额整数6位小数2位*/
               textChanges(etOrderBuy).subscribe(s -> {
                    // A lone dot becomes "0." and "00" becomes "0". A value above 999999 loses its
                    // final character. Otherwise digits past the second decimal place are cut: for
                    // "12.345", index2 is 2 and there are three decimals, so the character at
                    // index 5 is deleted to leave "12.34". Each rewrite runs this handler again on
                    // the new text.
                    if(!StringUtil.isEmpty(s.toString())) {
                        if (".".equals(s.toString())) {
                            etOrderBuy.setText("0.");
                            etOrderBuy.setSelection(etOrderBuy.getText().toString().trim().length());
                        } else if ("00".equals(s.toString())) {
                            etOrderBuy.setText("0");
                            etOrderBuy.setSelection(etOrderBuy.getText().toString().trim().length());
                        } else if (Double.parseDouble(s.toString()) > 999999) {
                            etOrderBuy.getText().delete(s.length() - 1, s.length());
                            Tshow.showShort("满减金额不能超过6位数");
                        } else {
                            try {
                                String s1 = etOrderBuy.getText().toString();
                                int index2 = s1.indexOf(".");

                                if (index2 > 0) {
                                    if (s1.length() - index2 - 1 > 2) {
                                        etOrderBuy.getText().delete(index2 + 3, index2 + 4);
                                    }

                                }
                            } catch (Exception e) {
                            }

                        }
                    }
                }),
                clicks(cbOrderBuy).subscribe(o -> {

                    // The click has already toggled the box, so forcing it checked stops a second
                    // click from clearing it; with cbNone, this pair acts like radio buttons.
                    // Choosing a threshold makes etOrderBuy editable and dark again.
                    hideSoftInput();
                    cbOrderBuy.setChecked(true);
                    cbNone.setChecked(false);
                    etOrderBuy.setFocusable(true);
                    etOrderBuy.setFocusableInTouchMode(true);
                    etOrderBuy.setTextColor(AppUtil.getColorId(getActivity(), R.color.gray_33));
                }),
                clicks(cbNone).subscribe(o -> {
                    // Choosing no threshold unchecks cbOrderBuy and makes etOrderBuy non-focusable
                    // and gray. Its old text stays, but getCreateCouponCustomerSend reads it only
                    // while cbOrderBuy is checked.
                    hideSoftInput();
                    cbNone.setChecked(true);
                    cbOrderBuy.setChecked(false);
                    etOrderBuy.setFocusable(false);
                    etOrderBuy.setFocusableInTouchMode(false);
                    etOrderBuy.setTextColor(AppUtil.getColorId(getActivity(), R.color.colorGray));
                }),
                clicks(cbNoLimit).subscribe(o -> {
                    // Unlimited per person uses the same radio-style pairing with cbLimitNum.
                    // etLimitNum is locked and grayed, and its text is kept but read only while
                    // cbLimitNum is checked.
                    hideSoftInput();
                    cbNoLimit.setChecked(true);
                    cbLimitNum.setChecked(false);
                    etLimitNum.setFocusable(false);
                    etLimitNum.setFocusableInTouchMode(false);
                    etLimitNum.setTextColor(getActivity().getResources().getColor(R.color.gray_88));
                }),
                clicks(cbLimitNum).subscribe(o -> {
                    // Limited per person unlocks etLimitNum; getCreateCouponCustomerSend then
                    // requires it to be non-empty.
                    hideSoftInput();
                    cbLimitNum.setChecked(true);
                    cbNoLimit.setChecked(false);
                    etLimitNum.setFocusable(true);
                    etLimitNum.setFocusableInTouchMode(true);
                    etLimitNum.setTextColor(getActivity().getResources().getColor(R.color.black));
                }),
                clicks(iivStartDate).subscribe(o -> {
                    hideSoftInput();
                    // The picker callback updates both the field and the label, so the picker
                    // ranges and the sent text stay in agreement.
                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), (date, v) -> {
                        startDate = date;
                        iivStartDate.setRightText(DateUtil.date2Str(date, "yyyy-MM-dd"));
                    });
                    // The picker opens on the current start date when one is set.
                    if (startDate != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(startDate);
                        timePickerBuilder.setDate(cal);
                    }
                    // The selectable range is set from the current moment to endDate.
                    if (endDate != null) {
                        Calendar startCal = Calendar.getInstance();
                        Calendar endCal = Calendar.getInstance();
                        endCal.setTime(endDate);
                        timePickerBuilder.setRangDate(startCal, endCal);
                    }
                    TimePickerView pickerView = timePickerBuilder.build();
                    pickerView.show();

                }),
                clicks(iivEndDate).subscribe(o -> {
                    hideSoftInput();
                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), (date, v) -> {
                        endDate = date;
                        iivEndDate.setRightText(DateUtil.date2Str(date, "yyyy-MM-dd"));
                    });
                    // The end picker's range is set from startDate to 30 years after it, and it
                    // opens on endDate when one is set.
                    if (startDate != null) {
                        Calendar startCal = Calendar.getInstance();
                        startCal.setTime(startDate);
                        Calendar endCal = Calendar.getInstance();
                        endCal.setTime(startDate);
                        endCal.add(Calendar.YEAR, 30);
                        timePickerBuilder.setRangDate(startCal, endCal);
                    }
                    if (endDate != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(endDate);
                        timePickerBuilder.setDate(cal);
                    }
                    TimePickerView pickerView = timePickerBuilder.build();
                    pickerView.show();
                }),
                clicks(tvDiscount).subscribe(o -> {
                    // Switching mode clears the value because the two modes have different limits:
                    // below 10 for a discount, up to 99999 for cash. A value from one mode may not
                    // suit the other.
                    hideSoftInput();
                    switchDR(true);
                    etDiscountOrReduction.setText("");
                }),
                clicks(tvReduction).subscribe(o -> {
                    hideSoftInput();
                    switchDR(false);
                    etDiscountOrReduction.setText("");
                }),
                RxBus.getDefault().toObservable(CouponNameInfo.class).subscribe(info -> {
                    // A name sent over RxBus as CouponNameInfo replaces the current name, and the
                    // cursor moves to its end.
                    etName.setText(info.getName());
                    etName.setSelection(info.getName().length());
                }));

    }

    /**
     * Nothing loads lazily here; all setup happens in initView.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Called before each click action so that an open keyboard for any of the six inputs is closed
     * first.
     */
    public void hideSoftInput() {
        AppUtil.hideSoftInput(getActivity(), etName);
        AppUtil.hideSoftInput(getActivity(), etCount);
        AppUtil.hideSoftInput(getActivity(), etDiscountOrReduction);
        AppUtil.hideSoftInput(getActivity(), etOrderBuy);
        AppUtil.hideSoftInput(getActivity(), etRemark);
        AppUtil.hideSoftInput(getActivity(), etLimitNum);
    }

    /**
     * Exactly one of the two tabs ends up selected. rdWatcher and getCreateCouponCustomerSend read
     * this selection to tell discount from cash.
     */
    public void switchDR(boolean isDiscount) {
        tvDiscount.setSelected(isDiscount);
        tvReduction.setSelected(!isDiscount);
        tvUnit.setText(isDiscount ? "" : "");
    }

    /**
     * Runs on every change to etDiscountOrReduction. Its setText and delete calls change the text
     * again, so the watcher re-enters with the new text. Each rewrite must leave text that later
     * passes do not change.
     */
    private TextWatcher rdWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // In discount mode a leading 0 or dot is removed: "0" becomes empty and ".5" becomes
            // "5".
            if (tvDiscount.isSelected() && (s.toString().startsWith(".") || s.toString().startsWith("0"))) {
                etDiscountOrReduction.getText().delete(0, 1);
                Tshow.showShort("请输入正确的数值(1~10)");
            } else if (tvReduction.isSelected() && s.toString().startsWith(".")) {
                etDiscountOrReduction.getText().delete(0, 1);
                etDiscountOrReduction.setText("0.");
                etDiscountOrReduction.setSelection(etDiscountOrReduction.getText().toString().trim().length());
            } else if (tvReduction.isSelected() && "00".equals(s.toString())) {
                etDiscountOrReduction.setText("0");
                etDiscountOrReduction.setSelection(etDiscountOrReduction.getText().toString().trim().length());

            } else if (s.toString().contains(".") && s.toString().indexOf(".") != s.toString().lastIndexOf(".")) {
                etDiscountOrReduction.getText().delete(s.toString().length() - 1, s.toString().length());
            } else {
                // In discount mode, 10 or more is replaced by 9.9, so typing "10" shows "9.9". In
                // cash mode, a value above 99999 is cleared and a message is shown.
                if (!StringUtil.isEmpty(s.toString()) && Double.parseDouble(s.toString()) >= 10 && tvDiscount.isSelected()) {
                    etDiscountOrReduction.setText("9.9");
                    etDiscountOrReduction.setSelection(etDiscountOrReduction.getText().toString().length());
                } else if (!StringUtil.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 99999 && tvReduction.isSelected()) {
                    etDiscountOrReduction.setText("");
                    Tshow.showShort("减钱数不能大于99999，请重新输入");
                } else {
                    String dotStr = etDiscountOrReduction.getText().toString();// 得到输入框的字符
                    int dotIndex = dotStr.indexOf(".");// 得到字符'.'在字符
                    // Text with no dot, or with a dot at the very start, needs no decimal-place
                    // check.
                    if (dotIndex <= 0) {
                        return;
                    }
                    // A third decimal is deleted: "3.456" has dotIndex 1 and three decimals, so
                    // index 4 is removed to give "3.45".
                    if ((dotStr.length() - dotIndex) - 1 > 2) {
                        etDiscountOrReduction.getText().delete(dotIndex + 3, dotIndex + 4);
                    } else {
                        // If there is a leading 0 not followed by a dot, the text is replaced by
                        // its second character alone, with the cursor after it; "05.3" becomes
                        // "5".
                        if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                            if (!s.toString().substring(1, 2).equals(".")) {
                                etDiscountOrReduction.setText(s.subSequence(1, 2));
                                etDiscountOrReduction.setSelection(1);
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };


}
