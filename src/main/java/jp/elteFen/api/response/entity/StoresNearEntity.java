package jp.elteFen.api.response.entity;

/**
 * 近隣店舗のエンティティ (ビル一覧と同じ buildings)
 */
public class StoresNearEntity extends BuildingListEntity {
}
