/*
 * A plain class with no Lombok annotations, so it keeps Object's identity equality.
 */
package com.cynonex.zzs.zzstore.data.model;

public class LegumesPayWallet {
}
