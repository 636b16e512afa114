// Stand-in for Huawei's HMS Network Kit (no registry serves it): only what an SDK-internal branch of
// the decompiled app.floatwindow.CompletedPlayIconTask calls. The kit is not rebuilt: this does nothing.
package com.huawei.hms.network.file.api;

/** A file transfer's response (HMS Network Kit). */
public class Response<R, T, S> {
}
