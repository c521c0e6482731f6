/*
 * Hosts the four main tabs of the app: a bottom RadioGroup maps each checked button to a position
 * from 0 to 3, and showFragemnt hides every fragment created so far, then adds the selected one to
 * fragment_content on first use or shows it again later. initBottomImage restyles all four buttons
 * for the chosen position on each switch. At start it also requests whichever of a fixed set of
 * runtime permissions are not yet granted. A back press needs a second press within two seconds to
 * exit, and activity results are forwarded to the home fragment.
 */
package com.torrovo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.annotation.IdRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.torrovo.base.activity.BaseActivity;
import com.torrovo.base.callback.AlertDialogCallBack;
import com.torrovo.business.buy.fragment.BuyFragment;
import com.torrovo.business.main.fragment.MainFragment;
import com.torrovo.business.mine.fragment.MineFragment;
import com.torrovo.business.sell.fragment.SellFragment;
import com.torrovo.utils.AppManager;

import java.util.ArrayList;

public class MainActivity extends BaseActivity{
    @BindView(R.id.main_bottom_tab)
    RadioGroup main_bottom_tab;
    @BindView(R.id.main_home)
    RadioButton main_home;
    @BindView(R.id.main_buy)
    RadioButton main_buy;
    @BindView(R.id.main_sell)
    RadioButton main_sell;
    @BindView(R.id.main_my)
    RadioButton main_my;

    /**
     * Index of the visible tab: 0 home, 1 buy, 2 sell, 3 mine. It starts at 0, so the home tab is
     * shown first.
     */
    private int showPosition = 0;
    /**
     * Each fragment stays null until its tab is first chosen; after that it is kept and only
     * hidden or shown, so its state survives tab switches.
     */
    private MainFragment mainFragment;
    private BuyFragment buyFragment;
    private SellFragment sellFragment;
    private MineFragment mineFragment;
    /**
     * Time of the back press that last showed the exit toast. Starting at 0 makes the first press
     * always show the toast, since the current time minus 0 exceeds 2000.
     */
    private long exitTime = 0;

    @Override
    public void initView() {
        super.initView();
        // Shows the first tab directly, before the change listener is attached in initClick.
        showFragemnt(showPosition);
        initClick();

        String[] permissions = new String[]{
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Collects only the permissions not yet granted, so granted ones are not asked for again.
        ArrayList<String> toApplyList = new ArrayList<>();
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.
            }
        }
        // The array is sized to the list so toArray fills it in place; the request is skipped when
        // all are granted, and its result arrives in onRequestPermissionsResult with code 123.
        String[] tmpList = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isHasHeader() {
        return false;
    }

