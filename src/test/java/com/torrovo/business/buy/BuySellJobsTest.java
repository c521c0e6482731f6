/*
 * Drives the buy tab, the sell tab and the three-step sell flow through the app's own screens,
 * starting each test from startApp and following every started activity with next. What the
 * screens show is checked against answers fetched directly through the app's Retrofit service, so
 * the expectations follow whatever the server holds. Results travel back up the sell flow through
 * returnResult, one level at a time. The private helpers at the end read the buy list:
 * serverTitles asks CarList directly, shownTitles scrolls through the RecyclerView row by row, and
 * firstPageLoaded must run before any comparison.
 */
package com.torrovo.business.buy;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torrovo.AppTest;
import com.torrovo.LoginActivity;
import com.torrovo.MainActivity;
import com.torrovo.R;
import com.torrovo.business.buy.fragment.BuyFragment;
import com.torrovo.business.main.activity.FastChooseListActivity;
import com.torrovo.business.main.activity.ProvienceListActivity;
import com.torrovo.business.main.activity.SearchActivity;
import com.torrovo.business.main.entity.CarInfoBean;
import com.torrovo.business.mine.activity.MyCarActivity;
import com.torrovo.business.sell.activity.ConditionPhotoActivity;
import com.torrovo.business.sell.activity.ContactInformationActivity;
import com.torrovo.business.sell.activity.VehicleInformationActivity;
import com.torrovo.business.sell.fragment.SellFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buy list, sell tab and sell flow. */
public class BuySellJobsTest extends AppTest {

    // ---------------------------------------------------------------- buy list

    @Test
    public void buyListLoadsPagesOnPullUpUntilAnEmptyPageAndReloadsOnPullDown() {
        BuyFragment buy = tab(startApp(), R.id.main_buy, BuyFragment.class);
        SmartRefreshLayout refresh = buy.getView().findViewById(R.id.refreshLayout);
        RecyclerView list = buy.getView().findViewById(R.id.ry_collect_list);
        // The expected pages come from the server itself: page 0 is what the list starts with, and
        // page 1 is what one pull-up should append, both asked for with sort type 3 and mode 1. So
        // both is page 0 followed by page 1.
        List<String> first = serverTitles("0", "3", "1");
        List<String> both = new ArrayList<>(first);
        both.addAll(serverTitles("1", "3", "1"));
        firstPageLoaded(list);
        assertEquals(first, shownTitles(list));

        // With down false, pull scrolls to the last row and drags the refresh layout 300 px up,
        // which starts a load-more.
        pull(refresh, list, false);
        waitFor(() -> list.getAdapter().getItemCount() == both.size());
        assertEquals(both, shownTitles(list));

        pull(refresh, list, false); // page 2 is empty
        // The list's translationY returning to 0 shows the refresh layout has finished the load
        // and slid the list back, so the next pull starts from rest.
        waitFor(() -> list.getTranslationY() == 0);
        pull(refresh, list, false); // load-more is now off: the list is not pulled
        assertEquals(0, list.getTranslationY(), 0);
        assertEquals(both.size(), list.getAdapter().getItemCount());

        // A pull-down reloads page 0, so the count drops back to first.size(); the later pull-up
        // that appends page 1 again shows the reload switched load-more back on.
        pull(refresh, list, true);
        waitFor(() -> list.getAdapter().getItemCount() == first.size());
        assertEquals(first, shownTitles(list));
        pull(refresh, list, false); // load-more is on again
        waitFor(() -> list.getAdapter().getItemCount() == both.size());
    }

    @Test
    public void buyListSortButtonsSendTheirSortTypeAndFlipTheirDirection() {
        // Each of the three sort layouts is clicked twice: the first click is expected to send
        // mode 0 and show the high icon, the second to flip to mode 1 and show the low icon.
        // Layout i sends sortTypes[i], so layout 1 sends 3, layout 2 sends 1 and layout 3 sends 2.
        BuyFragment buy = tab(startApp(), R.id.main_buy, BuyFragment.class);
        RecyclerView list = buy.getView().findViewById(R.id.ry_collect_list);
        int[] layouts = {R.id.select_layout_1, R.id.select_layout_2, R.id.select_layout_3};
        int[] icons = {R.id.select_icon_1, R.id.select_icon_2, R.id.select_icon_3};
        String[] sortTypes = {"3", "1", "2"};
        firstPageLoaded(list);
        for (int i = 0; i < layouts.length; i++) {
            ImageView icon = buy.getView().findViewById(icons[i]);
            for (String sortMode : new String[]{"0", "1"}) {
                click(buy.getView().findViewById(layouts[i]));
                List<String> expected = serverTitles("0", sortTypes[i], sortMode);
                // The wait keys on the first title rather than the count, which need not change
                // between sorts; titleAt returns null while row 0 is not laid out, so the loop
                // keeps polling instead of failing.
                waitFor(() -> expected.get(0).equals(titleAt(list, 0)));
                assertEquals(expected, shownTitles(list));
                assertEquals(sortMode.equals("0") ? R.drawable.price_select_high : R.drawable.price_select_low, imageRes(icon));
            }
        }
    }

