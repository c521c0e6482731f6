/*
 * Robolectric tests that drive the home tab of MainActivity and the screens it opens (dashboard,
 * city picker, car detail, news, search and fast choose), then compare what those screens show
 * with the server's answers or with fixed seeded values. recordRequests swaps the Retrofit inside
 * HttpUtils, via reflection, for a copy whose OkHttp interceptor writes each request's last path
 * segment and form fields into the shared sent list. The city tests call it before startApp and
 * then poll that list. The helpers column, count, line, firstPrices and listed read texts and
 * sizes from lists and rows so that tests can compare them as strings.
 */
package com.torrovo.business.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.torrovo.AppTest;
import com.torrovo.MainActivity;
import com.torrovo.R;
import com.torrovo.base.net.HttpUtils;
import com.torrovo.business.buy.fragment.BuyFragment;
import com.torrovo.business.main.activity.CarDetailActivity;
import com.torrovo.business.main.activity.CarNewsDetailActivity;
import com.torrovo.business.main.activity.FastChooseCarActivity;
import com.torrovo.business.main.activity.FastChooseListActivity;
import com.torrovo.business.main.activity.LoanProductActivity;
import com.torrovo.business.main.activity.NewsListActivity;
import com.torrovo.business.main.activity.ProvienceListActivity;
import com.torrovo.business.main.activity.SearchActivity;
import com.torrovo.business.main.entity.CarBean;
import com.torrovo.business.main.entity.HomeListBean;
import com.torrovo.business.main.entity.NewsItem;
import com.torrovo.business.main.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab and the screens it opens. */
public class HomeTabJobsTest extends AppTest {

    // ---------------------------------------------------------------- steps

