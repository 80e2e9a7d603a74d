// Stand-in for the Yandex AppMetrica SDK's config: the API key and location tracking setting.
package com.yandex.metrica;

/**
 * Builder holds the API key and a location flag, default true; build copies both.
 */
public final class YandexMetricaConfig {
    public final String apiKey;
    public final boolean locationTracking;

    private YandexMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private boolean locationTracking = true;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
