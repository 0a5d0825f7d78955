package app.call.net;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit service APIs (e.g. ValueAddServiceApi) against the server of the app's
 * settings, set at start.
 */
public final class RetrofitClient {
    private static volatile Retrofit retrofit;

    private RetrofitClient() {
    }

    public static void setBaseUrl(String url) {
        retrofit = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .addCallAdapterFactory(new ApiCall.Factory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static <S> S create(Class<S> service) {
        return retrofit.create(service);
    }
}
