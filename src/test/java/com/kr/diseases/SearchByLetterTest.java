/*
 * Checks that the static lang picks the letter array, with 28 rows for 1 and 26 for 2, and that a
 * tap passes flag 2 and the lower-cased letter to SearchResultActivity through its static fields.
 * lang outlives each test, so resetLang restores 1 after every test.
 */
package com.kr.diseases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchByLetterTest {

    @After
    public void resetLang() {
        SearchByLetter.lang = 1;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows on
     * screen can be read.
     */
    private static String row(SearchByLetter activity, int position) {
        return ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(position).itemView)
                .getText().toString();
    }

    @Test
    public void listsTheArrayThatLangPicks() {
        SearchByLetter arabic = Robolectric.setupActivity(SearchByLetter.class);
        assertEquals(arabic.getString(R.string.search_by_letter),
                arabic.getSupportActionBar().getTitle());
        assertEquals(28, arabic.recyclerView.getAdapter().getItemCount());
        assertEquals("ب", row(arabic, 1));

        SearchByLetter.lang = 2;
        SearchByLetter english = Robolectric.setupActivity(SearchByLetter.class);
        assertEquals(26, english.recyclerView.getAdapter().getItemCount());
        assertEquals("B", row(english, 1));
    }

    @Test
    public void tapOnALetterListsItsResults() {
        SearchByLetter.lang = 2;
        SearchByLetter activity = Robolectric.setupActivity(SearchByLetter.class);
        // Position 1 in the English list is B, so the expected search term is b.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, SearchResultActivity.flag);
        assertEquals("b", SearchResultActivity.search);
    }
}
