/*
 * Robolectric tests that drive the app against a ShopServer started on a free port. setUp points
 * MyGlobal.BASEURL at the server, clears any login and launches MainActivity. The helpers click
 * views, run the main looper, and poll until background HTTP replies reach the UI.
 */
package com.example.administrator.yutuapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from the bound address.
        MyGlobal.BASEURL = "http://localhost:" + stubs.ShopServer.start(0).getAddress().getPort();
        // MyGlobal is a singleton, so a login from an earlier test would otherwise carry over.
        MyGlobal.getInstance().AccountExit();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, and drains the main looper each round so that
     * callbacks posted from HttpHelper threads run. It returns quietly on timeout and leaves the
     * following assertion to fail.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the next activity the screen started, or null if it started none.
     */
    static Intent click(Activity screen, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    String url() {
        return shadowOf((WebView) main.findViewById(R.id.ZMXWV)).getLastLoadedUrl();
    }

    /**
     * Replays a page-finished event for the url and sums the heights of the top frame and the tab
     * bar.
     */
    int barsAfter(String page) {
        WebView view = main.findViewById(R.id.ZMXWV);
        shadowOf(view).getWebViewClient().onPageFinished(view, page);
        return main.findViewById(R.id.SY_Top_FL).getLayoutParams().height + main.findViewById(R.id.tab_menu).getLayoutParams().height;
    }

    @Test
    public void meTabEntriesOpenTheirScreensAndHelpShowsChosenAnswer() throws Exception {
        click(main, main.findViewById(R.id.Main_WoDe_RB));
        ViewGroup entries = (ViewGroup) main.findViewById(R.id.GRZX_Setting_LL).getParent();
        String opened = "";
        for (int i = 0; i < entries.getChildCount(); i++) {
            Intent intent = click(main, entries.getChildAt(i));
            // Type defaults to 9 when it is absent, so only ManageAddr, started with Type 0, shows
            // a different digit.
            opened += intent.getComponent().getShortClassName().replace("Activity", "") + intent.getIntExtra("Type", 9);
        }
        assertEquals(".MyOrder9.MyMessage9.MyFavorite9.MyDiscount9.MyAccount9.HelpPage9.ManageAddr0.Setting9", opened);

        ListActivity help = open(HelpPageActivity.class, null);
        await(() -> help.getListAdapter() != null);
        help.getListView().performItemClick(null, 1, 1);
        Activity detail = open(HelpPageDetailActivity.class, shadowOf(help).getNextStartedActivity());
        assertEquals("付款后48小时内发货。", ((TextView) detail.findViewById(R.id.HPD_Content_LB)).getText().toString());
    }

    @Test
    public void loginFromMeTabIsCheckedAndRememberedForNextStart() throws Exception {
        click(main, main.findViewById(R.id.Main_WoDe_RB));
        Button ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        LoginActivity login = open(LoginActivity.class, click(main, ok));
        ((TextView) login.findViewById(R.id.Login_Name_ET)).setText("13800000001");
        ((TextView) login.findViewById(R.id.Login_PSW_ET)).setText("123456");
        ((CheckBox) login.findViewById(R.id.Login_Auto_CB)).setChecked(true);
        login.findViewById(R.id.Login_Ensure_Btn).performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // Clearing the login and rerunning Application.onCreate makes AutoLoginHelper log in again
        // from the saved preferences.
        MyGlobal.getInstance().AccountExit();
        login.getApplication().onCreate();
        main = open(MainActivity.class, null);
        await(() -> url() != null);
        assertTrue(MyGlobal.getInstance().HasLogined());
    }

    @Test
    public void homeTabSearchesProductsAndHidesBarsOffHomePage() throws Exception {
        String home = MyGlobal.BASEURL + "/index.php/wap/";
        assertEquals(home, url());
        Intent input = click(main, main.findViewById(R.id.SY_Search_Btn));
        ProductSearchActivity search = open(ProductSearchActivity.class, input);
        ((TextView) search.findViewById(R.id.PS_Keyword_ET)).setText("玉兔");
        search.findViewById(R.id.PS_Search_Btn).performClick();
        // Feeds the search screen's result back to MainActivity, which then starts the result
        // screen.
        shadowOf(main).receiveResult(input, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        ListActivity result = open(ProductSearchResultActivity.class, shadowOf(main).getNextStartedActivity());
        await(() -> result.getListAdapter() != null);
        assertEquals(2, result.getListAdapter().getCount());
        result.getListView().performItemClick(null, 1, 1);
        shadowOf(main).receiveResult(result.getIntent(), Activity.RESULT_OK, shadowOf(result).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Picking product id 2 sends the home web view to that product's page.
        assertEquals(home + "product-2.html", url());

        // Away from the home page both bars collapse to 0, and on the home page each bar is px44
        // high.
        assertEquals(0, barsAfter(url()));
        assertEquals(2 * main.getResources().getDimensionPixelOffset(R.dimen.px44), barsAfter(home));
    }
}
