/*
 * Lets the user pick a city and hands its name back to the caller through setResult before
 * closing. The grouped city list is parsed once from local JSON into cityList. That list feeds
 * three things: the main list adapter, the side index's scroll lookup and the text search. Each
 * edit to the search box rebuilds searchList from cityList and passes it to CitySearchAdapter,
 * which keeps a copy. The edit also swaps the grouped list and index for the result list or a
 * no-data label. Tapping a row in either list, or cancel, hides the keyboard and finishes.
 */
package com.torrovo.business.main.city;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.net.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class CityListActivity extends BaseActivity implements CitiesAdapter.CityItemClick,CitySearchAdapter.SearchItemClick {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.quickIndexView)
    QuickIndexView quickIndexView;

    @BindView(R.id.city_header_edit)
    EditText city_header_edit;

    @BindView(R.id.city_cancle)
    TextView city_cancle;

    @BindView(R.id.cityDelete)
    ImageView cityDelete;

    @BindView(R.id.city_search_list)
    RecyclerView city_search_list;

    @BindView(R.id.city_nodata)
    TextView city_nodata;

    private CitiesAdapter adapter;

    private CitySearchAdapter searchAdapter;

    private String cityName;

    /**
     * Groups of cities as parsed. Each group's getData() holds its cities, and the search and
     * index loops walk these groups in order.
     */
    private ArrayList<CitiesBean.DatasBean> cityList = new ArrayList<>();

    /**
     * Reused buffer of search hits, cleared and refilled on every text change, so the search
     * adapter is handed a copy rather than this list.
     */
    private ArrayList<CitiesBean.DatasBean.AddressListBean> searchList = new ArrayList<>();

    /**
     * Fetched on first use by any of the three closing paths and kept for the later ones.
     */
    private InputMethodManager imm;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_city;
    }

    @Override
    protected boolean isHasHeader() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        // The index listener reads adapter only when an index entry fires. Registering it before
        // the adapter is set works as long as no index event arrives before initView returns.
        initEvent();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        String json = CityDataUtils.readLocalJson(this);
        CitiesBean citiesBean = JSON.parseObject(json, CitiesBean.class);
        // The cast succeeds only if the parser built an ArrayList for the cities field.
        cityList = (ArrayList<CitiesBean.DatasBean>) citiesBean.getCities();
        adapter = new CitiesAdapter(this,cityList,this);
        recyclerView.setAdapter(adapter);
        cityName = "济南市";

        searchAdapter = new CitySearchAdapter(this,this);
        city_search_list.setAdapter(searchAdapter);
        city_search_list.setLayoutManager(new LinearLayoutManager(this));

        city_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(imm == null){
                    imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);//开启软键盘隐藏
                finish();
            }
        });

        cityDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                city_header_edit.setText("");
            }
        });

        city_header_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text switches to search mode: the grouped list and index are
                // hidden and hits are recomputed from scratch on each change.
                if(editable.toString().length()>0){
                    if(cityDelete.getVisibility() == View.INVISIBLE){
                        cityDelete.setVisibility(View.VISIBLE);
                    }
                    recyclerView.setVisibility(View.GONE);
                    quickIndexView.setVisibility(View.GONE);
                    searchList.clear();
                    String s = editable.toString();
                    // Only input made entirely of CJK characters is matched as a substring of the
                    // display name, e.g. 济 finds every name containing it. Input mixing scripts,
                    // digits or spaces matches neither branch and ends with an empty result.
                    if(s.matches("[\u4E00-\u9FA5]+")) {

                        for (int i = 0; i < cityList.size(); i++) {
                            CitiesBean.DatasBean beanList = cityList.get(i);
                            ArrayList<CitiesBean.DatasBean.AddressListBean> addressList = (ArrayList<CitiesBean.DatasBean.AddressListBean>) beanList.getData();
                            for (int j = 0; j < addressList.size(); j++) {
                                CitiesBean.DatasBean.AddressListBean address = addressList.get(j);
                                if(address.getName().indexOf(s)!=-1){
                                    searchList.add(address);
                                }
                            }
                        }
                    }else if(s.matches("[a-zA-Z]+")){
                        // Letters are lowered so that, e.g., "JN" is searched as "jn" inside
                        // getNamepx(). That value is compared as is, so a match needs it to be
                        // lowercase already.
                        s = s.toLowerCase().trim();
                        for (int i = 0; i < cityList.size(); i++) {
                            CitiesBean.DatasBean beanList = cityList.get(i);
                            ArrayList<CitiesBean.DatasBean.AddressListBean> addressList = (ArrayList<CitiesBean.DatasBean.AddressListBean>) beanList.getData();
                            for (int j = 0; j < addressList.size(); j++) {
                                CitiesBean.DatasBean.AddressListBean address = addressList.get(j);
                                if(address.getNamepx().indexOf(s)!=-1){
                                    searchList.add(address);
                                }
                            }
                        }
                    }
                    // setSearchList copies the list, so the clear() on the next keystroke does not
                    // change rows the adapter is showing.
                    searchAdapter.setSearchList(searchList);
                    searchAdapter.notifyDataSetChanged();
                    // Zero hits show the no-data label in place of the result list. The visibility
                    // checks only touch views whose state actually changes.
                    if(searchList.size()==0){
                        city_nodata.setVisibility(View.VISIBLE);
                        if(city_search_list.getVisibility()==View.VISIBLE){
                            city_search_list.setVisibility(View.GONE);
                        }
                    }else{
                        if(city_search_list.getVisibility()==View.GONE){
                            city_search_list.setVisibility(View.VISIBLE);
                        }
                        if(city_nodata.getVisibility() == View.VISIBLE){
                            city_nodata.setVisibility(View.GONE);
                        }
                    }
                }else{
                    // Empty text restores the original screen. Results and label are hidden, the
                    // clear button is made invisible (keeping its layout space), and the list and
                    // index are shown again.
                    if(city_search_list.getVisibility()==View.VISIBLE){
                        city_search_list.setVisibility(View.GONE);
                    }
                    if(city_nodata.getVisibility() == View.VISIBLE){
                        city_nodata.setVisibility(View.GONE);
                    }
                    if(cityDelete.getVisibility() == View.VISIBLE){
                        cityDelete.setVisibility(View.INVISIBLE);
                    }
                    if(recyclerView.getVisibility() == View.GONE){
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    if(quickIndexView.getVisibility() == View.GONE){
                        quickIndexView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 注册QuickIndexView监听器
     */
    private void initEvent() {
        quickIndexView.setOnIndexChangeListener(new QuickIndexView.OnIndexChangeListener() {

            @Override
            public void onIndexChange(String words) {
                List<CitiesBean.DatasBean> datas = adapter.getData();

                if(datas!=null&&datas.size()>0){
                    // count tracks the adapter position of the current group: each earlier group
                    // adds its cities plus one row for its own title. Example: with groups of 3
                    // and 2 cities, picking the second group's name leaves count at 4 and scrolls
                    // to position 5. An index entry with no matching group name scrolls nowhere.
                    int count = 0;
                    for(int i = 0; i<datas.size(); i++){
                        CitiesBean.DatasBean datasBean = datas.get(i);
                        if(datasBean.getName().equals(words)){
                            LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // Offset 0 puts the target row at the top of the list instead of
                            // merely bringing it into view.
                            llm.scrollToPositionWithOffset(count+1, 0);
                            break;
                        }else{
                            count = count+datasBean.getData().size()+1;
                        }
                    }
                }
            }
        });
    }


    /**
     * A tapped search result is handed back with result code 103, then the screen closes the same
     * way as with the cancel button.
     */
    @Override
    public void onClick(CitiesBean.DatasBean.AddressListBean bean) {
        setResult(Constant.CITY_REQUEST, new Intent().putExtra("city", bean.getName()));
        if(imm == null){
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);//开启软键盘隐藏
        finish();
    }

    /**
     * A tapped row in the full city list is handed back and closes the screen the same way.
     */
    @Override
    public void itemClick(String cityName) {
        // Same result code and "city" extra as a search pick, so the caller reads both kinds of
        // choice the same way.
        setResult(Constant.CITY_REQUEST, new Intent().putExtra("city", cityName));
        if(imm == null){
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);//开启软键盘隐藏
        finish();
    }

}
