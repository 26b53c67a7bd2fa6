/*
 * Holds a list of tokens, each with a type, name and value.
 */
package jp.elteFen.api.response.entity;

import java.util.List;

/**
 * WebStoreLoginEntity
 */
public class WebStoreLoginEntity {

    private List<TokenEntity> tokens;

    public List<TokenEntity> getTokens() {
        return tokens;
    }

    /**
     * Non-static inner class, one per entry in tokens.
     */
    public class TokenEntity {
        private String type;
        private String name;
        private String value;

        /**
         * Returns the type field; getValue returns value.
         */
        public String getToken() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
