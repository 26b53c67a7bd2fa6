/*
 * Builds the ApiComponent, using the ApiModule given to the builder or a new one by default.
 * inject hands a BaseRepository to BaseRepository_MembersInjector, which sets its Retrofit field
 * from provideRetrofit. ApiModule keeps that Retrofit in a static field, so every component,
 * whichever module instance it holds, injects the same object.
 */
package jp.elteFen.api.di;

import dagger.internal.Preconditions;

import jp.elteFen.api.repository.BaseRepository;
import jp.elteFen.api.repository.BaseRepository_MembersInjector;

/**
 * ApiComponent's implementation, in the form Dagger generates it (the processor is not run in
 * this build, so the class is kept by hand).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApiComponent implements ApiComponent {
  private final ApiModule apiModule;

  private DaggerApiComponent(ApiModule apiModuleParam) {
    this.apiModule = apiModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(BaseRepository baseRepository) {
    injectBaseRepository(baseRepository);
  }

  private BaseRepository injectBaseRepository(BaseRepository instance) {
    BaseRepository_MembersInjector.injectMRetrofit(instance, apiModule.provideRetrofit());
    return instance;
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module throws at once here instead of failing later during injection.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApiComponent build() {
      // The module is optional: create() and a builder without apiModule both end up here.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(apiModule);
    }
  }
}
