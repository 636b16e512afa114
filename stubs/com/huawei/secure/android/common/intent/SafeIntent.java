// Stand-in for Huawei's security library (not served by a public registry): an Intent copy that
// can tell whether its extras are malformed (an "intent bomb").
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    /** True when reading the extras throws, i.e. the bundle cannot be unparcelled. */
    public boolean hasIntentBomb() {
        try {
            getStringExtra("ANYTHING");
            return false;
        } catch (RuntimeException e) {
            return true;
        }
    }
}
