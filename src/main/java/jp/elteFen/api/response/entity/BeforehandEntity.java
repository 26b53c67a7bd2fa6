/*
 * Holds an action type string together with an information entity and a news entity; each stays
 * null until filled in.
 */
package jp.elteFen.api.response.entity;

public class BeforehandEntity {
    private String actionType;
    private InformationEntity information;
    private NewsEntity news;

    public String getActionType() {
        return actionType;
    }

    public InformationEntity getInformation() {
        return information;
    }

    public NewsEntity getNews() {
        return news;
    }
}
