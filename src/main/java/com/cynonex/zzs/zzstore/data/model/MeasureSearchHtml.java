/*
 * Declares an empty class with no fields, methods or explicit base type.
 */
package com.cynonex.zzs.zzstore.data.model;

public class MeasureSearchHtml {
}
