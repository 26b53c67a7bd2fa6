/*
 * Turns a web store login response entity into a plain model that holds a list of token models.
 * convert builds one TokenModel per entity token and passes the list to setTokens, which copies it
 * into a fresh ArrayList. A null entity gives a model whose token list stays null.
 */
package jp.elteFen.webstore.domain.model;

import java.util.ArrayList;
import java.util.List;

import jp.elteFen.api.response.entity.WebStoreLoginEntity;

public class WebStoreLoginModel {

    private List<TokenModel> mTokens;


    public static WebStoreLoginModel convert(WebStoreLoginEntity entity) {
        WebStoreLoginModel model = new WebStoreLoginModel();
        if (entity != null) {
            List<TokenModel> list = new ArrayList<>();
            // Tokens are converted in the entity's order, so the model list keeps that order.
            for(WebStoreLoginEntity.TokenEntity temp: entity.getTokens()) {
                list.add(TokenModel.convert(temp));
            }
            model.setTokens(list);
        }
        return model;
    }

    public List<TokenModel> getTokens() {
        return mTokens;
    }

    /**
     * Copies into a new list, so later changes to the caller's list do not reach the model; a null
     * argument makes addAll throw.
     */
    public void setTokens(List<TokenModel> trokens) {
        this.mTokens = new ArrayList<>();
        this.mTokens.addAll(trokens);
    }

    static public class TokenModel {
        private String type;
        private String name;
        private String value;

        public static TokenModel convert(WebStoreLoginEntity.TokenEntity from) {
            TokenModel model = new TokenModel();
            model.setName(from.getName());
            // The model's type is filled from the entity's getToken value.
            model.setType(from.getToken());
            model.setValue(from.getValue());
            return model;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
