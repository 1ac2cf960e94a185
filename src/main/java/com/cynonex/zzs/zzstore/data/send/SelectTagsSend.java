/*
 * Empty class with no fields and no Lombok annotation, so it carries no data.
 */
package com.cynonex.zzs.zzstore.data.send;

public class SelectTagsSend {
}
