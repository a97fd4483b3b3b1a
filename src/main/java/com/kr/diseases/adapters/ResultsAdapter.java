/*
 * Fills one list row per ContentBean, reusing the recycled row when the list supplies one and
 * inflating the constructor's layout otherwise; that layout must hold TextViews with the ids title
 * and desc.
 */
package com.kr.diseases.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.kr.diseases.R;
import com.kr.diseases.customs.ContentBean;

import java.util.ArrayList;

/**
 * Shows each result's title and description in the given row layout.
 */
public class ResultsAdapter extends ArrayAdapter<ContentBean> {

    private final int resource;

    public ResultsAdapter(Context context, int resource, ArrayList<ContentBean> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false so the list adds the row itself; a recycled convertView already
        // has both TextViews and is only refilled.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ContentBean item = getItem(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.desc)).setText(item.getDesc());
        return convertView;
    }
}
