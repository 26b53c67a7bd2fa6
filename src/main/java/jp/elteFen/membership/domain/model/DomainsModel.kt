/*
 * Maps a domains API entity to a model by copying each domain string, in order, into a new list;
 * an entity with no domains gives an empty list.
 */
package jp.elteFen.membership.domain.model

import jp.elteFen.api.response.entity.DomainsEntity

data class DomainsModel(
        val domains: List<DomainModel>
) {
    data class DomainModel(
            val domain: String
    )

    companion object {
        fun convert(entity: DomainsEntity): DomainsModel {
            val list = arrayListOf<DomainModel>()
            for (domainEntity in entity.domains) {
                list.add(DomainModel(domainEntity.domain))
            }
            return DomainsModel(list)
        }
    }
}
