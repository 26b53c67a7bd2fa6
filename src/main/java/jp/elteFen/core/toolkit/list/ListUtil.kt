/*
 * Returns the first element of a list, treating null and empty lists alike by returning null.
 */
package jp.elteFen.core.toolkit.list

object ListUtil {
    /**
     * 先頭の要素。null や空のリストなら null
     */
    fun <T> getItem(list: List<T>?): T? = list?.firstOrNull()
}
