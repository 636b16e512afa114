// Stand-in for Huawei's HMS Audio Editor SDK: an error of an AI dubbing task.
package com.huawei.hms.audioeditor.sdk.engine.dubbing;

public class HAEAiDubbingError {
    public static final int ERROR_EMPTY_TEXT = 2001;
    public static final int ERROR_WRITE = 2002;

    private final int errorId;
    private final String errorMsg;

    public HAEAiDubbingError(int errorId, String errorMsg) {
        this.errorId = errorId;
        this.errorMsg = errorMsg;
    }

    public int getErrorId() {
        return errorId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
