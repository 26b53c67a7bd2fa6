/*
 * Dagger component that fills a BaseRepository's Retrofit field from ApiModule's shared instance.
 */
package jp.elteFen.api.di;

import dagger.Component;

import jp.elteFen.api.repository.BaseRepository;

/**
 * API通信のコンポーネント (各リポジトリにRetrofitを注入する)
 */
@Component(modules = ApiModule.class)
public interface ApiComponent {
    void inject(BaseRepository baseRepository);
}
