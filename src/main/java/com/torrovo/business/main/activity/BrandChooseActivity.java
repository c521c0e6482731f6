/*
 * Shows a vertical list of vehicle brands to choose from. The list is built in code with six
 * entries, each pairing a drawable with a display name. It is handed to a BrandAdapter before the
 * RecyclerView gets its layout manager and adapter. No network call is made.
 */
package com.torrovo.business.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.BrandAdapter;
import com.torrovo.business.main.entity.BrandBean;

import java.util.ArrayList;
import java.util.List;

public class BrandChooseActivity extends BaseActivity {

    private List<BrandBean> beanList;
    private BrandAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_brand_choose;
    }
    @Override
    protected boolean isHasHeader() {
        return true;
    }
    @Override
    public void initView() {
        super.initView();
        beanList=new ArrayList<>();
        // A new BrandBean is created for each entry because the list keeps references; reusing one
        // object would leave six copies of the last brand.
        BrandBean brandBean=new BrandBean();
        brandBean.setImgRes(R.drawable.main_car_type_jiefang);
        brandBean.setName("一汽解放");
        beanList.add(brandBean);

        brandBean=new BrandBean();
        brandBean.setImgRes(R.drawable.main_car_type_dongfeng);
        brandBean.setName("东风商用车");
        beanList.add(brandBean);

        brandBean=new BrandBean();
        brandBean.setImgRes(R.drawable.main_car_type_futian);
        brandBean.setName("福田汽车");
        beanList.add(brandBean);

        brandBean=new BrandBean();
        brandBean.setImgRes(R.drawable.main_car_type_zhongqi);
        brandBean.setName("中国重汽");
        beanList.add(brandBean);

        brandBean=new BrandBean();
        brandBean.setImgRes(R.drawable.main_car_type_shanka);
        brandBean.setName("陕汽重卡");
        beanList.add(brandBean);

        brandBean=new BrandBean();
        brandBean.setImgRes(R.drawable.main_car_type_other);
        brandBean.setName("其他品牌");
        beanList.add(brandBean);

        adapter=new BrandAdapter(this);
        // The cast holds because beanList was created as an ArrayList above; changing how it is
        // created would make this line fail at runtime.
        adapter.setData((ArrayList<BrandBean>) beanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }



}
