/*
 * Wraps a list of domain strings, each in its own small entity.
 */
package jp.elteFen.api.response.entity

data class DomainsEntity(
    val domains: List<DomainEntity>
) {
    data class DomainEntity(val domain: String)
}
