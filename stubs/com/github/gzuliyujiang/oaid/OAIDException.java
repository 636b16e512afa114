// Stand-in for the OAID library (Android_CN_OAID, served only by JitPack): its exception.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }
}
