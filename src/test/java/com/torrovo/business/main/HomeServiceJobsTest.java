/*
 * Tests the home tab's service screens: the want-to-buy board, valuation, insurance, loans, legal
 * advice and messages, each reached by clicking from startApp and checked through toasts, started
 * activities, WebView URLs and list rows. Tests that publish or delete use registerNewUser or the
 * seeded login, so the owner of each post is known. DeleteList wraps the board's list and sends
 * every touch to the refresh layout by coordinates, so swipes and taps pass through the layout's
 * own touch handling. openBoard waits for the board's first answer before returning, and
 * openLoanApply reaches the application through LoanServicesActivity.
 */
package com.torrovo.business.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.torrovo.AppTest;
import com.torrovo.MainActivity;
import com.torrovo.R;
import com.torrovo.business.main.activity.BrandChooseActivity;
import com.torrovo.business.main.activity.BuyAddActivity;
import com.torrovo.business.main.activity.BuyDetailActivity;
import com.torrovo.business.main.activity.BuyListActivity;
import com.torrovo.business.main.activity.CarDetailActivity;
import com.torrovo.business.main.activity.EvaluationActivity;
import com.torrovo.business.main.activity.InsuranceCompanyActivity;
import com.torrovo.business.main.activity.InsuranceServiceActivity;
import com.torrovo.business.main.activity.LegalAdviceActivity;
import com.torrovo.business.main.activity.LegalAdviceDetailActivity;
import com.torrovo.business.main.activity.LoanApplyActivity;
import com.torrovo.business.main.activity.LoanProductActivity;
import com.torrovo.business.main.activity.LoanProductDetailActivity;
import com.torrovo.business.main.activity.LoanServicesActivity;
import com.torrovo.business.main.activity.MessageListActivity;
import com.torrovo.business.main.activity.NewCarInsuranceActivity;
import com.torrovo.business.mine.adapter.MyBuyAdapter;
import com.torrovo.business.mine.fragment.MineFragment;
import com.torrovo.utils.SharePreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab's service screens, run from the app's start. */
public class HomeServiceJobsTest extends AppTest {

