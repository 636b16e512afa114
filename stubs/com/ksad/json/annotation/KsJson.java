// Stand-in for the Kuaishou ad SDK (not served by a public registry): marks a class that its JSON
// code serialises by field name. Nothing reads it here.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
