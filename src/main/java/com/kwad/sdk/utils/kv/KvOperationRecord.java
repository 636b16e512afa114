/*
 * Holds three operation counters (putCount, getFailedCount, getSuccessCount), each initialised to
 * -1, and prints all three on one line in toString.
 */
package com.kwad.sdk.utils.kv;

import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends com.kwad.sdk.commercial.c.a_2 {

    public int putCount = -1;
    public int getFailedCount = -1;
    public int getSuccessCount = -1;
    @Override
    public String toString() {
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + getFailedCount +
                ", getSuccessCount=" + getSuccessCount +
                '}';
    }
}
