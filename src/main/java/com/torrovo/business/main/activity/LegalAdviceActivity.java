/*
 * Searchable legal-advice list. initView asks HomePresenter for the full list with an empty query,
 * and each edit to the search box either queries again or restores that first list. Results arrive
 * through setData from LegalAdviceView, which builds the adapter on the first delivery. Requests
 * are tracked under the "LEGALADVICE" key, which is removed before each typed query and on
 * destroy.
 */
package com.torrovo.business.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.torrovo.R;
import com.torrovo.base.activity.BaseActivity;
import com.torrovo.business.main.adapter.LegalAdviceAdapter;
import com.torrovo.business.main.entity.LegalAdviceBean;
import com.torrovo.business.main.presenter.HomePresenter;
import com.torrovo.business.main.presenter.impl.HomePresenterImpl;
import com.torrovo.business.main.view.LegalAdviceView;
import com.torrovo.utils.RxApiManager;

import java.util.ArrayList;
import java.util.List;

public class LegalAdviceActivity extends BaseActivity implements LegalAdviceView {

	@BindView(R.id.recyclerView)RecyclerView recyclerView;
	@BindView(R.id.legal_advice_et) EditText legal_advice_et;
	private HomePresenter presenter;
	private LegalAdviceAdapter adviceAdapter;
	/**
	 * Holds the first list delivered. It is shown again when the search box is cleared.
	 */
	private List<LegalAdviceBean.ListBean> legalList = new ArrayList<>();
	@Override
	protected int provideContentViewId() {
		return R.layout.layout_legal_advice;
	}

	@Override
	protected boolean isHasHeader() {
		return true;
	}

	@Override
	public void initView() {
		super.initView();
		presenter = new HomePresenterImpl(this, this);
		presenter.legalAdviceList("");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		legal_advice_et.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s.length() == 0){
					// the adapter only exists once the first list has arrived
					if(adviceAdapter != null){
						adviceAdapter.setData(legalList);
					}
				} else if(s.length() > 1) {
					RxApiManager.get().remove("LEGALADVICE");
					presenter.legalAdviceList(s.toString());
				}
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}

	@Override
	public void setData(List<LegalAdviceBean.ListBean> listlist) {
		// The first delivery creates and attaches the adapter and saves its list. Later
		// deliveries, such as search results, only replace the adapter's data and leave legalList
		// unchanged.
		if(adviceAdapter == null){
			adviceAdapter = new LegalAdviceAdapter(this);
			recyclerView.setAdapter(adviceAdapter);
			legalList = listlist;
		}
		adviceAdapter.setData(listlist);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the request key on exit, as the text watcher does before each query.
		RxApiManager.get().remove("LEGALADVICE");
	}
}
