/*
 * List adapter for login id suggestions that turns filtering off. Its Filter ignores the typed
 * text and reports the whole list, so every entry given through updateList stays offered.
 */
package jp.elteFen.app.ui.login

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * ドメイン一覧のAdapter
 */
class LoginIdAutoCompleteAdapter(context: Context, resource: Int, objects: MutableList<String>) : ArrayAdapter<String>(context, resource, objects) {
    private val filter = object : Filter() {
        // The constraint p is never read; the result is always the constructor's objects list and
        // its size.
        override fun performFiltering(p: CharSequence?): FilterResults? {
            return FilterResults().apply {
                values = objects
                count = objects.size
            }
        }

        override fun publishResults(p: CharSequence?, found: FilterResults?) {
            // The filter results are ignored; the adapter only redraws from its current contents.
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter? {
        return filter
    }

    /**
     * Replaces the contents: clear always runs, so an empty list leaves the adapter empty.
     */
    fun updateList(objects: List<String>) {
        clear()
        if (objects.isNotEmpty()) {
            addAll(objects)
        }
    }
}