    /**
     * The year is read once when the class loads; the year-picker expectations subtract the wheel
     * turns from it.
     */
    private static final int THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);
    // the area picker turned one city and two areas on: 安徽省 / 芜湖市 / 鸠江区
    private static final String AREA = "安徽省芜湖市鸠江区";

    // ------------------------------------------------------------ want-to-buy board

    @Test
    public void publishedPostShowsOnTheBoardAndOpensItsDetail() {
        // A fresh user publishes, then the board is refreshed and the new post is expected at row
        // 0, with the area label prefixed by 期望地点.
        registerNewUser();
        MainActivity main = startApp();
        BuyListActivity board = openBoard(main);
        DeleteList list = new DeleteList(board);

        click(board.findViewById(R.id.bug_add));
        BuyAddActivity add = next(board);
        type(add, R.id.buy_title_hint, "求购一台二手半挂车");
        click(add.findViewById(R.id.buy_year_layout));
        // Two items down on the year wheel gives THIS_YEAR - 2, which is the value asserted a few
        // lines below.
        turn(add.findViewById(R.id.options_wheel), -2);
        confirm(add);
        // Wheel turns of 0, 1 and 2 give the area in AREA.
        pickArea(add, R.id.buy_area_layout, 0, 1, 2);
        type(add, R.id.buy_name, "李师傅");
        type(add, R.id.buy_tel, "13712345678");
        type(add, R.id.buy_description, "三桥，手续齐全");
        assertEquals(String.valueOf(THIS_YEAR - 2), text(add, R.id.buy_year));
        click(add.findViewById(R.id.buy_publish));
        waitFor(add::isFinishing);
        assertEquals("提交成功", toast());

        // Refreshing reloads the board so the newly published post is loaded before the first row
        // is read.
        list.pullToRefresh();
        assertEquals("求购一台二手半挂车", text(list.row(0), R.id.item_content));
        assertEquals("期望地点" + AREA, text(list.row(0), R.id.item_area));
        // The tap lands on the refresh layout at the row's centre, as a finger would, and opens
        // BuyDetailActivity from the board.
        list.tap(0);
        BuyDetailActivity detail = next(board);
        waitFor(() -> "求购一台二手半挂车".equals(text(detail, R.id.buy_title)));
        assertEquals(AREA, text(detail, R.id.buy_area));
        // Only the prefix up to the year is checked, because the rest of the date depends on when
        // the test runs.
        assertTrue(text(detail, R.id.buy_date).startsWith("发布日期" + THIS_YEAR));
    }

    @Test
    public void swipingOwnPostShowsDeleteWhichRemovesIt() {
        registerNewUser();
        // The post is made with the new user's own token, so deleting it is allowed.
        post(SharePreferenceUtils.getInstance().getToken(), "求购一台洒水车");
        BuyListActivity board = openBoard(startApp());
        DeleteList list = new DeleteList(board);
        // The board loads asynchronously, so the test waits until the new post is the first row
        // before counting.
        waitFor(() -> "求购一台洒水车".equals(text(list.row(0), R.id.item_content)));
        int count = list.count();

        list.swipeLeft(0);
        // After the swipe the row itself is scrolled sideways, uncovering the delete button at its
        // right end.
        assertTrue(list.row(0).getScrollX() > 0);
        list.tapDelete(0);
        // The count drops once the delete answer arrives; the refresh after it checks that the
        // post is gone from the server as well.
        waitFor(() -> list.count() == count - 1);
        list.pullToRefresh();
        assertEquals(count - 1, list.count());
        assertNotEquals("求购一台洒水车", text(list.row(0), R.id.item_content));
    }

    @Test
    public void deletingAnotherUsersPostIsRefusedAndItsRowStays() {
        login(SEEDED_MOBILE);
        BuyListActivity board = openBoard(startApp());
        DeleteList list = new DeleteList(board);
        int count = list.count();
        int other = 0;
        // The position of a post owned by another user is found in the adapter's data rather than
        // in laid-out rows, so rows off screen count too; scrolling there afterwards lets row()
        // find its holder.
        while (!"求购4.2米轻卡".equals(((MyBuyAdapter) list.list.getAdapter()).getData().get(other).getTitle())) {
            other++;
        }
        list.list.scrollToPosition(other);
        list.swipeLeft(other);
        list.tapDelete(other);
        // The refusal comes back from the server as a toast; the row count and the row's text stay
        // as they were.
        waitFor(() -> "只能删除自己发布的求购信息".equals(toast()));
        assertEquals(count, list.count());
        assertEquals("求购4.2米轻卡", text(list.row(other), R.id.item_content));
    }

    @Test
    public void publishRefusesAnEmptyTitleAndABadPhone() {
        registerNewUser();
        MainActivity main = startApp();
        BuyListActivity board = openBoard(main);
        click(board.findViewById(R.id.bug_add));
        BuyAddActivity add = next(board);

        click(add.findViewById(R.id.buy_publish));
        // With every field empty, the title is the first check to refuse.
        assertEquals("求购标题", toast());

        type(add, R.id.buy_title_hint, "求购一台二手半挂车");
        click(add.findViewById(R.id.buy_year_layout));
        // The year is confirmed without turning the wheel, so it keeps its default value.
        confirm(add);
        pickArea(add, R.id.buy_area_layout, 0, 1, 2);
        type(add, R.id.buy_name, "李师傅");
        // The number has eleven digits but starts with 12, so the phone check refuses it and the
        // screen stays open.
        type(add, R.id.buy_tel, "12345678901");
        type(add, R.id.buy_description, "三桥");
        click(add.findViewById(R.id.buy_publish));
        assertEquals("请填写正确电话", toast());
        assertFalse(add.isFinishing());
    }

    // ------------------------------------------------------------ valuation

    @Test
    public void valuationWithAreaYearAndBrandIsSaved() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.evaluation));
        EvaluationActivity valuation = next(main);

        type(valuation, R.id.evaluation_phone, "13712345678");
        pickArea(valuation, R.id.evaluation_area, 0, 1, 2);
        type(valuation, R.id.evaluation_type, "J6P牵引车");
        click(valuation.findViewById(R.id.evaluation_date));
        turn(valuation.findViewById(R.id.year), -3);
        confirm(valuation);
        type(valuation, R.id.evaluation_mileage, "12");
        click(valuation.findViewById(R.id.evaluation_brand));
        BrandChooseActivity brands = next(valuation);
        // Brand row 1 is expected to be 东风商用车; the choice is handed back to the valuation screen
        // through returnResult.
        click(row(brands.findViewById(R.id.recyclerView), 1).findViewById(R.id.brand_item));
        assertTrue(brands.isFinishing());
        returnResult(brands, valuation);

        assertEquals(AREA, text(valuation, R.id.evaluation_area).trim());
        assertEquals(String.valueOf(THIS_YEAR - 3), text(valuation, R.id.evaluation_date));
        assertEquals("东风商用车", text(valuation, R.id.evaluation_brand));
        click(valuation.findViewById(R.id.evaluation_login));
        waitFor(valuation::isFinishing);
        assertEquals("保存成功", toast());
    }

    @Test
    public void valuationRefusesABlankPhone() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.evaluation));
        EvaluationActivity valuation = next(main);
        // A phone of only spaces counts as blank and gets the blank-phone toast, not the
        // wrong-number one.
        type(valuation, R.id.evaluation_phone, "   ");
        click(valuation.findViewById(R.id.evaluation_login));
        assertEquals("请输入联系人手机号", toast());
        assertFalse(valuation.isFinishing());
    }

    // ------------------------------------------------------------ insurance

    @Test
    public void insuranceForANewCarOrARenewalListsCompaniesAndGetsAQuote() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_top_baoxina_layout));
        InsuranceServiceActivity service = next(main);
        // The insurance page loads the service agreement of type 1 into its WebView.
        assertEquals("http://api.example:8888/app/ServiceAgr?type=1",
                shadowOf((WebView) service.findViewById(R.id.insurance_webview)).getLastLoadedUrl());

        click(service.findViewById(R.id.insurance_renewal));
        assertEquals("车险续保", title(next(service)));
        click(service.findViewById(R.id.insurance_newcar));
        NewCarInsuranceActivity quote = next(service);
        assertEquals("新车投保", title(quote));

        RecyclerView companies = quote.findViewById(R.id.insurance_company);
        waitFor(() -> companies.getAdapter().getItemCount() == 3);
        assertEquals("平安产险", text(row(companies, 1), R.id.company_name));
        // Company row 1 opens its introduction, titled with the company name followed by 介绍.
        click(row(companies, 1));
        InsuranceCompanyActivity company = next(quote);
        assertEquals("平安产险介绍", title(company));

        pickArea(quote, R.id.insurance_area, 0, 1, 2);
        type(quote, R.id.insurance_people, "李师傅");
        type(quote, R.id.insurance_tel, "13712345678");
        click(quote.findViewById(R.id.insurance_get));
        // The quote answer arrives asynchronously, so the success toast is waited for rather than
        // read at once.
        waitFor(() -> "获取报价成功".equals(toast()));
    }

    @Test
    public void plateToggleShowsThePlateFieldWhichIsThenRequired() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_top_baoxina_layout));
        InsuranceServiceActivity service = next(main);
        click(service.findViewById(R.id.insurance_newcar));
        NewCarInsuranceActivity quote = next(service);
        assertEquals(View.GONE, quote.findViewById(R.id.insurance_num).getVisibility());

        // insurance_carStatue toggles which field shows: the plate input, or insurance_num_tv in
        // its place. While the input shows, asking for a quote without a plate is refused.
        click(quote.findViewById(R.id.insurance_carStatue));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.insurance_num).getVisibility());
        assertEquals(View.GONE, quote.findViewById(R.id.insurance_num_tv).getVisibility());
        pickArea(quote, R.id.insurance_area, 0, 1, 2);
        click(quote.findViewById(R.id.insurance_get));
        assertEquals("请填写车牌号", toast());

        click(quote.findViewById(R.id.insurance_carStatue));
        assertEquals(View.GONE, quote.findViewById(R.id.insurance_num).getVisibility());
        assertEquals(View.VISIBLE, quote.findViewById(R.id.insurance_num_tv).getVisibility());
    }

    // ------------------------------------------------------------ loans

    @Test
    public void loanServicesOpenFromHomeAndFromMineAndLeadToTheApplication() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.main_loan_layout));
        LoanServicesActivity fromHome = next(main);
        // The loan page loads the service agreement of type 5; the same services screen is also
        // reached from the Mine tab below.
        assertEquals("http://api.example:8888/app/ServiceAgr?type=5",
                shadowOf((WebView) fromHome.findViewById(R.id.loan_webview)).getLastLoadedUrl());
        click(fromHome.findViewById(R.id.loan_apply));
        assertTrue(next(fromHome) instanceof LoanApplyActivity);

        tab(main, R.id.main_my, MineFragment.class);
        click(main.findViewById(R.id.tv_daikuai));
        LoanServicesActivity fromMine = next(main);
        click(fromMine.findViewById(R.id.loan_apply));
        assertTrue(next(fromMine) instanceof LoanApplyActivity);
    }

    @Test
    public void loanProductsOfACarListAndOpenTheirDetailOrTheApplication() {
        MainActivity main = startApp();
        // The home car list loads asynchronously, so the test waits until a car_news_layout exists
        // and then opens the first one found.
        waitFor(() -> main.findViewById(R.id.car_news_layout) != null);
        click(main.findViewById(R.id.car_news_layout));
        CarDetailActivity car = next(main);
        click(car.findViewById(R.id.news_detail_loanPrice));
        LoanProductActivity products = next(car);

        RecyclerView list = products.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        View first = row(list, 0);
        assertEquals("车e贷", text(first, R.id.loan_product_company));
        assertEquals("最长36期", text(first, R.id.loan_product_label3));
        click(first);
        LoanProductDetailActivity detail = next(products);
        assertEquals("车e贷", text(detail, R.id.loan_product_company));
        assertEquals("首付低至三成，最长36期。", text(detail, R.id.loan_product_content));
        assertEquals("审批快", text(detail, R.id.loan_product_label2));
        // The apply button sits in the product row, so the application is started from the
        // products screen, not from the detail.
        click(first.findViewById(R.id.loan_product_apply));
        assertTrue(next(products) instanceof LoanApplyActivity);
    }

    @Test
    public void loanApplicationUploadsItsFourPhotosAndSendsSaveLoan() {
        login(SEEDED_MOBILE);
        LoanApplyActivity apply = openLoanApply(startApp());
        int[] slots = {R.id.loan_apply_idcard_zheng, R.id.loan_apply_idcard_fan, R.id.loan_apply_liushui, R.id.loan_apply_shebao};
        for (int slot : slots) {
            pickPhoto(apply, slot);
        }
        // Each picked photo is written to the cache directory under its slot's name; a non-empty
        // shebao.jpg shows the fourth write happened.
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        assertTrue(new File(cache, "shebao.jpg").length() > 0);

        type(apply, R.id.loan_apply_name, "李师傅");
        type(apply, R.id.loan_apply_tel, "13712345678");
        type(apply, R.id.loan_apply_price, "30");
        type(apply, R.id.loan_apply_money, "20");
        type(apply, R.id.loan_apply_idcard, "370102199001011234");
        click(apply.findViewById(R.id.loan_apply_apply));
        waitFor(apply::isFinishing);
        assertEquals("提交成功", toast());
        // After a successful submit, none of the four cached photo files remains.
        for (String name : new String[]{"zheng.jpg", "fan.jpg", "liushui.jpg", "shebao.jpg"}) {
            assertFalse(new File(cache, name).exists());
        }
    }

    @Test
    public void loanApplicationRefusesAMissingIdCardPhoto() {
        login(SEEDED_MOBILE);
        LoanApplyActivity apply = openLoanApply(startApp());
        // With no photo picked, the ID front photo is the first check to refuse.
        click(apply.findViewById(R.id.loan_apply_apply));
        assertEquals("身份证正面照片不能为空", toast());
    }

    // ------------------------------------------------------------ legal advice

    @Test
    public void legalAdviceFiltersAsYouTypeAndOpensTheArticle() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.legal_advice_layout));
        LegalAdviceActivity legal = next(main);
        RecyclerView list = legal.findViewById(R.id.recyclerView);
        // The adapter may still be null until the first answer arrives, hence the null guard.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        EditText search = legal.findViewById(R.id.legal_advice_et);
        search.setText("合");
        // A fixed idle is used here because the count is expected to stay at three; it only gives
        // any filtering time to run before the check.
        idleFor(200);
        assertEquals(3, list.getAdapter().getItemCount());
        search.setText("合同");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("二手车买卖合同纠纷如何处理", text(row(list, 0), R.id.legal_advice_title));
        search.setText("");
        idleFor(100);
        assertEquals(3, list.getAdapter().getItemCount());

        // Row 2 opens the article whose WebView loads GetLawInfo with id 3.
        click(row(list, 2));
        LegalAdviceDetailActivity article = next(legal);
        assertEquals("http://api.example:8888/app/GetLawInfo?id=3",
                shadowOf((WebView) article.findViewById(R.id.legal_advice_webview)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------ messages

    @Test
    public void messagesListWithTheirTypeNames() {
        login(SEEDED_MOBILE);
        MainActivity main = startApp();
        click(main.findViewById(R.id.search_header_message));
        MessageListActivity messages = next(main);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Each message's title is shown as its type name, so rows 0 and 1 read 系统消息 and 通知.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("系统消息", text(row(list, 0), R.id.message_item_title));
        assertEquals("欢迎使用二手车交易平台，祝您交易顺利！", text(row(list, 0), R.id.message_item_content));
        assertEquals("通知", text(row(list, 1), R.id.message_item_title));
        assertEquals("2024-06-03 09:30", text(row(list, 1), R.id.message_item_time));
    }

    // ------------------------------------------------------------ steps

    private static BuyListActivity openBoard(MainActivity main) {
        click(main.findViewById(R.id.main_top_qiugou_layout));
        BuyListActivity board = next(main);
        RecyclerView list = board.findViewById(R.id.buy_list);
        // Waiting for the first rows means counts taken right after opening are the loaded ones,
        // not an empty list.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return board;
    }

    private static LoanApplyActivity openLoanApply(MainActivity main) {
        click(main.findViewById(R.id.main_loan_layout));
        LoanServicesActivity services = next(main);
        click(services.findViewById(R.id.loan_apply));
        return next(services);
    }

    /** The want-to-buy list (DeleteRecyclerView in a SmartRefreshLayout), touched as a user does. */
    private static class DeleteList {
        /**
         * All touches go to the refresh layout, so they pass through SmartRefreshLayout down to
         * the list as a finger's would.
         */
        final View refresh;
        final RecyclerView list;

        DeleteList(Activity board) {
            refresh = board.findViewById(R.id.refreshLayout);
            list = board.findViewById(R.id.buy_list);
        }

        int count() {
            return list.getAdapter().getItemCount();
        }

        View row(int position) {
            // AppTest.row idles 50 ms and fails if the position has no laid-out holder.
            return AppTest.row(list, position);
        }

        /** Pulls the list down and waits until the refresh answer puts it back. */
        void pullToRefresh() {
            // The drag runs down from y = 10 to y = 400 through the layout's middle; a
            // translationY above 0 right after shows the pull took hold, and its return to 0 marks
            // the refresh answer.
            drag(refresh, refresh.getWidth() / 2f, 10, refresh.getWidth() / 2f, 400);
            assertTrue(list.getTranslationY() > 0);
            waitFor(() -> list.getTranslationY() == 0);
        }

        void swipeLeft(int position) {
            AppTest.swipeLeft(refresh, row(position));
        }

        void tap(int position) {
            View row = row(position);
            AppTest.tap(refresh, row, row.getWidth() / 2f);
        }

        /** Taps the revealed delete button at the row's right end. */
        void tapDelete(int position) {
            // An x of the layout width minus 20 lands on the delete button uncovered at the row's
            // right end, so the row must have been swiped first.
            AppTest.tap(refresh, row(position), refresh.getWidth() - 20);
        }
    }
}
