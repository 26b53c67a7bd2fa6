/*
 * Shows the item top list in a RecyclerView built from ItemTopModel rows. Each row's type picks a
 * header, empty, item or footer cell. Clicks go to the presenter: search from the header, favorite
 * brand from the footer, and an item only when its brand has a non-empty crosset URL. setData
 * swaps in a new list and onRefresh empties the current one, and each then triggers a full redraw.
 */
package jp.elteFen.item.ui.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.onwardapp.R
import jp.elteFen.app.databinding.CellItemTopEmptyBinding
import jp.elteFen.app.databinding.CellItemTopFooterBinding
import jp.elteFen.app.databinding.CellItemTopHeaderBinding
import jp.elteFen.app.databinding.CellItemTopItemBinding
import jp.elteFen.core.toolkit.str.ClickEventUtils
import jp.elteFen.item.domain.model.ItemTopModel

class ItemTopAdapter(private val presenter: ItemTopContract.Presenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This property is declared nullable, but this class never sets it to null, which is what the
     * !! reads rely on. setData keeps the caller's list object, so onRefresh clears that same
     * list.
     */
    private var itemTopModels: ArrayList<ItemTopModel>? = ArrayList<ItemTopModel>()

    fun setData(itemTopModels: ArrayList<ItemTopModel>) {
        this.itemTopModels = itemTopModels
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Any view type other than Header, Footer or Empty falls to the item cell, including
        // Item's 2.
        if (viewType == ItemTopModel.Type.Header.viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_top_header, parent, false)
            holder = HeaderViewHolder(view)
        } else if (viewType == ItemTopModel.Type.Footer.viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_top_footer, parent, false)
            holder = FooterViewHolder(view)
        } else if (viewType == ItemTopModel.Type.Empty.viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_top_empty, parent, false)
            holder = EmptyViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_item_top_item, parent, false)
            holder = ItemViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding dispatches on the same type as onCreateViewHolder, so each cast matches the
        // holder created for that type. The header receives hasData() to decide whether its title
        // shows.
        if (getItemViewType(position) == ItemTopModel.Type.Header.viewType) {
            (holder as HeaderViewHolder).setData(hasData())
        } else if (getItemViewType(position) == ItemTopModel.Type.Footer.viewType) {
            (holder as FooterViewHolder).setData()
        } else if (getItemViewType(position) == ItemTopModel.Type.Empty.viewType) {
            (holder as EmptyViewHolder).setData()
        } else {
            (holder as ItemViewHolder).setData(itemTopModels!![position])
        }
    }

    override fun getItemCount(): Int {
        return itemTopModels!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row type's number is the view type; for example, a Footer row returns 3.
        return itemTopModels!![position].type.viewType
    }

    fun onRefresh() {
        itemTopModels!!.clear()
        notifyDataSetChanged()
    }

    // True when the list holds header, at least one non-empty row and footer
    fun hasData(): Boolean {
        // [Header, Item, Footer] has size 3 with Item at index 1, so the result is true. [Header,
        // Empty, Footer] gives false. A list of size 2 gives false before index 1 is ever read.
        return if (itemTopModels == null) {
            false
        } else itemTopModels!!.size >= 3 && itemTopModels!![1].type !== ItemTopModel.Type.Empty
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellItemTopHeaderBinding

        init {
            this.binding = DataBindingUtil.bind<CellItemTopHeaderBinding>(itemView)!!
        }

        fun setData(showTitle: Boolean) {
            binding.showTitle = showTitle
            ClickEventUtils.setViewOnClickListener(binding.searchButton, object : ClickEventUtils.OnSingleClickListener {
                override fun onClick(v: View) {
                    presenter.onClickSearch()
                }
            })
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellItemTopEmptyBinding

        init {
            this.binding = DataBindingUtil.bind<CellItemTopEmptyBinding>(itemView)!!
        }

        /**
         * Empty cells are static, so binding leaves them as inflated.
         */
        fun setData() {

        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellItemTopItemBinding

        init {
            this.binding = DataBindingUtil.bind<CellItemTopItemBinding>(itemView)!!

        }

        fun setData(itemTopModel: ItemTopModel) {
            binding.model = itemTopModel
            // A null brand makes the safe-call chain null, so it counts as empty. Such rows are
            // only marked unclickable. Other rows get a listener and are marked clickable again,
            // because a recycled cell may have been disabled by an earlier bind.
            if (itemTopModel.brandModel?.crossetUrl.isNullOrEmpty()) {
                binding.root.isClickable = false
            } else {
                ClickEventUtils.setViewOnClickListener(binding.root, object : ClickEventUtils.OnSingleClickListener {
                    override fun onClick(v: View) {
                        presenter.onClickItem(itemTopModel)
                    }
                })
                binding.root.isClickable = true
            }

        }
    }


    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellItemTopFooterBinding

        init {
            this.binding = DataBindingUtil.bind<CellItemTopFooterBinding>(itemView)!!
        }

        fun setData() {
            ClickEventUtils.setViewOnClickListener(binding.favoriteBrandButton, object : ClickEventUtils.OnSingleClickListener {
                override fun onClick(v: View) {
                    presenter.onClickFavoriteBrand()
                }
            })
        }
    }
}
