package jp.elteFen.api.di;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import jp.co.onwardapp.R;
import jp.elteFen.core.toolkit.sp.SharedPreferencesManager;
import jp.elteFen.core.toolkit.str.ResourceUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * API通信の設定
 * Every repository builds its own component with a new module, so the one Retrofit (and its one
 * OkHttp client) is kept here for the whole process. The base URL is the api_base_url resource.
 */
@Module
public class ApiModule {
    private static Retrofit sRetrofit;

    @Provides
    public Retrofit provideRetrofit() {
        synchronized (ApiModule.class) {
            if (sRetrofit == null) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            // 保存済みのユーザートークンをリクエストごとに付与する
                            Request.Builder request = chain.request().newBuilder();
                            String token = SharedPreferencesManager.getInstance().getToken();
                            if (!TextUtils.isEmpty(token)) {
                                request.header("Authorization", "Bearer " + token);
                            }
                            return chain.proceed(request.build());
                        })
                        .build();
                // JSON keys are snake_case (e.g. brandGroupName is brand_group_name)
                sRetrofit = new Retrofit.Builder()
                        .baseUrl(ResourceUtils.INSTANCE.getString(R.string.api_base_url))
                        .client(client)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                                .create()))
                        .build();
            }
            return sRetrofit;
        }
    }
}
