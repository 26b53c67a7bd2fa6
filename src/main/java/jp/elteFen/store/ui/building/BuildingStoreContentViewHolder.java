/*
 * Base holder the adapter casts every row to in onBindViewHolder; each subclass receives the whole
 * list model and displays only its own part.
 */
package jp.elteFen.store.ui.building;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.elteFen.store.domain.model.BuildingStoreListModel;

public abstract class BuildingStoreContentViewHolder extends RecyclerView.ViewHolder {
    /**
     * モデルをセットします。
     * @param model {@link BuildingStoreListModel}
     */
    protected abstract void setBuildingStoreModel(BuildingStoreListModel model);

    public BuildingStoreContentViewHolder(View view) {
        super(view);
    }
}
