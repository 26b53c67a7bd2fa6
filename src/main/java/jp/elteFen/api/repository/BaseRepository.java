/*
 * Base for the API repositories: each construction builds a new Dagger component that fills
 * mRetrofit, which subclasses use to create their API proxies.
 */
package jp.elteFen.api.repository;

import javax.inject.Inject;

import jp.elteFen.api.di.ApiModule;
import jp.elteFen.api.di.DaggerApiComponent;

import retrofit2.Retrofit;

public abstract class BaseRepository {
    @Inject
    Retrofit mRetrofit;

    public BaseRepository() {
        DaggerApiComponent.builder().apiModule(new ApiModule()).build().inject(this);
    }
}
