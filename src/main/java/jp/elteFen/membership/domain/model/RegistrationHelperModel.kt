/*
 * Turns the registration helper API response into parcelable models for the registration form:
 * birth year choices, site and store mail magazine options, terms text and mail address
 * annotation. The top-level convert delegates each list to the matching nested converts, and site
 * and store magazines share one model type. SiteMailMagazineModel.getInitCheck picks a magazine's
 * initial check state from gender and defaultRule, and BirthYearModel.getDisplayDescription swaps
 * a year's label once its switch date is reached.
 */
package jp.elteFen.membership.domain.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.onwardapp.R
import jp.elteFen.api.response.entity.RegistrationHelperEntity
import jp.elteFen.core.toolkit.str.ResourceUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegistrationHelperModel(
    val birthYear: List<BirthYearModel>,
    val siteMailmagazines: List<SiteMailMagazineModel>, // サイトメールマガジン
    val storeMailmagazines: List<SiteMailMagazineModel>, // 店舗メールマガジン
    val terms: String, // 規約同意
    val mailAnnotation: String //個人情報メールアドレス制限
) : Parcelable {
    companion object {
        /**
         * Both magazine lists go through the same SiteMailMagazineModel converter; the list order
         * of each entity list is kept.
         */
        fun convert(entity: RegistrationHelperEntity): RegistrationHelperModel {
            return RegistrationHelperModel(
                BirthYearModel.converts(entity.birthYear),
                SiteMailMagazineModel.converts(entity.siteMailmagazines),
                SiteMailMagazineModel.converts(entity.storeMailmagazines),
                entity.terms,
                entity.mailAnnotation
            )
        }
    }

    @Parcelize
    data class SiteMailMagazineModel(
        val code: String,
        val name: String,
        val description: String?,
        val defaultRule: String,
        var parentCode: String?,
        var isCheck: Boolean = false
    ) : Parcelable {
        companion object {
            /**
             * レスポンスEntityからモデルへ変換(mailmagazinesでインナークラス)
             */
            private fun convert(entity: RegistrationHelperEntity.SiteMailMagazineEntity): SiteMailMagazineModel {
                // isCheck is not passed, so every converted magazine starts unchecked until its
                // state is set elsewhere.
                return SiteMailMagazineModel(
                    entity.code,
                    entity.name,
                    entity.description,
                    entity.defaultRule,
                    entity.parentCode
                )
            }

            /**
             * レスポンスEntityからモデルへ変換
             */
            fun converts(entity: List<RegistrationHelperEntity.SiteMailMagazineEntity>): List<SiteMailMagazineModel> {
                // The result is a MutableList exposed as List, in the same order as the entity
                // list.
                return entity.map { convert(it) }.toMutableList()
            }

            /**
             * チェック初期値
             */
            fun getInitCheck(gender: String?, magazine: SiteMailMagazineModel): Boolean {
                // gender_idがnullの場合、チェックを付ける
                if (gender == null) {
                    // With no gender chosen yet, every magazine starts checked whatever its
                    // defaultRule.
                    return true
                }

                // For example, with defaultRule "2" and the women gender value the result is
                // false, and with "1" it is true; "3" and any unknown rule both give true.
                return when (magazine.defaultRule) {
                    "0" -> false // 非チェック
                    "1" -> {
                        // Gender is compared with localized resource strings, so the caller must
                        // pass exactly those resource values for the match to succeed.
                        if (gender == ResourceUtils.getString(R.string.membership_register_gender_value_women) ||
                            gender == ResourceUtils.getString(R.string.membership_register_gender_value_no_selected)
                        ) {
                            true
                        } else {
                            false
                        }
                    }
                    "2" -> gender == ResourceUtils.getString(R.string.membership_register_gender_value_men)
                    "3" -> true
                    else -> true
                }
            }

        }
    }

    @Parcelize
    data class BirthYearModel(
        val year: Int,
        val description: String,
        val switchDate: String?,
        val switchDescription: String?
    ) : Parcelable {
        companion object {
            private fun convert(entity: RegistrationHelperEntity.BirthYearEntity): BirthYearModel {
                return BirthYearModel(entity.year, entity.description, entity.switchDate, entity.switchDescription)
            }

            fun converts(entity: List<RegistrationHelperEntity.BirthYearEntity>): List<BirthYearModel> {
                // Builds a new list in entity order, one model per entity.
                val k = mutableListOf<BirthYearModel>()
                entity.forEach {
                    k.add(convert(it))
                }
                return k
            }
        }

        /**
         * switchDate must be "month/day"; a value without a slash or with non-numeric parts
         * throws. For example, with switchDate "4/1", a date of year == this.year, month 4 and day
         * 1 returns switchDescription, while month 3 returns description.
         */
        fun getDisplayDescription(year: Int, month: Int, day: Int): String {
            var description = description
            if (switchDate != null && switchDescription != null) {
                val separateSwitchDate = switchDate.split("/")
                val switchMonth = separateSwitchDate[0].toInt()
                val switchDay = separateSwitchDate[1].toInt()
                // Only the model's own year can switch; any other year always keeps the original
                // description.
                if (year == this.year) {
                    // 切り替え日が当月の場合は、日と比較する
                    if (month > switchMonth || (month == switchMonth && day >= switchDay)) {
                        description = switchDescription
                    }
                }
            }
            return description
        }
    }
}