    @Test
    public void buyListOrderAndMorePopupsOpenAndClose() {
        BuyFragment buy = tab(startApp(), R.id.main_buy, BuyFragment.class);
        View popupBg = buy.getView().findViewById(R.id.popup_bg);
        TextView moreTv = buy.getView().findViewById(R.id.buy_more_tv);

        // The order popup dims the page through popup_bg; picking one of its three rows must close
        // it and hide the dim view again.
        click(buy.getView().findViewById(R.id.buy_order_layout));
        PopupWindow order = latestPopup();
        assertTrue(order.isShowing());
        assertEquals(View.VISIBLE, popupBg.getVisibility());
        RecyclerView items = order.getContentView().findViewById(R.id.order_popup);
        idleFor(50);
        assertEquals(3, items.getAdapter().getItemCount());
        click(row(items, 1));
        assertFalse(order.isShowing());
        assertEquals(View.GONE, popupBg.getVisibility());

        click(buy.getView().findViewById(R.id.buy_more_layout));
        PopupWindow more = latestPopup();
        assertTrue(more.isShowing());
        // While the more popup is open its label takes colorPrimary; after it closes the label
        // goes back to 0xFF999999.
        assertEquals(buy.getResources().getColor(R.color.colorPrimary), moreTv.getCurrentTextColor());
        assertEquals(6, ((RecyclerView) more.getContentView().findViewById(R.id.order_popup)).getAdapter().getItemCount());
        View root = more.getContentView().getRootView();
        // The back press is sent as a down and up pair to the popup's own window root, not to the
        // activity, so the popup handles it itself.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(50);
        assertFalse(more.isShowing());
        assertEquals(View.GONE, popupBg.getVisibility());
        assertEquals(0xFF999999, moreTv.getCurrentTextColor());
    }

    @Test
    public void buyListHeaderOpensCityChoiceAndSearch() {
        MainActivity main = startApp();
        BuyFragment buy = tab(main, R.id.main_buy, BuyFragment.class);
        // the pick itself and its result: HomeTabJobsTest.cityPickedFromTheBuyTabHeaderReachesBuyFragment
        click(buy.getView().findViewById(R.id.search_header_city));
        // The fragment starts its activities through the host, so the started intent is read from
        // main.
        assertEquals(ProvienceListActivity.class, next(main).getClass());

        click(buy.getView().findViewById(R.id.home_search_et));
        assertEquals(SearchActivity.class, next(main).getClass());
    }

