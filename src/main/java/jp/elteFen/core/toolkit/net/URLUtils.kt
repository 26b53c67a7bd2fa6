package jp.elteFen.core.toolkit.net

import android.net.Uri

object URLUtils {
    /**
     * (ja) URLがnullで無く、httpまたはhttpsで始まっているかを判定する
     * (en) determines whether url is not null and begins with 'http' or 'https'
     *
     * @param url : target url
     * @return true if target url is not Null and begins with 'http' or 'https'
     */
    fun isHttp(url: Uri?): Boolean {
        // A null url yields false; otherwise any scheme beginning with "http", including "https",
        // passes.
        return if (url != null) {
            url.scheme?.startsWith("https") == true || url.scheme?.startsWith("http") == true
        } else false
    }
}
