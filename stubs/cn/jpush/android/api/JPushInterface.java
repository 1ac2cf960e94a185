// Stand-in for the JPush SDK's JPushInterface (not served by Maven Central; push needs the vendor's service): registers nothing, so no push arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }
}
