/*
 * Array adapter for email suggestions whose filter ignores the typed text, so the dropdown always
 * lists whatever updateList last put in. performFiltering returns the constructor list, and
 * publishResults only signals a change.
 */
package jp.elteFen.membership.ui.register.register1

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class EmailAutoCompleteAdapter(context: Context, resource: Int, objects: List<String>)
    : ArrayAdapter<String>(context, resource, objects) {

    private val filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            results.values = objects
            results.count = objects.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * An empty list leaves the adapter cleared.
     */
    fun updateList(objects: List<String>) {
        clear()
        if (objects.isNotEmpty()) {
            addAll(objects)
        }
    }
}
