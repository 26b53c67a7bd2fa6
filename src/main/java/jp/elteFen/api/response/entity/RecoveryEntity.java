package jp.elteFen.api.response.entity;

/**
 * 会員復元のエンティティ (ユーザー作成と同じ token, code, pin)
 */
public class RecoveryEntity extends CreateUserEntity {
}
