/*
 * Dagger factory for the Retrofit.Builder binding: each get() pulls an OkHttpClient from its
 * provider and hands it to ApiModule.provideRetrofit.
 */
package com.tornevia.android.recipebox.common.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies a new Retrofit.Builder on the OkHttpClient on every get(); the base URL is set by provideRecipeBoxApi.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  /**
   * Queried on every get() and not cached by this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit.Builder provideRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null builder.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
