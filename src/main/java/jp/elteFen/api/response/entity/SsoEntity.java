/*
 * Carries a result flag, an error code, a token id and a gbmpsKey value, all read through getters
 * only.
 */
package jp.elteFen.api.response.entity;

/**
 * SsoEntity
 */
public class SsoEntity {
	private boolean resultFlg;
	private String error_cd;
	private String tokenId;
	private String gbmpsKey;

	public boolean isResultFlg() {
		return resultFlg;
	}

	public String getError_cd() {
		return error_cd;
	}

	public String getTokenId() {
		return tokenId;
	}

	public String getGbmpsKey() {
		return gbmpsKey;
	}
}
