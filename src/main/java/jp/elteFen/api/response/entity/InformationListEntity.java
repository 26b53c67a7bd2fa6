/*
 * Wraps a list of information entries with a last-updated time; both are read through getters
 * only.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * InformationListEntity
 */
public class InformationListEntity {

    private long lastUpdatedAt;
    private List<InformationEntity> information;

    public List<InformationEntity> getInformation() {
        return information;
    }

    public long getLastUpdatedAt() {
        return lastUpdatedAt;
    }
}
