// Stand-in for Huawei's HMS Network Kit (no registry serves it): only what an SDK-internal branch of
// the decompiled app.floatwindow.CompletedPlayIconTask calls. The kit is not rebuilt: this does nothing.
package com.huawei.hms.network.file.core.f;

import com.huawei.hms.network.file.api.Response;

/** A file download task of HMS Network Kit (obfuscated name). */
public class j_2 {
    public static void e(j_2 task, Response response) {
    }
}