    /** The texts of the view with this id in each laid-out row of the list, top to bottom. */
    private static List<String> column(RecyclerView list, int id) {
        // Lets pending work run briefly before reading, so the rows reflect the adapter's latest
        // data. Only children that are laid out are read, not every adapter item, so a long list
        // yields just its visible rows.
        idleFor(50);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /**
     * A list with no adapter yet counts as 0. Conditions such as count(rows) == 4 can then be
     * polled before the screen has set its adapter, without a NullPointerException.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Static, so it outlives a single test; recordRequests clears it. It is synchronized because
     * the interceptor may add entries on a network thread while the test thread reads them with
     * contains.
     */
    private static final List<String> sent = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Records each form the app posts, as "SaveCity city=...", by giving HttpUtils' Retrofit a recording client:
     * SaveCity's answer shows nowhere in the app, and the server has no request that reads saved cities back.
     */
    private static void recordRequests() throws Exception {
        // Drops entries left by an earlier test, so a match can only come from this test's
        // requests.
        sent.clear();
        // Called first so HttpUtils' static instance is set up before it is read. Reading the
        // non-static retrofit field with a null instance would throw a NullPointerException.
        service();
        Field instanceField = HttpUtils.class.getDeclaredField("instance");
        instanceField.setAccessible(true);
        Object instance = instanceField.get(null);
        Field retrofitField = HttpUtils.class.getDeclaredField("retrofit");
        retrofitField.setAccessible(true);
        Retrofit retrofit = (Retrofit) retrofitField.get(instance);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                // The entry starts with the last path segment only, e.g. a URL ending in
                // /app/SaveCity gives "SaveCity".
                StringBuilder line = new StringBuilder(request.url().pathSegments().get(request.url().pathSize() - 1));
                if (request.body() instanceof FormBody) {
                    FormBody form = (FormBody) request.body();
                    for (int i = 0; i < form.size(); i++) {
                        // The first field follows a space and later ones follow '&'. A form with
                        // city=济南市历下区 gives "SaveCity city=济南市历下区", the string the home city test
                        // waits for.
                        line.append(i == 0 ? " " : "&").append(form.name(i)).append('=').append(form.value(i));
                    }
                }
                sent.add(line.toString());
                // The request still goes to the server, so recording does not change what the app
                // receives.
                return chain.proceed(request);
            }
        }).build();
        // newBuilder keeps the base URL and converter setup and replaces only the client. Writing
        // the copy back into the field makes later HttpUtils calls use the recording client.
        retrofitField.set(instance, retrofit.newBuilder().client(client).build());
    }

    private static HomeListBean homeBase() {
        // Fetches the home answer directly and blocks until it arrives, so the dashboard test's
        // expected titles come from the server rather than from fixed strings.
        return service().HomeBase().blockingFirst().getData();
    }

    // ---------------------------------------------------------------- home dashboard

    @Test
    public void homeShowsBannersCarPagesByTabAndNewsAndACarRowOpensItsDetail() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        MainFragment home = fragment(main, MainFragment.class);
        View view = home.getView();
        TextView count = view.findViewById(R.id.tv_banner_count);
        TextView current = view.findViewById(R.id.tv_banner_current);
        // Three banners give the count text "/3"; the current index starts at "1".
        waitFor(() -> count.getText().toString().equals("/3"));
        assertEquals("1", current.getText().toString());
        // After 5000 ms the banner has turned once, so the index reads "2".
        idleFor(5000);
        assertEquals("2", current.getText().toString());

        HomeListBean answer = homeBase();
        ViewPager pages = view.findViewById(R.id.home_viewpager);
        assertEquals(3, pages.getAdapter().getCount());
        // instantiateItem returns the page's fragment; page 0 lists goodCars, page 1 newCars and
        // page 2 currentLookCars.
        RecyclerView good = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.recyclerView);
        assertEquals(titles(answer.getGoodCars()), column(good, R.id.news_item_title));

        int primary = main.getResources().getColor(R.color.colorPrimary);
        // Tapping a tab label switches the pager and colours only the chosen label with
        // colorPrimary.
        click(view.findViewById(R.id.home_news_new));
        idleFor(50);
        assertEquals(1, pages.getCurrentItem());
        assertEquals(primary, ((TextView) view.findViewById(R.id.home_news_new)).getCurrentTextColor());
        assertFalse(primary == ((TextView) view.findViewById(R.id.home_news_commend)).getCurrentTextColor());
        RecyclerView fresh = ((Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView().findViewById(R.id.recyclerView);
        assertEquals(titles(answer.getNewCars()), column(fresh, R.id.news_item_title));

        click(view.findViewById(R.id.home_new_recent));
        idleFor(50);
        assertEquals(2, pages.getCurrentItem());
        RecyclerView looked = ((Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView().findViewById(R.id.recyclerView);
        List<String> lookedTitles = new ArrayList<>();
        for (HomeListBean.CurrentLookCarsBean car : answer.getCurrentLookCars()) {
            lookedTitles.add(car.getTitle());
        }
        assertEquals(lookedTitles, column(looked, R.id.news_item_title));

        RecyclerView news = view.findViewById(R.id.home_carNews_list);
        List<String> newsTexts = new ArrayList<>();
        for (NewsItem item : answer.getNewsList()) {
            newsTexts.add(item.getTitle() + item.getContent());
        }
        assertEquals(newsTexts, column(news, R.id.carnews_text));

        // Returns the pager to page 0 before tapping the first good-car row.
        click(view.findViewById(R.id.home_news_commend));
        idleFor(50);
        CarBean first = answer.getGoodCars().get(0);
        click(row(good, 0));
        CarDetailActivity detail = next(main);
        // The detail shows the car's id in detail_num, which identifies which row opened it.
        waitFor(() -> text(detail, R.id.detail_num).equals("" + first.getId()));
        assertEquals(first.getTitle(), text(detail, R.id.detail_title));

        // once the home fragment is destroyed, its banner no longer turns every 5 s
        ViewPager banner = view.findViewById(R.id.vp_scroll);
        // commitNow removes the fragment at once, so the checks below run after it is destroyed.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        int shown = banner.getCurrentItem();
        // This is the same 5000 ms wait that moved the banner from 1 to 2 above, so an unchanged
        // index means the timer stopped.
        idleFor(5000);
        assertEquals(shown, banner.getCurrentItem());
    }

    // ---------------------------------------------------------------- location

    @Test
    public void withoutALocationFixTheHomeHeaderKeepsItsText() {
        // No login here and no location fix is given.
        MainActivity main = startApp();
        TextView city = fragment(main, MainFragment.class).getView().findViewById(R.id.search_header_city);
        idleFor(6000);
        // The header keeps its initial text after 6000 ms of idling.
        assertEquals("选择城市", city.getText().toString());
        assertTrue(fragment(main, MainFragment.class).isResumed());
    }

    // ---------------------------------------------------------------- city pick

    @Test
    public void cityPickedFromTheHomeHeaderShowsTheAreaAndIsSaved() throws Exception {
        // Installed before startApp, so requests made by the started app pass through the
        // recording client.
        recordRequests();
        MainActivity main = startApp();
        TextView header = fragment(main, MainFragment.class).getView().findViewById(R.id.search_header_city);
        click(header);
        pickCity(main, "S", "山东省", "济南市", "历下区");
        // The home header shows only the district, but the saved value joins city and district:
        // 济南市 plus 历下区 gives city=济南市历下区.
        assertEquals("历下区", header.getText().toString());
        waitFor(() -> sent.contains("SaveCity city=济南市历下区"));
    }

    @Test
    public void cityPickedFromTheBuyTabHeaderReachesBuyFragment() throws Exception {
        recordRequests();
        MainActivity main = startApp();
        TextView header = tab(main, R.id.main_buy, BuyFragment.class).getView().findViewById(R.id.search_header_city);
        click(header);
        pickCity(main, "A", "安徽省", "合肥市", "瑶海区");
        // The buy tab takes the same four taps but shows and saves only the city, 合肥市, dropping
        // the district 瑶海区.
        assertEquals("合肥市", header.getText().toString());
        waitFor(() -> sent.contains("SaveCity city=合肥市"));
    }

    /** ProvienceAdapter's head row before any location is known (the picker gets a null areaDetail). */
    @Test
    public void currentLocationRowWithoutAKnownLocationToastsAndStays() {
        MainActivity main = startApp();
        click(fragment(main, MainFragment.class).getView().findViewById(R.id.search_header_city));
        ProvienceListActivity provinces = next(main);
        // Row 0 is the current-location head row. With no known location, tapping it toasts and
        // leaves the picker open.
        click(row(provinces.findViewById(R.id.recyclerView), 0));
        assertEquals("定位...", toast());
        assertFalse(provinces.isFinishing());
    }

    // ---------------------------------------------------------------- car detail

    @Test
    public void carDetailShowsGetCarInfoAndItsButtonsDialAndOpenLoanProducts() {
        MainActivity main = startApp();
        View view = fragment(main, MainFragment.class).getView();
        ViewPager pages = view.findViewById(R.id.home_viewpager);
        // The pager's adapter is set later than the view, so the test waits before instantiating
        // page 0.
        waitFor(() -> pages.getAdapter() != null);
        RecyclerView good = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView().findViewById(R.id.recyclerView);
        // The price row is read as the joined texts of its line, which here is just "18.5万".
        assertEquals("18.5万", line(row(good, 0).findViewById(R.id.news_page_price)));
        click(row(good, 0).findViewById(R.id.car_news_layout));
        CarDetailActivity detail = next(main);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.detail_title).equals("2019年一汽解放J6P 460马力牵引车"));
        assertEquals("1", text(root, R.id.detail_num));
        // Several TextViews on one line join to "18.5万首付5.6万起": the price, then the down-payment
        // text.
        assertEquals("18.5万首付5.6万起", line(root.findViewById(R.id.news_detail_price)));
        assertEquals("一汽解放", text(root, R.id.news_detail_brand));
        assertEquals("6x4", text(root, R.id.news_detail_loan_type));
        assertEquals("320000", text(root, R.id.news_detail_mileage));
        assertEquals("国五", text(root, R.id.news_detail_let));
        assertEquals("锡柴", text(root, R.id.news_detail_engine));
        assertEquals("柴油", text(root, R.id.news_detail_oil));
        assertEquals("是否正在行驶：正常使用", text(root, R.id.news_detail_isruning));
        assertEquals("一手车，按时保养，轮胎八成新，手续齐全可过户。", text(root, R.id.news_detail_des));
        // 2 recent images and 3 large images, matching the 3 dots below.
        assertEquals(2, count(root.findViewById(R.id.news_detail_recent_imgs)));
        assertEquals(3, count(root.findViewById(R.id.car_detail_big_img)));

        ViewGroup dots = root.findViewById(R.id.detail_group);
        ViewPager banner = root.findViewById(R.id.detail_pager);
        assertEquals(3, dots.getChildCount());
        // The enabled dot marks the page being shown. After moving the banner forward by one, only
        // dot 1 is enabled.
        assertTrue(dots.getChildAt(0).isEnabled());
        assertFalse(dots.getChildAt(1).isEnabled());
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        idleFor(50);
        assertFalse(dots.getChildAt(0).isEnabled());
        assertTrue(dots.getChildAt(1).isEnabled());

        // Buttons and numbers pair by index: consult, loan and insurance each open a dialer
        // (ACTION_DIAL, not a direct call) with their own number.
        int[] buttons = {R.id.car_detail_zixun, R.id.car_detail_daikuan, R.id.car_detail_baoxian};
        String[] numbers = {"tel:13905310001", "tel:40000001", "tel:4000000002"};
        for (int i = 0; i < buttons.length; i++) {
            click(root.findViewById(buttons[i]));
            Intent dial = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals(numbers[i], dial.getDataString());
        }
        // The loan price line opens the loan products screen instead of dialing.
        click(root.findViewById(R.id.news_detail_loanPrice));
        assertTrue(next(detail) instanceof LoanProductActivity);
    }

    /** What the line holding the price reads: the texts of its views, in order. */
    private static String line(View price) {
        // Reads the price view's parent and joins only its TextView children, in child order,
        // skipping any other views.
        ViewGroup line = (ViewGroup) price.getParent();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < line.getChildCount(); i++) {
            if (line.getChildAt(i) instanceof TextView) {
                text.append(((TextView) line.getChildAt(i)).getText());
            }
        }
        return text.toString();
    }

    // ---------------------------------------------------------------- news

    @Test
    public void newsRowsOfTheListAndOfHomeOpenTheirNewsPage() {
        MainActivity main = startApp();
        View view = fragment(main, MainFragment.class).getView();
        click(view.findViewById(R.id.news_more_tv));
        NewsListActivity list = next(main);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The news list starts empty, so the test waits for all 4 rows before tapping row 1.
        waitFor(() -> count(rows) == 4);
        assertEquals("二手货车过户需要哪些手续", column(rows, R.id.news_item_title).get(1));
        click(row(rows, 1).findViewById(R.id.news_list_layout));
        CarNewsDetailActivity fromList = next(list);
        // The page URL carries the news id: row 1 of the list is id 2, and row 0 of the home list
        // is id 1.
        assertEquals("http://news.example:8888/app/GetNewsView?id=2",
                shadowOf((WebView) fromList.findViewById(R.id.news_webview)).getLastLoadedUrl());

        RecyclerView homeNews = view.findViewById(R.id.home_carNews_list);
        waitFor(() -> count(homeNews) == 4);
        click(row(homeNews, 0));
        CarNewsDetailActivity fromHome = next(main);
        assertEquals("http://news.example:8888/app/GetNewsView?id=1",
                shadowOf((WebView) fromHome.findViewById(R.id.news_webview)).getLastLoadedUrl());
    }

    @Test
    public void newsDetailWithoutAnIdToastsAndCloses() {
        // The intent carries no news id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarNewsDetailActivity.class);
        CarNewsDetailActivity detail = Robolectric.buildActivity(CarNewsDetailActivity.class, intent).setup().get();
        assertEquals("资讯id为空", toast());
        assertTrue(detail.isFinishing());
        // With no id, the activity toasts, finishes and never loads a page into its WebView.
        assertNull(shadowOf((WebView) detail.findViewById(R.id.news_webview)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- search

    private static SearchActivity openSearch() {
        // Tapping the home search field opens SearchActivity rather than taking input on the home
        // screen.
        MainActivity main = startApp();
        click(fragment(main, MainFragment.class).getView().findViewById(R.id.home_search_et));
        return next(main);
    }

    @Test
    public void typingSearchesCarListAndTheSortButtonsReorderTheNextQuery() {
        SearchActivity search = openSearch();
        RecyclerView result = search.findViewById(R.id.search_result);
        // Typing alone runs the search; the test never submits.
        type(search, R.id.search_et, "济南");
        waitFor(() -> count(result) == 5);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_layout).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_hint_layout).getVisibility());
        assertEquals(Arrays.asList("18.5万", "12.6万"), firstPrices(result)); // 综合 (sortType 3), sortMode 1: by id

        click(search.findViewById(R.id.select_layout_2)); // 价格 (sortType 1), sortMode 1: cheapest first
        waitFor(() -> firstPrices(result).equals(Arrays.asList("4.5万", "9.8万")));
        click(search.findViewById(R.id.select_layout_2)); // again, sortMode 0: dearest first
        waitFor(() -> firstPrices(result).equals(Arrays.asList("38.5万", "18.5万")));
        click(search.findViewById(R.id.select_layout_3)); // 时间 (sortType 2), sortMode 1: oldest first
        waitFor(() -> firstPrices(result).equals(Arrays.asList("12.6万", "9.8万")));
    }

    private static List<String> firstPrices(RecyclerView result) {
        // subList throws if fewer than two rows are laid out.
        return column(result, R.id.news_page_price).subList(0, 2);
    }

    @Test
    public void noResultShowsTheNoDataViewAndClearingShowsTheTagsWhoseTapSearches() {
        SearchActivity search = openSearch();
        EditText keyword = search.findViewById(R.id.search_et);
        View noData = search.findViewById(R.id.search_nodata);
        RecyclerView result = search.findViewById(R.id.search_result);
        keyword.setText("济南");
        waitFor(() -> count(result) == 5);
        // A keyword with no matches shows the no-data view.
        keyword.setText("没有这种车");
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(0, count(result)); // the earlier search's rows are gone
        // Clearing the text swaps back to the hint layout at once; the test checks without
        // waiting.
        keyword.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_hint_layout).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_result_layout).getVisibility());

        // Gives the hot tags time to be laid out before the first one is tapped.
        idleFor(50);
        ViewGroup hot = search.findViewById(R.id.search_hot);
        click(hot.getChildAt(0));
        // Tapping a tag copies its text into the field, which runs the same search as typing and
        // hides the no-data view.
        assertEquals("一汽解放", keyword.getText().toString());
        waitFor(() -> noData.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_layout).getVisibility());
    }

    // ---------------------------------------------------------------- fast choose

    @Test
    public void aPriceBrandOrTypeChoiceListsTheCarsForThatKeyword() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(fragment(main, MainFragment.class).getView().findViewById(R.id.fast_choose_car));
        FastChooseCarActivity choose = next(main);
        // Lets the price, brand and type lists fill before any text is looked up in them.
        idleFor(50);

        // withText finds the label; the click goes to its parent, the row that handles taps.
        click((View) withText(choose.findViewById(R.id.fast_choose_price_recycler), "15-20万").getParent());
        // Each choice opens its own FastChooseListActivity from the chooser, which stays open for
        // the next choice.
        assertEquals(Arrays.asList("18.5万", "16.8万", "19.9万"), listed(next(choose)));

        click((View) withText(choose.findViewById(R.id.fast_choose_brand_recycler), "福田汽车").getParent());
        assertEquals(Arrays.asList("12.6万", "19.9万"), listed(next(choose)));

        click((View) withText(choose.findViewById(R.id.fast_choose_type), "自卸车").getParent());
        // Only one car matches 自卸车.
        assertEquals(Arrays.asList("28.0万"), listed(next(choose)));
    }

    /** The prices that the BuyFragment of a FastChooseListActivity lists. */
    private static List<String> listed(FastChooseListActivity list) {
        idleFor(50);
        // The list screen hosts a BuyFragment in fast_choose_layout, and the prices are read from
        // that fragment's list.
        BuyFragment buy = (BuyFragment) list.getSupportFragmentManager().findFragmentById(R.id.fast_choose_layout);
        // The fragment's normal header stays visible when it is embedded in this screen.
        assertEquals(View.VISIBLE, buy.getView().findViewById(R.id.buy_normal_header).getVisibility());
        RecyclerView rows = buy.getView().findViewById(R.id.ry_collect_list);
        // Waits for at least one row, since the keyword query answers after the screen opens.
        waitFor(() -> count(rows) > 0);
        return column(rows, R.id.news_page_price);
    }
}
