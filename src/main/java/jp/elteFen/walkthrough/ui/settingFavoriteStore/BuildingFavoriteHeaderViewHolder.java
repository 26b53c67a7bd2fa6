/*
 * Holds the favorite store list's header row view, with no binding or state of its own.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BuildingFavoriteHeaderViewHolder extends RecyclerView.ViewHolder {
    BuildingFavoriteHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
