// Stand-in for the Kuaishou ad SDK (not served by a public registry): the base of its JSON records
// (obfuscated name). The SDK's record code is not rebuilt; subclasses only extend it.
package com.kwad.sdk.commercial.c;

public abstract class a_2 {
}
