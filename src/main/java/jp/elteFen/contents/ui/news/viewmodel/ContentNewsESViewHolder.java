/*
 * Wraps a news row view as a RecyclerView holder that keeps no binding or state of its own.
 */
package jp.elteFen.contents.ui.news.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContentNewsESViewHolder extends RecyclerView.ViewHolder {

    public ContentNewsESViewHolder(final View view) {
        super(view);
    }
}
