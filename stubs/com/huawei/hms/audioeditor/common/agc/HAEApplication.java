// Stand-in for Huawei's HMS Audio Editor SDK (HAEApplication): keeps the API key the app sets.
// The SDK is not served by any registry; this is not the real service and checks no key.
package com.huawei.hms.audioeditor.common.agc;

public final class HAEApplication {
    private static final HAEApplication INSTANCE = new HAEApplication();
    private String apiKey;

    public static HAEApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
