/*
 * Shows each string of values in a row_letter row and passes taps to the listener set through
 * SetOnItemClickListener, along with the tapped view and its adapter position, which indexes
 * values.
 */
package com.kr.diseases.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kr.diseases.R;

/**
 * Lists the letters it is given, one row a letter, and hands a tap on a row to its listener.
 */
public class SearchByLetterAdapter extends RecyclerView.Adapter<SearchByLetterAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final String[] values;

    private OnItemClickListener listener;

    public SearchByLetterAdapter(String[] values) {
        this.values = values;
    }

    /**
     * Must be set before any row is tapped, since onClick calls the listener directly.
     */
    public void SetOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must itself be a TextView, because onBindViewHolder casts itemView to
        // one.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(values[position]);
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is the row's current index, e.g. 1 for the second letter.
            listener.onItemClick(view, getAdapterPosition());
        }
    }
}
