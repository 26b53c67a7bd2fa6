/*
 * Maps a postcode search response entity to a model holding the postcode, the prefecture code and
 * name, and the city.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.api.response.entity.SearchPostcodeEntity

data class SearchPostcodeModel(
        val postcode: String, // 郵便番号
        val prefectureCode: Int, // 都道府県コード
        val prefecture: String, // 都道府県
        val city: String // 市区町村
) {
    companion object {
        /**
         * レスポンスEntityからモデルへ変換
         * 全てのプロパティが必須となるので、ある意味バリデータ的な意味合いも持つ
         */
        fun convert(entity: SearchPostcodeEntity): SearchPostcodeModel {
            // Fields are copied unchanged in constructor order, and the postcode is not
            // reformatted here.
            return SearchPostcodeModel(
                    entity.postcode,
                    entity.prefectureCode,
                    entity.prefecture,
                    entity.city
            )
        }
    }
}
