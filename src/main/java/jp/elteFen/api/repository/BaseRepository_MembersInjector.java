/*
 * Fills BaseRepository's mRetrofit from a Provider: injectMembers takes one Retrofit from the
 * provider per call and hands it to the static injectMRetrofit, which writes the package-private
 * field directly.
 */
package jp.elteFen.api.repository;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<Retrofit> mRetrofitProvider;

  public BaseRepository_MembersInjector(Provider<Retrofit> mRetrofitProvider) {
    this.mRetrofitProvider = mRetrofitProvider;
  }

  public static MembersInjector<BaseRepository> create(Provider<Retrofit> mRetrofitProvider) {
    return new BaseRepository_MembersInjector(mRetrofitProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // get() runs on each injection, so whether repositories share one Retrofit depends on the
    // provider's scope.
    injectMRetrofit(instance, mRetrofitProvider.get());
  }

  public static void injectMRetrofit(BaseRepository instance, Retrofit mRetrofit) {
    instance.mRetrofit = mRetrofit;
  }
}
