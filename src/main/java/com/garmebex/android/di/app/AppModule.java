/*
 * Supplies the app-wide objects to DaggerAppComponent: one Retrofit client on Config.BASE_URL with
 * Gson and RxJava 2 adapters, the three API interfaces created from it, and a Favor-backed
 * PreferenceSource. The OkHttp client rewrites requests for any host other than the backend's
 * while Config.REDIRECT_OUTSIDE is set.
 */
package com.garmebex.android.di.app;

import android.content.Context;

import com.cocosw.favor.FavorAdapter;
import com.garmebex.android.config.Config;
import com.garmebex.android.model.api.ApiLadder;
import com.garmebex.android.model.api.ApiMaterial;
import com.garmebex.android.model.api.ApiSource;
import com.garmebex.android.model.preference.PreferenceSource;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the app (base URL from Config) and the Favor preferences.
 */
@Module
public class AppModule {

    /**
     * AppApplication passes itself here, so the preferences hold the application context rather
     * than a screen's.
     */
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit() {
        // HttpUrl.get throws IllegalArgumentException for a server setting that is not an http or
        // https URL, so a bad setting fails when the client is first built.
        HttpUrl base = HttpUrl.get(Config.BASE_URL);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Nothing leaves this machine: a request for another host goes to the
                        // backend's outside/<host>/<path>, which answers for it.
                        Request request = chain.request();
                        HttpUrl url = request.url();
                        // The flag is read on each request, so changing it needs no new client;
                        // only the host is compared, so a different port or scheme on the same
                        // host is not rewritten.
                        if (Config.REDIRECT_OUTSIDE && !url.host().equals(base.host())) {
                            HttpUrl to = base.newBuilder().addPathSegment("outside").addPathSegment(url.host())
                                    .addEncodedPathSegments(url.encodedPath().substring(1)).encodedQuery(url.encodedQuery()).build();
                            request = request.newBuilder().url(to).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(Config.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Singleton
    @Provides
    ApiSource provideApiSource(Retrofit retrofit) {
        // Each API is a Retrofit proxy over the one shared client, so all three use the same
        // interceptor and timeouts.
        return retrofit.create(ApiSource.class);
    }

    @Singleton
    @Provides
    ApiMaterial provideApiMaterial(Retrofit retrofit) {
        return retrofit.create(ApiMaterial.class);
    }

    @Singleton
    @Provides
    ApiLadder provideApiLadder(Retrofit retrofit) {
        return retrofit.create(ApiLadder.class);
    }

    @Singleton
    @Provides
    PreferenceSource providePreferenceSource() {
        // The Favor adapter implements the PreferenceSource interface over this module's context.
        return new FavorAdapter.Builder(context).build().create(PreferenceSource.class);
    }

}