    private void initClick(){
        main_bottom_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Any other id leaves showPosition unchanged, so the current tab is simply shown
                // again.
                switch (checkedId) {
                    case R.id.main_home:
                        showPosition = 0;
                        break;
                    case R.id.main_buy:
                        showPosition = 1;
                        break;
                    case R.id.main_sell:
                        showPosition = 2;
                        break;
                    case R.id.main_my:
                        showPosition = 3;
                        break;
                    default:
                        break;
                }
                showFragemnt(showPosition);
            }
        });
    }

    /**
     * Sets the field from the argument so the listener and direct callers agree on the visible
     * tab. All existing fragments are hidden first, then the chosen one is created and added or
     * shown; a position outside 0 to 3 leaves every fragment hidden and the button styles as they
     * were.
     */
    public void showFragemnt(int showPosition) {
        this.showPosition = showPosition;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mainFragment != null) {
            transaction.hide(mainFragment);
        }
        if (buyFragment != null) {
            transaction.hide(buyFragment);
        }
        if (sellFragment != null) {
            transaction.hide(sellFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

        initBottomImage(showPosition);
        switch (showPosition) {
            case 0:
                // Marks the button as selected in its view state, which is separate from the
                // RadioGroup's checked state.
                main_home.setSelected(true);
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    // Added only once into fragment_content; later visits to this tab reach the
                    // show branch instead.
                    transaction.add(R.id.fragment_content, mainFragment);
                } else {
                    transaction.show(mainFragment);
                }
                break;
            case 1:
                main_buy.setSelected(true);
                if (buyFragment == null) {
                    buyFragment = new BuyFragment();
                    transaction.add(R.id.fragment_content, buyFragment);
                } else {
                    transaction.show(buyFragment);
                }
                break;
            case 2:
                main_sell.setSelected(true);
                if (sellFragment == null) {
                    sellFragment = new SellFragment();
                    transaction.add(R.id.fragment_content, sellFragment);
                } else {
                    transaction.show(sellFragment);
                }
                break;
            case 3:
                main_my.setSelected(true);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fragment_content, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, where commit would throw; the cost is that such a change can be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * For the given position, sets that button to colorPrimary with its selected icon and the
     * other three to home_tab_text_normal with their normal icons; each case writes all four
     * buttons, so no earlier highlight remains. Positions outside 0 to 3 change nothing.
     */
    private void initBottomImage(int showPosition) {
        Drawable drawable;
        switch (showPosition) {
            case 0:
                main_home.setTextColor(getResources().getColor(R.color.colorPrimary));
                drawable = getResources().getDrawable(R.drawable.tab_main_selected);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon would have empty bounds and not
                // appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // The icon goes in the top slot, above the button text.
                main_home.setCompoundDrawables(null, drawable, null,null);

                main_buy.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_buy_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_buy.setCompoundDrawables(null, drawable, null,null);

                main_sell.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_sell_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_sell.setCompoundDrawables(null, drawable, null,null);

                main_my.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_my_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_my.setCompoundDrawables(null, drawable, null,null);
                break;
            case 1:
                main_home.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_main_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_home.setCompoundDrawables(null, drawable, null,null);

                main_buy.setTextColor(getResources().getColor(R.color.colorPrimary));
                drawable = getResources().getDrawable(R.drawable.tab_buy_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_buy.setCompoundDrawables(null, drawable, null,null);

                main_sell.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_sell_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_sell.setCompoundDrawables(null, drawable, null,null);

                main_my.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_my_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_my.setCompoundDrawables(null, drawable, null,null);
                break;
            case 2:
                main_home.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_main_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_home.setCompoundDrawables(null, drawable, null,null);

                main_buy.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_buy_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_buy.setCompoundDrawables(null, drawable, null,null);

                main_sell.setTextColor(getResources().getColor(R.color.colorPrimary));
                drawable = getResources().getDrawable(R.drawable.tab_sell_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_sell.setCompoundDrawables(null, drawable, null,null);

                main_my.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_my_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_my.setCompoundDrawables(null, drawable, null,null);
                break;
            case 3:
                main_home.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_main_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_home.setCompoundDrawables(null, drawable, null,null);

                main_buy.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_buy_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_buy.setCompoundDrawables(null, drawable, null,null);

                main_sell.setTextColor(getResources().getColor(R.color.home_tab_text_normal));
                drawable = getResources().getDrawable(R.drawable.tab_sell_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_sell.setCompoundDrawables(null, drawable, null,null);

                main_my.setTextColor(getResources().getColor(R.color.colorPrimary));
                drawable = getResources().getDrawable(R.drawable.tab_my_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                main_my.setCompoundDrawables(null, drawable, null,null);
                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is handled. Example: with exitTime 0, a press at 10000
        // ms gives a gap of 10000 > 2000, so the toast shows and exitTime becomes 10000; a press
        // at 11500 ms gives 1500, which exits.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Finishes this screen, calls AppManager's AppExit, then ends the process with
                // System.exit.
                finish();
                AppManager.getAppManager().AppExit(this);
                System.exit(0);
            }
            // Returning true consumes the event, so the first press does not close the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void toActivityNew(Class NewActivity, Object extra) {

    }

    @Override
    public void showConfirmDialog(String content, AlertDialogCallBack callBack) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the home fragment receives forwarded results, and only once it has been created.
        super.onActivityResult(requestCode, resultCode, data);
        if (mainFragment != null) {
            mainFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only logs the request; nothing here acts on granted or denied permissions.
        Log.e("flag", requestCode + "---" + permissions.toString() + "---" + grantResults.toString());
    }
}