    @Test
    public void buyListWithNoCarsShowsTheNoDataView() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.fast_choose_car));
        Activity choose = next(main);
        // The seeded login opens the fast-choose screen, whose price row 6 is checked to read
        // 30-35万 before it is chosen. FastChooseListActivity then hosts a BuyFragment with that
        // filter; an empty answer must show buy_nodate and the normal header in place of
        // buy_header.
        View price = row(choose.findViewById(R.id.fast_choose_price_recycler), 6);
        assertEquals("30-35万", text(price, R.id.search_tag));
        click(price.findViewById(R.id.price_item_layout));
        FastChooseListActivity found = next(choose);
        BuyFragment buy = fragment(found, BuyFragment.class);
        View noData = buy.getView().findViewById(R.id.buy_nodate);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) buy.getView().findViewById(R.id.ry_collect_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, buy.getView().findViewById(R.id.buy_normal_header).getVisibility());
        assertEquals(View.GONE, buy.getView().findViewById(R.id.buy_header).getVisibility());
    }

    // ---------------------------------------------------------------- sell tab

    @Test
    public void sellTabShowsItsPageAndOpensLoginFirstThenTheSellFlow() {
        MainActivity main = startApp();
        SellFragment sell = tab(main, R.id.main_sell, SellFragment.class);
        WebView page = sell.getView().findViewById(R.id.sellcar_webview);
        // The sell page loads the service agreement of type 6 into its WebView.
        assertEquals("http://api.example:8888/app/ServiceAgr?type=6", shadowOf(page).getLastLoadedUrl());

        click(sell.getView().findViewById(R.id.my_fastcar));
        assertEquals(LoginActivity.class, next(main).getClass());
        // login stores the token through SharePreferenceUtils, so the same click on my_fastcar now
        // opens the sell flow instead of LoginActivity.
        login(SEEDED_MOBILE);
        click(sell.getView().findViewById(R.id.my_fastcar));
        assertEquals(ContactInformationActivity.class, next(main).getClass());
    }

    // ---------------------------------------------------------------- sell flow

    @Test
    public void sellFlowSavesTheCarWhichThenShowsUnderReview() {
        // A fresh user has no cars, so the car page checked at the end holds exactly the one car
        // saved here.
        registerNewUser();
        MainActivity main = startApp();

        // step 1: contact, two ID photos and the area picker
        ContactInformationActivity contact = fillContact(main, "13712345678");
        // Turning the province wheel two items on, the city wheel none and the area wheel two
        // gives the label that is checked next: province, city and area joined together.
        pickArea(contact, R.id.contact_area_layout, 2, 0, 2);
        assertEquals("北京市北京市朝阳区", text(contact, R.id.contact_area).trim());
        type(contact, R.id.car_address, "朝阳路8号停车场");
        type(contact, R.id.owner_carnum, "110101198001010011");
        click(contact.findViewById(R.id.contact_login));
        // The save answer arrives from the io thread, so the test first waits for the next step to
        // start and only then reads the toast.
        waitForStart(VehicleInformationActivity.class);
        assertEquals("保存成功", toast());
        VehicleInformationActivity vehicle = next(contact);

        // step 2: vehicle, photos (the first one chosen again), year picker, fields, a description typed past 120
        pickPhoto(vehicle, R.id.info_first);
        // Choosing info_first a second time replaces its photo, which is why the saved car ends
        // with two banners, one per slot.
        pickPhoto(vehicle, R.id.info_first);
        pickPhoto(vehicle, R.id.info_second);
        type(vehicle, R.id.vehicle_title, "2021年陕汽X6000 牵引车");
        type(vehicle, R.id.vehicle_price, "31.5万");
        type(vehicle, R.id.vehicle_brand, "陕汽重卡");
        type(vehicle, R.id.vehicle_type, "牵引车");
        click(vehicle.findViewById(R.id.vehicle_date));
        // A negative turn drags the year wheel down to earlier items; from the current year, three
        // items down gives the current year minus three.
        turn(vehicle.findViewById(R.id.year), -3);
        confirm(vehicle);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 3);
        assertEquals(year, text(vehicle, R.id.vehicle_date));
        type(vehicle, R.id.vehicle_emission_standard, "国六");
        type(vehicle, R.id.vehicle_driving_form, "6x4");
        type(vehicle, R.id.vehicle_driving_brand, "潍柴");
        type(vehicle, R.id.vehicle_fuel_type, "柴油");
        type(vehicle, R.id.vehicle_most_power, "550");
        type(vehicle, R.id.vehicle_mileage, "120000");
        // Choosing runing_yes here is what later reads back from GetCarInfo as isRun "1".
        click(vehicle.findViewById(R.id.vehicle_kucun));
        click(vehicle.findViewById(R.id.vehicle_guohu_yes));
        click(vehicle.findViewById(R.id.vehicle_runing_yes));
        EditText des = vehicle.findViewById(R.id.vehicle_des_et);
        // The loop appends 121 letters one at a time, cycling a to z; the 121st is 'a' + 120 % 26
        // = 'q'. Passing 120 characters must raise the toast, leave the first 120 in the field and
        // show the counter at 120/120.
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < 121; i++) {
            typed.append((char) ('a' + i % 26));
            des.getText().append(typed.charAt(i));
        }
        assertEquals("最多输入120 ", toast());
        assertEquals(typed.substring(0, 120), des.getText().toString());
        assertEquals("120/120", ((TextView) vehicle.findViewById(R.id.vehicle_des_num)).getText().toString());
        click(vehicle.findViewById(R.id.vehicle_login));
        waitForStart(ConditionPhotoActivity.class);
        ConditionPhotoActivity condition = next(vehicle);

        // step 3: condition photos (none yet is refused), then save; result 2 closes the three steps
        click(condition.findViewById(R.id.photo_login));
        assertEquals("至少上传一张照片", toast());
        // The first slot is chosen twice and the third once, giving two condition photos, which
        // matches the two lsg entries asserted at the end.
        pickPhoto(condition, R.id.condition_first);
        pickPhoto(condition, R.id.condition_first);
        pickPhoto(condition, R.id.condition_three);
        click(condition.findViewById(R.id.photo_login));
        waitFor(condition::isFinishing);
        assertEquals(2, shadowOf(condition).getResultCode());
        // Each parent is checked to be finishing after it takes the child's result, before its own
        // result goes on to the next level.
        returnResult(condition, vehicle);
        assertTrue(vehicle.isFinishing());
        returnResult(vehicle, contact);
        assertTrue(contact.isFinishing());

        // the car shows in 审核中 of my cars, with every value given on the way
        click(main.findViewById(R.id.main_my));
        click(main.findViewById(R.id.rl_mycar));
        MyCarActivity myCars = next(main);
        // car_doing selects the page whose fragment argument status is "0", the one the row reads
        // 审核中 on.
        click(myCars.findViewById(R.id.car_doing));
        RecyclerView rows = carPage(myCars, "0").findViewById(R.id.ry_collect_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("2021年陕汽X6000 牵引车", text(row, R.id.news_item_title));
        // The row's second line joins year, mileage and area: year + 年/ + 120000公里/ + the picked
        // area.
        assertEquals(year + "年/120000公里/北京市北京市朝阳区", text(row, R.id.news_item_content));
        assertEquals("31.5万", text(row, R.id.news_page_price));
        assertEquals("审核中", text(row, R.id.news_page_type));
        click(row.findViewById(R.id.car_item));
        // Clicking the row starts the car's detail; its intent carries the car id, and the fields
        // not shown on the row are then read from GetCarInfo directly.
        int id = shadowOf(myCars).getNextStartedActivity().getExtras().getInt("id");
        CarInfoBean car = service().GetCarInfo(id + "").blockingFirst().getData();
        assertEquals("陕汽重卡", car.getInfo().getBrand());
        assertEquals("国六", car.getInfo().getLet());
        assertEquals("6x4", car.getInfo().getMover());
        assertEquals("潍柴", car.getInfo().getEngine());
        assertEquals("柴油", car.getInfo().getOil());
        assertEquals("1", car.getInfo().getIsRun());
        assertEquals(typed.substring(0, 120), car.getInfo().getDes());
        assertEquals("13712345678", car.getLink().getMobile());
        assertEquals(2, car.getLsg().size());
        assertEquals(2, car.getBanners().size());
    }

    @Test
    public void contactInformationRefusesAWrongPhoneNumber() {
        login(SEEDED_MOBILE);
        // The phone has ten digits, one short, so the contact step refuses it with a toast.
        ContactInformationActivity contact = fillContact(startApp(), "1371234567");
        click(contact.findViewById(R.id.contact_login));
        assertEquals("请填写正确手机号", toast());
    }

    // ---------------------------------------------------------------- steps

    /** Opens the sell flow's first step from the sell tab and gives its two ID photos, a name and the phone. */
    private static ContactInformationActivity fillContact(MainActivity main, String phone) {
        // my_fastcar opens the sell flow only for a logged-in user; otherwise it starts
        // LoginActivity, and the cast in next would fail, so callers log in first.
        tab(main, R.id.main_sell, SellFragment.class);
        click(main.findViewById(R.id.my_fastcar));
        ContactInformationActivity contact = next(main);
        pickPhoto(contact, R.id.contact_photo_zheng_layout);
        pickPhoto(contact, R.id.contact_photo_fan_layout);
        type(contact, R.id.contant_name, "王师傅");
        type(contact, R.id.contant_phone, phone);
        return contact;
    }

    /** BuyFragment asks for page 0 twice at its start (initView and autoRefresh): lets both answers arrive. */
    private static void firstPageLoaded(RecyclerView list) {
        // The first wait sees the first answer arrive; the second keeps idling the looper for
        // another 500 ms so the duplicate page-0 answer also lands before the test reads or
        // changes the list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private static List<String> serverTitles(String page, String sortType, String sortMode) {
        // The call is the same CarList request the list makes, so the titles come back in the
        // server's order for that page and sort.
        return titles(service().CarList("", page, sortType, sortMode).blockingFirst().getData().getList());
    }

    /** Scrolls to the row and reads its title, as a user reads down the list. */
    private static String titleAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleFor(20);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null stands for a row that is not laid out yet, so callers inside waitFor keep polling.
        return holder == null ? null : text(holder.itemView, R.id.news_item_title);
    }

    private static List<String> shownTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(titleAt(list, i));
        }
        // The list is scrolled back to the top so that later pulls and row reads start from the
        // first row.
        list.scrollToPosition(0);
        idleFor(20);
        return titles;
    }
}
