/*
 * Marker annotation kept at runtime, so reflection can read it, and shown in generated Javadoc.
 */
package com.cynonex.zzs.zzstore.dagger.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
