/*
 * Offers a quick truck search by price range, vehicle type or brand, and each tap opens
 * FastChooseListActivity with the chosen item's name under the "keyword" key. initData fills the
 * three lists with fixed names, while initView attaches adapters built over those same list
 * objects. Prices and brands go to four-column grids, and vehicle types go to a TagFlowLayout.
 * Each tag row keeps its single highlighted tag in a position-to-view map, which every click
 * clears and refills.
 */
package com.torrovo.business.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.ChooseBrandAdapter;
import com.torrovo.business.main.adapter.ChooseBrandTagAdapter;
import com.torrovo.business.main.adapter.ChooseCarTypeTagAdapter;
import com.torrovo.business.main.adapter.ChoosePriceAdapter;
import com.torrovo.business.main.adapter.ChoosePriceTagAdapter;
import com.torrovo.business.main.entity.BrandBean;
import com.torrovo.business.main.entity.CarTypeTabBean;
import com.torrovo.business.main.entity.PriceTagBean;
import com.torrovo.myView.flowlayout.FlowLayout;
import com.torrovo.myView.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FastChooseCarActivity extends BaseActivity {

    @BindView(R.id.fast_choose_price)
    TagFlowLayout fast_choose_price;
    @BindView(R.id.fast_choose_price_recycler)
    RecyclerView fast_choose_price_recycler;
    @BindView(R.id.fast_choose_type)
    TagFlowLayout fast_choose_type;
    @BindView(R.id.fast_choose_brand)
    TagFlowLayout fast_choose_brand;
    @BindView(R.id.fast_choose_brand_recycler)
    RecyclerView fast_choose_brand_recycler;

    /**
     * Eight fixed price ranges from initData; the four-column price grid shows them in two rows.
     */
    private ArrayList<PriceTagBean> priceList = new ArrayList<>();

    /**
     * Maps a tag position to its view; the click handler keeps at most one entry, which is the
     * currently highlighted tag.
     */
    private HashMap<Integer,View> priceViews = new HashMap<Integer, View>();

    /**
     * Set from the brand grid's callback to the clicked bean when that bean reports itself
     * checked, and back to null when it does not.
     */
    private BrandBean brandTagBean;

    /**
     * Follows the same rule as brandTagBean, fed by the price grid.
     */
    private PriceTagBean priceTagBean;

    /**
     * Twelve brand entries, which fill three rows of the four-column brand grid.
     */
    private ArrayList<BrandBean> brandList = new ArrayList<>();
    private HashMap<Integer,View> brandViews = new HashMap<Integer, View>();

    /**
     * Eight vehicle types; a tag's position in the flow layout is used as an index into this list
     * when building the search keyword.
     */
    private ArrayList<CarTypeTabBean> carList = new ArrayList<>();
    private HashMap<Integer,View> carViews = new HashMap<Integer, View>();

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_fast_choose;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        initPriceRecycler();
        initBrandRecycler();
        initCarType();
    }

    @Override
    public void initData() {
        super.initData();
        PriceTagBean price1 = new PriceTagBean();
        price1.setName("5万以下");
        priceList.add(price1);
        PriceTagBean price2 = new PriceTagBean();
        price2.setName(" 5-10万");
        priceList.add(price2);
        PriceTagBean price3 = new PriceTagBean();
        price3.setName("10-15万");
        priceList.add(price3);
        PriceTagBean price4 = new PriceTagBean();
        price4.setName("15-20万");
        priceList.add(price4);
        PriceTagBean price5 = new PriceTagBean();
        price5.setName("20-25万");
        priceList.add(price5);

        PriceTagBean price6 = new PriceTagBean();
        price6.setName("25-30万");
        priceList.add(price6);
        PriceTagBean price7 = new PriceTagBean();
        price7.setName("30-35万");
        priceList.add(price7);
        PriceTagBean price8 = new PriceTagBean();
        price8.setName("35万以上");
        priceList.add(price8);

        BrandBean brand1 = new BrandBean();
        brand1.setName("一汽解放");
        brandList.add(brand1);

        BrandBean brand2 = new BrandBean();
        brand2.setName("东风商用车");
        brandList.add(brand2);

        BrandBean brand3 = new BrandBean();
        brand3.setName("福田汽车");
        brandList.add(brand3);

        BrandBean brand4 = new BrandBean();
        brand4.setName("中国重汽");
        brandList.add(brand4);

        BrandBean brand5 = new BrandBean();
        brand5.setName("一汽解放");
        brandList.add(brand5);

        BrandBean brand6 = new BrandBean();
        brand6.setName("东风商用车");
        brandList.add(brand6);

        BrandBean brand7 = new BrandBean();
        brand7.setName("福田汽车");
        brandList.add(brand7);

        BrandBean brand8 = new BrandBean();
        brand8.setName("中国重汽");
        brandList.add(brand8);

        BrandBean brand9 = new BrandBean();
        brand9.setName("一汽解放");
        brandList.add(brand9);

        BrandBean brand10 = new BrandBean();
        brand10.setName("东风商用车");
        brandList.add(brand10);

        BrandBean brand11 = new BrandBean();
        brand11.setName("福田汽车");
        brandList.add(brand11);

        BrandBean brand12 = new BrandBean();
        brand12.setName("中国重汽");
        brandList.add(brand12);

        // The order here sets the tag positions that initCarType maps back with
        // carList.get(position).
        CarTypeTabBean car1 = new CarTypeTabBean();
        car1.setName("牵引车");
        carList.add(car1);
        CarTypeTabBean car2 = new CarTypeTabBean();
        car2.setName("载货车");
        carList.add(car2);
        CarTypeTabBean car3 = new CarTypeTabBean();
        car3.setName("挂车");
        carList.add(car3);
        CarTypeTabBean car4 = new CarTypeTabBean();
        car4.setName("自卸车");
        carList.add(car4);
        CarTypeTabBean car5 = new CarTypeTabBean();
        car5.setName("混凝土搅拌车");
        carList.add(car5);
        CarTypeTabBean car6 = new CarTypeTabBean();
        car6.setName("散装物料车");
        carList.add(car6);
        CarTypeTabBean car7 = new CarTypeTabBean();
        car7.setName("油罐车");
        carList.add(car7);
        CarTypeTabBean car8 = new CarTypeTabBean();
        car8.setName("其他车型");
        carList.add(car8);
    }

    private void initPriceTab(){
        ChoosePriceTagAdapter adapter = new ChoosePriceTagAdapter(this,priceList);
        fast_choose_price.setAdapter(adapter);
        // Caps the layout's own selection at one tag, matching the single entry that the map below
        // keeps.
        fast_choose_price.setMaxSelectCount(1);
        fast_choose_price.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // With nothing highlighted yet, the tapped tag just gets the selected text color
                // and background.
                if(priceViews.size()==0){
                    //集合为空
                    priceViews.put(position,view);
                    //选中状态
                    TextView textView =view.findViewById(R.id.search_tag);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.fast_price_tag_shape_selected);
                }else{
                    // The map holds at most one entry, so the loop resets that old tag to the
                    // normal style and leaves its position in key. For example, with {2: v2} and a
                    // tap on 5, v2 is reset, 2 is removed and {5: v5} is stored. Tapping the same
                    // tag again resets it and then reselects it, leaving the map unchanged.
                    int key = 0;
                    //集合不为空
                    Iterator iter = priceViews.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        key = (int) entry.getKey();
                        View val = (View)entry.getValue();
                        TextView itemText = val.findViewById(R.id.search_tag);
                        itemText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        itemText.setBackgroundResource(R.drawable.fast_price_tag_shape);
                    }
                    //移除原选中项
                    priceViews.remove(key);
                    //选中状态
                    TextView textView =view.findViewById(R.id.search_tag);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.fast_price_tag_shape_selected);
                    priceViews.put(position,view);
                }
                return true;
            }
        });
    }

    private void initPriceRecycler(){
        // Four columns per row, so position 5 of the price list lands in the second row, second
        // column.
        fast_choose_price_recycler.setLayoutManager(new GridLayoutManager(this,4));
        ChoosePriceAdapter adapter = new ChoosePriceAdapter(this, new ChoosePriceAdapter.PriceClick() {
            @Override
            public void priceClick(PriceTagBean priceBean) {
                // The adapter decides the checked state and this callback only records it; the
                // list screen opens whether or not the bean is checked.
                if(priceBean.isChecked()){
                    priceTagBean = priceBean;
                }else{
                    priceTagBean = null;
                }

                //跳转到列表页面
                Bundle bundle = new Bundle();
                // The list screen receives the displayed name, not an id, as its search term.
                bundle.putString("keyword",priceBean.getName());
                toActivity(FastChooseListActivity.class,bundle);
            }
        });
        adapter.setData(priceList);
        fast_choose_price_recycler.setAdapter(adapter);
    }

    private void initBrandTab(){
        ChooseBrandTagAdapter adapter = new ChooseBrandTagAdapter(this,brandList);
        fast_choose_brand.setAdapter(adapter);
        // Uses the same single-highlight scheme as the price row, but shows the selected state by
        // swapping the brand icon image instead of restyling text.
        fast_choose_brand.setMaxSelectCount(1);
        fast_choose_brand.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if(brandViews.size()==0){
                    //集合为空
                    brandViews.put(position,view);
                    //选中状态
                    ImageView imageView =view.findViewById(R.id.choose_car_img);
                    imageView.setImageResource(R.drawable.brand_icon_selected);
                }else{
                    // After the loop, key holds the position of the one stored brand, whose icon
                    // has been set back to brand_icon_normal.
                    int key = 0;
                    //集合不为空
                    Iterator iter = brandViews.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        key = (int) entry.getKey();
                        View val = (View)entry.getValue();
                        ImageView itemImage = val.findViewById(R.id.choose_car_img);
                        itemImage.setImageResource(R.drawable.brand_icon_normal);
                    }
                    //移除原选中项
                    brandViews.remove(key);
                    //选中状态
                    ImageView imageView =view.findViewById(R.id.choose_car_img);
                    imageView.setImageResource(R.drawable.brand_icon_selected);
                    brandViews.put(position,view);
                }
                return true;
            }
        });
    }

    private void initBrandRecycler(){
        // Twelve brands in four columns give three rows.
        fast_choose_brand_recycler.setLayoutManager(new GridLayoutManager(this,4));
        ChooseBrandAdapter adapter = new ChooseBrandAdapter(this, new ChooseBrandAdapter.BrandClick() {
            @Override
            public void brandClick(BrandBean brandBean) {
                // As in the price grid, the checked flag only decides whether brandTagBean keeps
                // the bean, and the search opens either way.
                if(brandBean.isChecked()){
                    brandTagBean = brandBean;
                }else{
                    brandTagBean = null;
                }
                //跳转到列表页面
                Bundle bundle = new Bundle();
                bundle.putString("keyword",brandBean.getName());
                toActivity(FastChooseListActivity.class,bundle);
            }
        });
        adapter.setData(brandList);
        fast_choose_brand_recycler.setAdapter(adapter);
    }

    private void initCarType(){
        ChooseCarTypeTagAdapter adapter = new ChooseCarTypeTagAdapter(this,carList);
        fast_choose_type.setAdapter(adapter);
        // Highlighting follows the same one-entry map logic as the price row. Unlike the price and
        // brand tags, every tap here also opens the list screen.
        fast_choose_type.setMaxSelectCount(1);
        fast_choose_type.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The highlight for this row is tracked in carViews. The first tap only marks
                // the tag, and later taps restyle the stored one and replace it.
                if(carViews.size()==0){
                    //集合为空
                    carViews.put(position,view);
                    //选中状态
                    TextView textView =view.findViewById(R.id.search_tag);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.fast_price_tag_shape_selected);
                }else{
                    int key = 0;
                    //集合不为空
                    Iterator iter = carViews.entrySet().iterator();
                    // Resets the stored tag's text to colorPrimary and its background to the
                    // normal shape before that tag is removed from the map.
                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        key = (int) entry.getKey();
                        View val = (View)entry.getValue();
                        TextView itemText = val.findViewById(R.id.search_tag);
                        itemText.setTextColor(getResources().getColor(R.color.colorPrimary));
                        itemText.setBackgroundResource(R.drawable.fast_price_tag_shape);
                    }
                    //移除原选中项
                    carViews.remove(key);
                    //选中状态
                    TextView textView =view.findViewById(R.id.search_tag);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackgroundResource(R.drawable.fast_price_tag_shape_selected);
                    carViews.put(position,view);
                }
                Bundle bundle = new Bundle();
                // position indexes carList because the adapter was built over that same list. For
                // example, tapping the fourth tag (position 3) searches for its name "自卸车".
                bundle.putString("keyword",carList.get(position).getName());
                toActivity(FastChooseListActivity.class,bundle);
                return true;
            }
        });
    }

}
