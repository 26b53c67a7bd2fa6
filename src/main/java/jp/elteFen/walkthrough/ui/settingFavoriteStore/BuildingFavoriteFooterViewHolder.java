/*
 * Holds the favorite store list's footer row view, with no binding or state of its own.
 */
package jp.elteFen.walkthrough.ui.settingFavoriteStore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class BuildingFavoriteFooterViewHolder extends RecyclerView.ViewHolder {
    BuildingFavoriteFooterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
