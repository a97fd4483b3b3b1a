/*
 * Follows a tapped result to its article: opens results for letter d with
 * SearchResultActivityTest.open, taps row 0, builds ContentActivity from the started intent, and
 * checks its title and loaded URL.
 */
package com.kr.diseases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kr.diseases.customs.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    @Test
    public void showsTheTappedResultsTitleAndArticle() throws Exception {
        SearchResultActivity results = SearchResultActivityTest.open(2, "d");
        results.list.performItemClick(null, 0, 0);
        Intent started = shadowOf(results).getNextStartedActivity();

        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, started)
                .setup().get();
        assertEquals("سكري Diabetes", content.getSupportActionBar().getTitle());
        // Result links are written as https while the local server's address is http, hence the
        // swapped scheme.
        assertEquals(Utils.site.replace("http:", "https:") + "/diseases/diabetes",
                shadowOf(content.webView).getLastLoadedUrl());
    }
}
