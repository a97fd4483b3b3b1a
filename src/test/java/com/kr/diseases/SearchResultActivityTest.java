/*
 * Runs SearchResultActivity against the local DiseasesSite server and checks what it lists for
 * each flag: 1 is a text search, 2 a letter and 3 a full address labelled with searchKeyword. open
 * assigns the static Utils.site, flag and search before the activity starts, then polls until the
 * waiting view is no longer visible, so later checks see the fetched list. Losing the connection
 * is simulated by clearing the shadow ConnectivityManager's active network.
 */
package com.kr.diseases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.kr.diseases.customs.ContentBean;
import com.kr.diseases.customs.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import site.DiseasesSite;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * One server serves every test in the class and is started on the first open; Utils.site is
     * set again on each open because other tests also assign that static.
     */
    private static DiseasesSite site;

    /** Opens the results screen as the app does, on the site stand-in, and waits for its fetch. */
    static SearchResultActivity open(int flag, String search) throws Exception {
        if (site == null)
            site = new DiseasesSite();
        Utils.site = site.address();
        SearchResultActivity.flag = flag;
        SearchResultActivity.search = search;
        SearchResultActivity activity = Robolectric.setupActivity(SearchResultActivity.class);
        // Up to 500 rounds of 10 ms, about 5 s: each round sleeps so background work can progress,
        // then runs the tasks queued on the main looper.
        for (int i = 0; i < 500 && activity.waiting.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    static void disconnect() {
        // With no active network info, haveNetworkConnection reports false.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static ContentBean item(SearchResultActivity activity, int position) {
        return (ContentBean) activity.list.getItemAtPosition(position);
    }

    @Test
    public void letterListsItsMatchesWithMarkupStripped() throws Exception {
        SearchResultActivity activity = open(2, "a");
        assertEquals(activity.getString(R.string.number) + "2", activity.number.getText().toString());
        assertEquals(activity.getString(R.string.search_keyowrd) + "a",
                activity.keyword.getText().toString());
        assertEquals("ربو Asthma", item(activity, 0).getTitle());
        // Desc is compared after trim, so whitespace around the text is not part of the check.
        assertEquals("مرض مزمن يصيب الرئتين ويسبب ضيق التنفس.", item(activity, 0).getDesc().trim());
        assertEquals("أنيميا Anemia", item(activity, 1).getTitle());
        assertEquals("نقص في خلايا الدم الحمراء أو في \"الهيموغلوبين\".",
                item(activity, 1).getDesc().trim());
        assertEquals(View.VISIBLE, activity.content.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // Idling again lets the ListView lay out its rows, so the child count and the content
        // height reflect the two results.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.list.getChildCount());
        assertTrue(activity.content.getHeight() > 0);
    }

    @Test
    public void textSearchFindsNamesAndDescriptions() throws Exception {
        // For flag 1 the server matches the text anywhere in either name or the description, and
        // results keep the order of its data file.
        SearchResultActivity activity = open(1, "الدم");
        assertEquals(activity.getString(R.string.number) + "2", activity.number.getText().toString());
        assertEquals("أنيميا Anemia", item(activity, 0).getTitle());
        assertEquals("سكري Diabetes", item(activity, 1).getTitle());
    }

    @Test
    public void fullAddressIsFetchedAndLabelledWithItsKeyword() throws Exception {
        // searchKeyword is static and must be set before open, because the keyword label for flag
        // 3 comes from it and not from the address.
        SearchResultActivity.searchKeyword = "Diabetes";
        SearchResultActivity activity = open(3, Utils.site + "/diseases/list/d");
        assertEquals(activity.getString(R.string.search_keyowrd) + "Diabetes",
                activity.keyword.getText().toString());
        assertEquals(1, activity.list.getCount());
        assertEquals("سكري Diabetes", item(activity, 0).getTitle());
    }

    @Test
    public void noMatchAndAFailedFetchReportZero() throws Exception {
        SearchResultActivity activity = open(1, "zzz");
        assertEquals(activity.getString(R.string.number) + "0", activity.number.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        // The server has no handler for paths outside /diseases/, so HttpServer answers 404; the
        // activity still shows a count of 0.
        activity = open(3, Utils.site + "/missing");
        assertEquals(activity.getString(R.string.number) + "0", activity.number.getText().toString());
    }

    @Test
    public void noConnectionShowsTheToastAndFetchesNothing() throws Exception {
        disconnect();
        SearchResultActivity activity = open(2, "a");
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        // Without a connection the count label stays empty instead of showing 0, which shows that
        // nothing was fetched.
        assertEquals("", activity.number.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void tapOnAResultOpensItsContentOnlyWhenConnected() throws Exception {
        SearchResultActivity activity = open(2, "a");
        // Reset first, so the assertion below proves that the tap itself set fWhere to 1.
        ContentActivity.fWhere = 0;
        activity.list.performItemClick(null, 1, 1);
        assertEquals(ContentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server builds https links from the request's Host header, so the expected link is
        // the server address with its scheme swapped.
        assertEquals(site.address().replace("http:", "https:") + "/diseases/anemia",
                ContentActivity.link);
        assertEquals("أنيميا Anemia", ContentActivity.title);
        assertEquals(1, ContentActivity.fWhere);

        disconnect();
        // After disconnect the same kind of tap starts no activity and only shows the toast.
        activity.list.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
    }
}
