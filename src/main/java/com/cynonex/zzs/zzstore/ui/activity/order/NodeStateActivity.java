/*
 * Displays the progress trail of a measuring order. launch puts the list of trajectory entries
 * into the Intent, and init reads it back, shows the worker's title taken from the first entry and
 * hands the whole list to NodeStateAdapter. No presenter or injection is set up here, and
 * initParams does nothing.
 */
package com.cynonex.zzs.zzstore.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.adapter.NodeStateAdapter;
import com.cynonex.zzs.zzstore.app.AppComponent;
import com.cynonex.zzs.zzstore.data.model.GetMeasureOrderDetail;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.view.MyToolbar;

import butterknife.Bind;
import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.util.ArrayList;

public class NodeStateActivity extends BaseActivity {


    /**
     * The ArrayList goes in as a Serializable extra under "bean", the same key init reads.
     */
    public static void launch(Context context, ArrayList<GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean> beans){
        Intent intent = new Intent(context, NodeStateActivity.class);
        intent.putExtra("bean",beans);
        context.startActivity(intent);
    }

    @Bind(R.id.toolbar)
    MyToolbar toolbar;
    @Bind(R.id.llBar)
    AppBarLayout llBar;
    @Bind(R.id.tvMasterName)
    TextView tvMasterName;
    @Bind(R.id.recycler)
    RecyclerView recycler;

    private ArrayList<GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean> beans;
    private NodeStateAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_node_state;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        beans = (ArrayList<GetMeasureOrderDetail.PayloadBean.StateTrajectoryBean>) getIntent().getSerializableExtra("bean");
        // The worker name comes from the first entry only, so init needs at least one entry in the
        // list.
        String name = beans.get(0).getWorkerName();
        // A non-empty name keeps only its first character plus the suffix, so "ABC" becomes "A师傅".
        // A name that StringUtil.isEmpty accepts is shown unchanged.
        name = StringUtil.isEmpty(name)? name : name.substring(0,1)+"师傅";
        tvMasterName.setText(name);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new NodeStateAdapter(this,beans);
        recycler.setAdapter(adapter);
    }

    @Override
    public void initToolbar() {
        initWhiteToolBar(toolbar,"服务进度");
    }

    @Override
    public void initParams() {

    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }
}
