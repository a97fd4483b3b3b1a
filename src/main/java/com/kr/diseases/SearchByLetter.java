/*
 * Lists the entries of a string-array resource in a RecyclerView and, when one is tapped, opens
 * SearchResultActivity to search for that entry. The array is chosen in onCreate from the static
 * lang field. The tapped value reaches the next screen through that activity's static search and
 * flag fields rather than Intent extras, so those fields must be set before startActivity.
 */
package com.kr.diseases;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kr.diseases.adapters.SearchByLetterAdapter;

public class SearchByLetter extends AppCompatActivity implements
        SearchByLetterAdapter.OnItemClickListener {

    private String[] values;

    private SearchByLetterAdapter searchByLetterAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static, so every instance shares it; 1 selects the arabic array and any other value selects
     * the english one, read only when onCreate runs.
     */
    public static int lang = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_letter);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getResources().getString(R.string.search_by_letter));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (lang == 1)
            values = getResources().getStringArray(R.array.arabic);
        else
            values = getResources().getStringArray(R.array.english);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // values stays in a field because onItemClick indexes it by adapter position, so the
        // adapter and the field must hold the same array.
        searchByLetterAdapter = new SearchByLetterAdapter(values);
        searchByLetterAdapter.SetOnItemClickListener(this);
        recyclerView.setAdapter(searchByLetterAdapter);
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(SearchByLetter.this, SearchResultActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Flag 2 makes SearchTask build a list URL from the value, which is lower-cased here
        // before being encoded into that URL.
        SearchResultActivity.flag = 2;
        SearchResultActivity.search = values[position].toLowerCase();
        startActivity(i);
    }
}
