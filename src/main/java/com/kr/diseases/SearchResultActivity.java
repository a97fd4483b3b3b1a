/*
 * Downloads a page of search results, cuts each result's title, link and description out of the
 * raw HTML and shows them in a list, where tapping a row opens ContentActivity for its link. The
 * caller sets the static search and flag fields before launch. onCreate starts a SearchTask with
 * them when a connection exists, and the task's onPostExecute refills the static results list
 * behind the adapter. The background step only fetches and parses, and views are touched only in
 * onPreExecute and onPostExecute on the UI thread.
 */
package com.kr.diseases;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.kr.diseases.adapters.ResultsAdapter;
import com.kr.diseases.customs.ContentBean;
import com.kr.diseases.customs.URLUTF8Encoder;
import com.kr.diseases.customs.Utils;

import java.util.ArrayList;

public class SearchResultActivity extends AppCompatActivity implements
        AdapterView.OnItemClickListener {

    private SearchTask task;

    /**
     * With flag 1 or 2 it is URL-encoded into a site path; with flag 3 it is used as the whole
     * URL.
     */
    public static String search;

    /**
     * Copied into each SearchTask at construction, so changing it later does not affect a task
     * already running.
     */
    public static int flag;

    @BindView(R.id.result_lv_result)
    ListView list;

    @BindView(R.id.progressBar1)
    ProgressBar waiting;

    @BindView(R.id.content)
    LinearLayout content;

    @BindView(R.id.search_keyowrd)
    TextView keyword;

    @BindView(R.id.number)
    TextView number;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ad_view)
    AdView adView;

    /**
     * Shown in the keyword label only when flag is 3, because search then holds a URL rather than
     * readable text.
     */
    public static String searchKeyword;

    private static ResultsAdapter adapter;

    /**
     * Static, so every adapter created in onCreate wraps this same list; onPostExecute replaces
     * its contents only when a search returns at least one row.
     */
    private static ArrayList<ContentBean> results = new ArrayList<ContentBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.app_id));

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The listed devices get test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("2F09B0E577B412460964F24EDB75A3B7")
                .addTestDevice("B2296AFCC299B14FBFC3820AA8A752DB")
                .addTestDevice("9ECF36EE1FA6057764F86599543E8D2D")
                .addTestDevice("1ECE58BEF619EF7743EC996BA3853B0D")
                .addTestDevice("619EAEA8F35130CF84C55EE50A3F4511")
                .build();
        adView.loadAd(adRequest);

        adapter = new ResultsAdapter(this, R.layout.list_view_result, results);
        // The empty view shows while the list has no adapter or no rows, which covers a failed or
        // empty search, since the adapter is attached only in onPostExecute.
        list.setEmptyView(findViewById(R.id.empty_view));

        if (Utils.haveNetworkConnection(getApplicationContext())) {
            if (task != null && task.getStatus() != AsyncTask.Status.FINISHED)
                task.cancel(true);
            // Without a connection no task runs, so the progress bar never appears and only the
            // toast reports the problem.
            task = new SearchTask(search, flag);
            task.execute();

        } else {
            Utils.makeToast(R.string.no_connection, getApplicationContext());
        }

        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> ad, View view, int position, long id) {
        // Rows come from the adapter over results, so each item is a ContentBean.
        ContentBean cb = (ContentBean) ad.getItemAtPosition(position);
        if (Utils.haveNetworkConnection(getApplicationContext())) {

            Intent i = new Intent(SearchResultActivity.this, ContentActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // ContentActivity reads these static fields when it starts, so they are set before
            // startActivity.
            ContentActivity.link = cb.getLink();
            ContentActivity.title = cb.getTitle();
            ContentActivity.fWhere = 1;
            startActivity(i);

        } else {
            Utils.makeToast(R.string.no_connection, getApplicationContext());
        }
    }

    @Override
    public void onPause() {
        // The ad view follows the activity's lifecycle: it is paused before super.onPause, resumed
        // after super.onResume and destroyed before super.onDestroy.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * An inner, non-static class so its UI callbacks can reach the activity's bound views; text
     * and flag are fixed at construction.
     */
    public class SearchTask extends AsyncTask<Void, Void, ArrayList<ContentBean>> {

        private String text;
        private int flag;

        public SearchTask(String text, int flag) {
            this.flag = flag;
            this.text = text;
        }

        @Override
        protected void onPreExecute() {
            waiting.setVisibility(View.VISIBLE);
            content.setVisibility(View.GONE);
            super.onPreExecute();
        }

        @Override
        protected ArrayList<ContentBean> doInBackground(Void... param) {

            // flag 1: text search, flag 2: list by letter, flag 3: text is already a full URL
            String url = "";
            // For example, with flag 2 the URL is Utils.site followed by "/diseases/list/" and the
            // encoded text.
            if (flag == 1) {
                url = Utils.site + "/diseases/search?Text="
                        + URLUTF8Encoder.encode(text);
            } else if (flag == 2) {
                url = Utils.site + "/diseases/list/" + URLUTF8Encoder.encode(text);
            } else if (flag == 3) {
                url = text;
            }
            // Created before the try block, so it is returned even when fetching or parsing
            // throws, and onPostExecute gets a list that may be partial or empty.
            ArrayList<ContentBean> all = new ArrayList<ContentBean>();
            try {
                String[] dataAll = null;

                System.out.println("Tarek Flag " + flag + " " + url);

                // Every flag uses the same start marker. Only text search ends at
                // "related-content", so flag 3 is parsed like flag 2, and the split on the content
                // div puts one result in each piece after the first.
                if (flag == 2) {
                    dataAll = Utils.getData(url, "<div class=\"search-result border\">",
                            "</article>").split("<div class=\"content\">");
                } else if (flag == 1) {
                    dataAll = Utils.getData(url, "<div class=\"search-result border\">",
                            "related-content").split("<div class=\"content\">");
                } else {
                    dataAll = Utils.getData(url, "<div class=\"search-result border\">",
                            "</article>").split("<div class=\"content\">");
                }

                // Starts at 1 because piece 0 is the text before the first content div, and stops
                // before the last piece; a split giving 5 pieces yields results from indices 1 to
                // 3.
                for (int i = 1; i < dataAll.length - 1; i++) {
                    ContentBean content = new ContentBean();
                    String data = dataAll[i];
                    // The title runs from just past the first "<span>" (6 characters) up to the
                    // first "</a>", and span tags left inside it are then removed.
                    String title = data.substring(data.indexOf("<span>") + 6, data.indexOf("</a>"));
                    title = title.replace("</span>", "");
                    title = title.replace("<span>", "");
                    title = title.replace("<span lang=\"en\">", "");
                    content.setTitle(title);
                    // Takes the text from the first "https" up to the first '>' and cuts it at the
                    // first quote, so an href value ends at its closing quote.
                    String link = data.substring(data.indexOf("https"), data.indexOf(">"));
                    link = link.substring(0, link.indexOf("\""));
                    content.setLink(link);
                    // The description is everything after the first "<p>", including later markup,
                    // which the steps below strip.
                    String descData = data.substring(data.indexOf("<p>") + 3);

                    // strip opening <a ...> and <span ...> tags from the description
                    while (descData.contains("<a")) {
                        String dataTemp = descData.substring(descData.indexOf("<a"));
                        dataTemp = dataTemp.substring(0, dataTemp.indexOf(">") + 1);
                        descData = descData.replace(dataTemp, "");
                    }
                    while (descData.contains("<span")) {
                        String dataTemp = descData.substring(descData.indexOf("<span"));
                        dataTemp = dataTemp.substring(0, dataTemp.indexOf(">") + 1);
                        descData = descData.replace(dataTemp, "");
                    }

                    // replaceAll takes a regex, but none of these patterns has special characters,
                    // so each matches literally; "</p>" becomes a newline before "<p>" is removed,
                    // which keeps paragraphs on separate lines.
                    descData = descData.replaceAll("</a>", "");
                    descData = descData.replaceAll("</span>", "");
                    descData = descData.replaceAll("</p>", "\n");
                    descData = descData.replaceAll("<p>", "");
                    descData = descData.replaceAll("</div>", "");
                    descData = descData.replaceAll("<div", "");
                    descData = descData.replaceAll("&ndash;", "-");
                    descData = descData.replaceAll("&quot;", "\"");
                    descData = descData.replaceAll("&nbsp;", " ");
                    descData = descData.replaceAll("<hr />", " ");
                    content.setDesc(descData);
                    all.add(content);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return all;
        }

        @Override
        protected void onPostExecute(ArrayList<ContentBean> re) {
            content.setVisibility(View.VISIBLE);
            waiting.setVisibility(View.GONE);
            // With 12 rows, the label is the number string followed by 12; the adapter is attached
            // only when rows exist.
            if (re.size() > 0) {
                number.setText(getResources().getString(R.string.number) + re.size());
                results.clear();
                results.addAll(re);
                adapter.notifyDataSetChanged();

                list.setAdapter(adapter);
            } else {
                number.setText(getResources().getString(R.string.number) + "0");
            }
            // Flag 3 shows searchKeyword because text then holds a full URL.
            if (flag != 3)
                keyword.setText(getResources().getString(R.string.search_keyowrd) + text);
            else
                keyword.setText(getResources().getString(R.string.search_keyowrd) + searchKeyword);
            super.onPostExecute(re);
        }

    }

}
