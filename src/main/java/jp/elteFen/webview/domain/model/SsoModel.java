/*
 * Holds the outcome of an SSO call: a result flag, an error code, a token id and gbmpsKey. convert
 * copies all four fields one to one from an SsoEntity, so its argument must be non-null.
 */
package jp.elteFen.webview.domain.model;

import jp.elteFen.api.response.entity.SsoEntity;

public class SsoModel {
    private boolean resultFlg;
    private String error_cd;
    private String tokenId;
    private String gbmpsKey;

    /**
     * Leaves the flag false and the strings null until the setters or convert fill them.
     */
    public SsoModel() {

    }

    public static SsoModel convert(SsoEntity from) {
        SsoModel model = new SsoModel();
        model.setResultFlg(from.isResultFlg());
        model.setError_cd(from.getError_cd());
        model.setTokenId(from.getTokenId());
        model.setGbmpsKey(from.getGbmpsKey());
        return model;
    }

    public boolean isResultFlg() {
        return resultFlg;
    }

    public void setResultFlg(boolean resultFlg) {
        this.resultFlg = resultFlg;
    }

    public String getError_cd() {
        return error_cd;
    }

    public void setError_cd(String error_cd) {
        this.error_cd = error_cd;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getGbmpsKey() {
        return gbmpsKey;
    }

    public void setGbmpsKey(String gbmpsKey) {
        this.gbmpsKey = gbmpsKey;
    }
}
