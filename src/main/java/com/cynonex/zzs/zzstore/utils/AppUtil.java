/*
 * Static helpers shared across the store app's screens: pixel conversion, dialogs, soft keyboard,
 * empty and refresh views, money formatting, asset JSON parsing, AMap district lookup, and APK
 * installation. The loading, tips and expired-login dialogs each sit in a static field, so a show
 * call is paired with a dismiss call that nulls the field again. Address data is parsed once by
 * initAddressData through recursiveAddress and then served from the addressInfo cache. Installing
 * starts at checkIsAndroidO, which either calls installApk directly or routes through
 * goPermissionSetting so the user can first grant install permission.
 */
package com.cynonex.zzs.zzstore.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynonex.zzs.zzstore.R;
import com.cynonex.zzs.zzstore.app.AppApplication;
import com.cynonex.zzs.zzstore.app.Constant;
import com.cynonex.zzs.zzstore.data.info.AttrInfo;
import com.cynonex.zzs.zzstore.data.info.CityInfo;
import com.cynonex.zzs.zzstore.data.info.LinkageInfo;
import com.cynonex.zzs.zzstore.ui.BaseActivity;
import com.cynonex.zzs.zzstore.widget.NetworkConnectChangedReceiver;
import com.cynonex.zzs.zzstore.widget.dialog.DialogManager;
import com.cynonex.zzs.zzstore.widget.dialog.LoadingDialog;
import com.cynonex.zzs.zzstore.widget.dialog.ProgressDialog;
import com.cynonex.zzs.zzstore.widget.dialog.SelfDialog;
import com.cynonex.zzs.zzstore.widget.dialog.TranslucentDialog;
import com.cynonex.zzs.zzstore.widget.view.CustomEmptyView;

import com.cynonex.zzs.zzstore.utils.StringUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * APP 全局帮助类
 */

public class AppUtil {

    /**
     * Folder name that getAppImageFolder appends under the external storage root.
     */
    private static final String APP_IMAGE_FOLDER = "zz_image";

    /**
     * 0x190 is 400; isFastClick compares it against a difference of currentTimeMillis values, so
     * it is 400 milliseconds.
     */
    private static final int MIN_DELAY_TIME = 0x190;

    /**
     * Time of the previous isFastClick call. It is overwritten on every call, including calls
     * reported as fast, so taps spaced 300 ms apart keep returning true.
     */
    private static long lastClickTime;

    /**
     * Holds only the dialog from the latest showTipsProgress call, so dismissTipsProgress closes
     * that one dialog and nulls the field.
     */
    private static ProgressDialog tipsDialog;

    /**
     * Cache for initAddressData. A non-empty list is returned as is, so assets.json is parsed at
     * most once per process unless parsing yields nothing.
     */
    private static ArrayList<LinkageInfo> addressInfo = new ArrayList<>();

    /**
     * Expired-login dialog shared by showExpiredView. It is null when no dialog exists and is
     * reset to null when the user confirms.
     */
    private static SelfDialog selfDialog = null;

    /**
     * Loading dialog owned by showProgress and dismissProgress. Because showProgress creates one
     * only while this is null, repeated calls show a single dialog.
     */
    private static LoadingDialog loadingDialog = null;

    /**
     * Formats bytes as upper-case hex pairs joined by colons, for example {0x1A, (byte) 0xB2}
     * gives "1A:B2".
     */
    private static String byte2HexFormatted(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            String str = Integer.toHexString(bytes[i]);
            int length = str.length();
            if (length == 1) {
                str = "" + str;
            }
            // A negative byte is sign-extended when widened to int, so toHexString returns eight
            // digits such as "ffffffb2", and keeping the last two gives "b2".
            if (length > 2) {
                str = str.substring(length - 2, length);
            }
            builder.append(str.toUpperCase());
            // The colon goes only between pairs, never after the last one.
            if (i < bytes.length - 1) {
                builder.append(':');
            }
        }
        return builder.toString();
    }

    /**
     * Encodes the bitmap as PNG, which is lossless, so the quality argument of 100 has no effect.
     * When needRecycle is true the caller must not use bmp afterwards, because it is recycled once
     * its bytes are written.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * activity截屏
     */
    public static Bitmap captureScreenWindow(Activity activity) {
        // The drawing cache has to be enabled before getDrawingCache returns a bitmap of the decor
        // view, which covers the whole window including the status and title areas the activity
        // draws.
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        Bitmap mScreenBitmap = activity.getWindow().getDecorView().getDrawingCache();
        return mScreenBitmap;
    }

    /**
     * Android O added a per-app permission for installing packages. When it is granted, or on
     * older releases, the fixed file zz_store.apk at the external storage root goes straight to
     * installApk. When it is missing, or the check throws, the permission dialog is shown instead.
     */
    public static void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (AppApplication.getContext().getPackageManager().canRequestPackageInstalls()) {//判断是否是android O以上。有安装权限
                    installApk(AppApplication.getContext(), new File(Environment.getExternalStorageDirectory().getPath(), "zz_store.apk"));
                } else {
                    // runOnUiThread builds the AlertDialog on the main thread of the current
                    // activity, whichever thread calls this method.
                    AppApplication.getInstance().getAppManager().currentActivity().runOnUiThread(() -> {
                        goPermissionSetting();
                    });
                }
            } catch (Exception e) {
                AppApplication.getInstance().getAppManager().currentActivity().runOnUiThread(() -> {
                    goPermissionSetting();
                });
            }
        } else {
            installApk(AppApplication.getContext(), new File(Environment.getExternalStorageDirectory().getPath(), "zz_store.apk"));
        }
    }

    /**
     * 方法的功能:深度克隆一个对象
     * 克隆对象的类必须实现序列化 implements Serializable
     */
    public static <T extends Serializable> T deepCloneObject(T obj) {
        // Makes the copy by serializing obj into an in-memory byte array and reading a new object
        // graph back from it, so every object reachable from obj must be Serializable. Any
        // IOException or ClassNotFoundException is printed and the method returns null.
        T cloneObj = null;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            //写入字节流
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            //分配内存，写入原始对象，生成新对象
            bais = new ByteArrayInputStream(baos.toByteArray());
            ois = new ObjectInputStream(bais);
            //返回新对象
            cloneObj = (T) ois.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failing close does not stop the others.
            // Closing a byte-array stream has no effect in any case.
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cloneObj;
    }

    /**
     * 关闭加载框
     */
    public static void dismissProgress() {
        // The null check lets dismissProgress be called repeatedly or without a prior
        // showProgress. Nulling the field lets the next showProgress create a fresh dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public static void dismissTipsProgress() {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    public static int dp2Px(Context context, float dpVal) {
        // Adding 0.5 before truncating to int rounds to the nearest pixel, for example 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppImageFolder() {
        // The path ends with a separator, so a name from getAppImageName can be appended directly.
        String image_path = Environment.getExternalStorageDirectory().getPath() + File.separator + APP_IMAGE_FOLDER + File.separator;
        return image_path;
    }

    public static String getAppImageName() {
        // Uniqueness rests on the millisecond clock, so two calls within the same millisecond
        // return the same name.
        String name = "image_" + System.currentTimeMillis() + ".png";
        return name;
    }

    /**
     * 获取银行资源
     */
    public static String getBankIcon(Context context, String name) {
        // Reads the whole bank_json asset on every call, parses it as one JSON object, and returns
        // the string stored under name. A missing asset, malformed JSON, or an absent key
        // (getString throws JSONException) all fall through to the bank_universal_icon default.
        try {
            InputStreamReader reader = new InputStreamReader(context.getAssets().open("bank_json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            String originJson;
            StringBuilder builder = new StringBuilder();
            while ((originJson = bufferedReader.readLine()) != null) {
                builder.append(originJson);
            }
            bufferedReader.close();
            reader.close();
            JSONObject bankObject = new JSONObject(builder.toString());
            String bankIcon = bankObject.getString(name);
            return bankIcon;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "bank_universal_icon";
    }

    /**
     * 获取证书 SHA1 指纹
     */
    public static String getCertificateSHA1Fingerprint(Context context) {
        //获取包管理器
        PackageManager pm = context.getPackageManager();
        //获取当前要获取 SHA1 值的包名，也可以用其他的包名，但需要注意，
        //在用其他包名的前提是，此方法传递的参数 Context 应该是对应包的上下文。
        String packageName = context.getPackageName();
        //返回包括在包中的签名信息
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            //获得包的所有内容信息类
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        //签名信息
        Signature[] signatures = packageInfo.signatures;
        // Only the first signing certificate is used. Its bytes are fed to the certificate factory
        // below.
        byte[] cert = signatures[0].toByteArray();
        //将签名转换为字节流
        InputStream input = new ByteArrayInputStream(cert);
        //证书工厂类，这个类实现了出厂合格证算法的功能
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //X509 证书，X.509 是一种非常通用的证书格式
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        // The SHA1 digest covers the certificate's full DER encoding. With 20 digest bytes,
        // byte2HexFormatted produces 20 pairs plus 19 colons, which is 59 characters.
        try {
            //加密算法的类，这里的参数可以使 MD4,MD5 等加密算法
            MessageDigest md = MessageDigest.getInstance("SHA1");
            //计算证书编码的摘要
            byte[] publicKey = md.digest(c.getEncoded());
            //字节到十六进制的格式转换
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * 支付方式 显示
     */
    public static String getChargeWay(int value) {
        // Codes 1 to 4 each have their own case. Any other code leaves the initial value in place.
        String charge = "";
        switch (value) {
            case 1:
                charge = "";
                break;

            case 2:
                charge = "";
                break;

            case 3:
                charge = "";
                break;

            case 4:
                charge = "";
                break;
        }
        return charge;
    }

    /**
     * 支付方式名称 显示
     */
    public static String getChargeWayName(int value) {
        return getChargeWay(value) + "";
    }

    /**
     * 获取城市
     */
    public static ArrayList<CityInfo> getCityData(Context context) {
        // Reads the city_json asset as a JSON array and builds one CityInfo per entry of each
        // element's nested array. Each CityInfo carries a one-letter sort key derived from the
        // name through CharacterParser. An exception stops parsing, and the cities collected so
        // far are returned.
        ArrayList<CityInfo> cityInfos = new ArrayList<>();
        String originJson;
        CharacterParser characterParser = new CharacterParser();
        try {
            InputStreamReader reader = new InputStreamReader(context.getAssets().open("city_json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            while ((originJson = bufferedReader.readLine()) != null) {
                builder.append(originJson);
            }
            bufferedReader.close();
            reader.close();
            JSONArray array = new JSONArray(builder.toString());
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object.optJSONArray("") != null && object.optJSONArray("").length() > 0) {
                    for (int j = 0; j < object.optJSONArray("").length(); j++) {
                        CityInfo cityInfo = new CityInfo(object.optJSONArray("").optJSONObject(j).optString("name"), "");
                        // The sort key is the first character of getSelling's output for the name,
                        // upper-cased. If that output is empty, substring throws, and the catch
                        // ends parsing for all remaining entries.
                        String sortString = characterParser.getSelling(object.optJSONArray("").optJSONObject(j).optString("name")).substring(0, 1).toUpperCase();
                        cityInfo.setNameSort(sortString.matches("") ? sortString.toUpperCase() : "#");
                        cityInfos.add(cityInfo);
                    }
                }
            }
            // One extra CityInfo is appended after all parsed cities, but only when parsing
            // completed without an exception.
            CityInfo cityInfo = new CityInfo("", "");
            cityInfos.add(cityInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityInfos;
    }

    /**
     * 获取颜色值
     */
    public static int getColorId(Context context, int colorId) {
        // width holds the SDK level. From Android M onward the theme-aware getColor is used, and
        // earlier releases fall back to the single-argument form.
        int width = Build.VERSION.SDK_INT;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        return width >= Build.VERSION_CODES.M ? resources.getColor(colorId, theme) : resources.getColor(colorId);
    }

    /**
     * 获取行政区域Poi信息
     */
    public static void getDistrictResult(final Context context, String name, final int level, final DistrictResultCallback callback) {
        // Runs an asynchronous AMap district search by keyword with boundary data turned off. The
        // listener keeps only the first matched district and maps each non-null sub-district into
        // a LinkageInfo tagged with the caller's level. The callback is invoked in every case,
        // with an empty list when nothing matched.
        DistrictSearch district = new DistrictSearch(context);
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(name);
        query.setShowBoundary(false);
        district.setQuery(query);
        district.setOnDistrictSearchListener(result -> {
            ArrayList<LinkageInfo> infos = new ArrayList<LinkageInfo>();
            if (result != null && result.getDistrict() != null && result.getDistrict().size() > 0) {
                DistrictItem districtItem = result.getDistrict().get(0);
                if (districtItem != null) {
                    for (DistrictItem item : districtItem.getSubDistrict()) {
                        if (item == null) continue;
                        LinkageInfo info = new LinkageInfo();
                        info.setName(item.getName());
                        info.setLevel(level);
                        // The adcode becomes the id only when it is non-empty, and the coordinates
                        // are copied only when a center point exists, so consumers must allow
                        // these fields to be unset.
                        if (!StringUtil.isEmpty(item.getAdcode())) {
                            info.setId(item.getAdcode());
                        }
                        if (item.getCenter() != null) {
                            info.setLatitude(item.getCenter().getLatitude());
                            info.setLongitude(item.getCenter().getLongitude());
                        }
                        infos.add(info);
                    }
                }
            }
            // The Gson serialization only feeds a debug log. Its exceptions are swallowed so the
            // callback below still runs.
            Gson gson = new Gson();
            try {
                String map = gson.toJson(infos);
                Log.d("DistrictResult", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
            callback.setLinkInfos(infos);
        });
        district.searchDistrictAsyn(); // 异步搜索
    }

    /**
     * 获取设备 IMEI 码
     */
    public static String getIMEI(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string when READ_PHONE_STATE is not granted, so callers never reach
        // getDeviceId without the permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        } else {
            return telephonyManager.getDeviceId();
        }
    }

    /**
     * 支付项目 显示
     */
    public static String getPayItem(int value) {
        String item = "";
        // Codes 1 and 2 have cases. Any other value keeps the initial string.
        switch (value) {
            case 1:
                item = "";
                break;

            case 2:
                item = "";
                break;
        }
        return item;
    }

    /**
     * 支付方式 显示
     */
    public static String getPayWay(int value) {
        String pay = "";
        // Codes 101 to 103 have cases. Any other value keeps the initial string.
        switch (value) {
            case 101:
                pay = "";
                break;

            case 102:
                pay = "";
                break;

            case 103:
                pay = "";
                break;
        }
        return pay;
    }

    /**
     * 获取 Activity 的根视图
     */
    public static View getRootView(Activity context) {
        // android.R.id.content is the frame that setContentView fills, so its first child is the
        // activity's own layout. getChildAt returns null if no content has been set.
        ViewGroup rootView = (ViewGroup) context.findViewById(android.R.id.content);
        return rootView.getChildAt(0);
    }

    /**
     * 服务单类型 显示
     */
    public static String getServiceType(String value) {
        // Folds MEASURE_NEW into MEASURE for display. Every other value, including null, is
        // returned unchanged, and isService accepts both spellings.
        return "MEASURE_NEW".equals(value) ? "MEASURE" : value;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimension does not exist, so 0 is used as the
        // height in that case.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 金额  显示
     */
    public static SpannableStringBuilder getSymbolMoney(Object amount) {
        // Both short overloads pass their label, or null, and take the text size from
        // R.dimen.symbol_money_size in pixels.
        return getSymbolMoney(null, amount, AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.symbol_money_size));
    }

    /**
     * 金额  显示
     */
    public static SpannableStringBuilder getSymbolMoney(String label, Object amount) {
        return getSymbolMoney(label, amount, AppApplication.getContext().getResources().getDimensionPixelSize(R.dimen.symbol_money_size));
    }

    /**
     * 金额  显示
     */
    public static SpannableStringBuilder getSymbolMoney(String label, Object amount, int textSize) {
        // A BigDecimal is rounded half-up to two places, so 12.345 becomes 12.35 and 7 becomes
        // 7.00. Other Numbers use toString with no scaling, so a double 7.5 stays "7.5". Strings
        // are used verbatim, and null or any other type leaves the amount empty.
        StringBuilder builder = new StringBuilder();
        if (amount != null) {
            if (amount instanceof BigDecimal) {
                BigDecimal bigDecimal = (BigDecimal) amount;
                builder.append(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
            } else if (amount instanceof Number) {
                builder.append(amount.toString());
            } else if (amount instanceof String) {
                builder.append((String) amount);
            }
        }
        if (label == null) {
            label = "";
        }
        // Builds the text as the label, then a segment sized 10 below textSize, then the amount at
        // the full textSize.
        return SpannableStringUtil
                .getBuilder(label)
                .append("")
                .setTextSize(textSize - 10)
                .append(builder.toString())
                .setTextSize(textSize)
                .create();
    }

    /**
     * 获取UUID
     */
    public static String getUUID32() {
        // A random UUID is 36 characters. Removing its four hyphens leaves 32 lower-case hex
        // digits.
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }

    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.cynonex.zzs.zzstore.provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 获取App 版本名字
     */
    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        // NameNotFoundException is left for the caller to handle rather than being caught here.
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        return packageInfo.versionName;
    }

    public static void goPermissionSetting() {
        // Shows the explanation on the current activity. The positive button opens the
        // unknown-sources settings screen through startActivityForResult with
        // Constant.GET_UNKNOWN_APP_SOURCES, so the outcome arrives in that activity's
        // onActivityResult. The negative button only closes the dialog.
        new AlertDialog.Builder(AppApplication.getInstance().getAppManager().currentActivity())
                .setTitle("")
                .setMessage("当前应用缺少必要权限。\n请在应用列表中选择本应用并开放安装权限。\n最后点击后退按钮，即可返回。")
                .setPositiveButton("", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    AppApplication.getInstance().getAppManager().currentActivity().startActivityForResult(intent, Constant.GET_UNKNOWN_APP_SOURCES);
                })
                .setNegativeButton("", null)
                .create()
                .show();
    }

    /**
     * Looks up the vendor notch helper by reflection. Any missing class, missing method, or
     * invocation error is logged and leaves ret false, and the return in finally reports that
     * value.
     */
    public static boolean hasNotchInScreen(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

    /**
     * @describe: 隐藏软件盘
     */
    public static void hideSoftInput(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The context is cast to Activity to reach its window token, so passing any other
            // Context throws ClassCastException.
            imm.hideSoftInputFromWindow(((Activity) mContext).getWindow().getDecorView().getWindowToken(),
                    0);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Context context, View v) {
        // A null view is ignored. Otherwise the keyboard is hidden using that view's window token.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Returns the cache when it is filled. Otherwise it reads address.json and builds the tree
     * from its payload array starting at level 0. On a failure the previous, empty cache is
     * returned, so the next call tries again.
     */
    public static ArrayList<LinkageInfo> initAddressData(Context context) {
        if (addressInfo != null && addressInfo.size() > 0) {
            return addressInfo;
        }
        try {
            InputStreamReader reader = new InputStreamReader(context.getAssets().open("address.json"), "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            String originJson;
            while ((originJson = bufferedReader.readLine()) != null) {
                builder.append(originJson);
            }
            bufferedReader.close();
            reader.close();
            JSONObject addressObject = new JSONObject(builder.toString());
            JSONArray array = addressObject.optJSONArray("payload");
            addressInfo = recursiveAddress(array, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressInfo;
    }

    /**
     * 初始化获取焦点
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void initEditFocus(EditText mEdit) {
        // The cursor stays hidden until the first ACTION_DOWN. The listener returns false so the
        // EditText still handles the touch normally, taking focus and opening the keyboard.
        if (mEdit == null) {
            return;
        }
        mEdit.clearFocus();
        mEdit.setCursorVisible(false);
        mEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mEdit.setCursorVisible(true);
            }
            return false;
        });
    }

    /**
     * 控制输入价格保留两位小数点
     */
    public static void initEditPricePoint(final EditText editText) {
        // Each branch edits the text and returns at once. The edit fires onTextChanged again, so
        // the next pass re-checks the new text, and repeated passes trim it until every rule
        // holds.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(".")) {
                    // A leading decimal point is removed, so ".5" becomes "5".
                    editText.getText().delete(0, 1);
                    return;
                }
                // When a second dot appears, the last character is deleted, which undoes a dot
                // typed at the end.
                if (s.toString().contains(".") && s.toString().indexOf(".") != s.toString().lastIndexOf(".")) {
                    editText.getText().delete(s.toString().length() - 1, s.toString().length());
                    return;
                }
                String inputStr = editText.getText().toString();
                int index = inputStr.indexOf(".");
                // Without a dot, or with a dot at position 0, the later checks are skipped. The
                // leading-zero rule below is therefore reached only when a dot sits after the
                // first character.
                if (index <= 0) return;
                // count1 is the number of digits after the dot. For "12.345", index is 2 and
                // count1 is 3, so the character at 5 is deleted, leaving "12.34".
                int count1 = inputStr.length() - index - 1;
                if (count1 > 2) {
                    editText.getText().delete(index + 3, index + 4);
                    return;
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !(s.toString().substring(1, 2).equals("."))) {
                    editText.setText(s.subSequence(1, 2));
                    editText.setSelection(1);
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 设置有无网络异常
     */
    public static void initNetworkAnomaly(CustomEmptyView emptyView, View.OnClickListener onClickListener) {
        // Reads the connectivity flag kept by NetworkConnectChangedReceiver. When online the view
        // is hidden; when offline it shows the network image and a reload button wired to the
        // caller's listener.
        if (NetworkConnectChangedReceiver.netWorkState) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyImage(R.mipmap.bg_network);
            emptyView.setEmptyText("");
            emptyView.getBtnReload().setOnClickListener(onClickListener);
            emptyView.getBtnReload().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取属性名称
     */
    public static String initPropertysName(ArrayList<AttrInfo> attrInfos) {
        // Produces "Title:" followed by each selected option and a space, for each attribute. For
        // example, Color with Red selected and Size with L gives "Color:Red Size:L ". A null or
        // empty list gives an empty string.
        StringBuffer names = new StringBuffer();
        if (attrInfos != null && attrInfos.size() > 0) {
            for (AttrInfo attrInfo : attrInfos) {
                names.append(attrInfo.getTitle() + ":");
                for (AttrInfo.AttrGridInfo gridInfo : attrInfo.getGridInfos()) {
                    if (gridInfo.isSelect())
                        names.append(gridInfo.getName() + " ");
                }
            }
        }
        return names.toString();
    }

    /**
     * 初始化刷新容器
     */
    public static void initSwipeContainer(SmartRefreshLayout mSmartRefreshLayout, OnRefreshListener refreshListener, OnLoadMoreListener loadMoreListener) {
        // A null listener turns the matching gesture off, so the refresh and load-more gestures
        // are enabled only when a handler exists.
        if (refreshListener != null) {
            mSmartRefreshLayout.setOnRefreshListener(refreshListener);
            mSmartRefreshLayout.setEnableRefresh(true);
        } else {
            mSmartRefreshLayout.setEnableRefresh(false);
        }
        if (loadMoreListener != null) {
            mSmartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
            mSmartRefreshLayout.setEnableLoadMore(true);
        } else {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_ACTIVITY_NEW_TASK is required because checkIsAndroidO passes the application
        // context, and starting an activity from a non-Activity context needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data;
        // 判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 即是在清单文件中配置的authorities
            data = FileProvider.getUriForFile(context, "com.cynonex.zzs.zzstore.provider", file);
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(file);
        }
        String type;
        // Below Android M the APK MIME type is fixed. From M onward it is looked up from the file
        // extension through MimeTypeMap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            type = "application/vnd.android.package-archive";

        } else {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtil.getFileExtension(file));
        }
        intent.setDataAndType(data, type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The installer is started only if some activity resolves the intent. Otherwise the method
        // returns without any sign of failure.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, 0);
        if (resInfoList.size() > 0) {
            context.startActivity(intent);
        }
    }

    public static boolean isApplicationInBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Lollipop onward, the running processes are scanned for a foreground process that
        // lists this package. Older releases compare the package of the top activity in the most
        // recent task. Either way the method returns true unless a match is found.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                if (runningAppProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : runningAppProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        } else {
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (taskList.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return false;
            }
        }


        return true;
    }

    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Returns true when fewer than 400 ms have passed since the previous call, for example
        // calls at t=1000 and t=1300 make the second one fast.
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            flag = true;
        } else {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    public static boolean isPurchase(String orderType) {
        // Only the exact code P_SALESORDER counts as a purchase order.
        return "P_SALESORDER".equals(orderType);
    }

    public static boolean isService(String orderType) {
        // The four service codes match getServiceType, which also treats MEASURE_NEW as a form of
        // MEASURE.
        return "MEASURE".equals(orderType) || "MEASURE_NEW".equals(orderType) || "INSTALL".equals(orderType) || "REPAIR".equals(orderType);
    }

    public static boolean isShouldHideInput(View v, MotionEvent event) {
        // Only an EditText can trigger hiding. The check assumes the event coordinates are in
        // window space, as getLocationInWindow returns. For a field at (100,200) sized 300x80, a
        // touch counts as inside when 100<x<400 and 200<y<280. The edges use strict comparisons,
        // so a touch exactly on them counts as outside.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * RecyclerView 是否滑到底部
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager. The list counts as at the bottom only when it
        // has a child, the last visible position equals itemCount - 1 (for example 19 of 20), and
        // scrolling has stopped.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取最后一个可见的ItemPosition
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();
        if (visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 软件盘
     */
    public static void openSoftInput(EditText editText) {
        // Uses the application context's input method manager, so it needs only the EditText
        // itself.
        InputMethodManager inputManager = (InputMethodManager) AppApplication.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    /**
     * Builds the address tree depth-first, giving each nested array level + 1. A missing parentId
     * reads as 0 through optLong, and sysArea is always a list, empty for a leaf node.
     */
    private static ArrayList<LinkageInfo> recursiveAddress(JSONArray array, int level) {
        ArrayList<LinkageInfo> infos = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            LinkageInfo info = new LinkageInfo();
            info.setName(object.optString("name"));
            info.setId(object.optString(""));
            info.setParentId(object.optLong("parentId"));
            info.setLevel(level);
            ArrayList<LinkageInfo> sysAreas = new ArrayList<>();
            if (object.optJSONArray("") != null && object.optJSONArray("").length() > 0) {
                sysAreas = recursiveAddress(object.optJSONArray(""), info.getLevel() + 1);
            }
            info.setSysArea(sysAreas);
            infos.add(info);
        }
        return infos;
    }

    /**
     * 设置窗口透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // alpha is applied to the whole window through its layout params. Values run from 0 for
        // transparent to 1 for opaque.
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * 显示样色提示
     */
    public static final void showBlackTips(Context context, String tips, int imageId) {
        // Each call creates a new TranslucentDialog and decodes the image resource again.
        TranslucentDialog translucentDialog = new TranslucentDialog(context);
        translucentDialog.setBitmap(BitmapFactory.decodeResource(context.getResources(), imageId));
        translucentDialog.setTips(tips);
        translucentDialog.show();
    }

    //联系客服
    public static void showCallDialog(final Activity activity) {
        // This local selfDialog is separate from the static field of the same name. The call
        // starts only when CALL_PHONE is granted, and the dialog is dismissed whether or not it
        // starts.
        SelfDialog selfDialog = new SelfDialog(activity);
        selfDialog.setMessage(activity.getString(R.string.call_content), false);
        selfDialog.setYesOnclickListener("", () -> {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(activity.getString(R.string.hot_line)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(intent);
            }
            selfDialog.dismiss();
        });
        selfDialog.setNoOnclickListener("", () -> {
            selfDialog.dismiss();
        });
        selfDialog.show();
    }

    /**
     * 设置空页面显示
     */
    public static void showEmptyView(CustomEmptyView emptyView, int emptyImage, String emptyText) {
        // Only the image and text are set here. The reload and add buttons keep whatever
        // visibility they had before.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyImage(emptyImage);
        emptyView.setEmptyText(emptyText);
    }

    /**
     * 设置空页面显示
     */
    public static void showEmptyView(CustomEmptyView emptyView, int emptyImage, String emptyTextReal, String emptyTextBtn, View.OnClickListener onClickListener) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyImage(emptyImage);
        emptyView.setEmptyText(emptyTextReal);
        // Unlike the three-argument overload, this one also reveals the add button row and binds
        // its label and click handler.
        emptyView.getLlBtnAdd().setVisibility(View.VISIBLE);
        emptyView.getBtnAdd().setText(emptyTextBtn);
        emptyView.getBtnAdd().setOnClickListener(onClickListener);
    }

    /**
     * 显示过期弹框
     */
    @SuppressLint("CheckResult")
    public static void showExpiredView() {
        // Does nothing when there is no current activity, or when it is a BaseActivity that is not
        // in front. The dialog is built lazily on the UI thread and kept in the static field, so
        // repeated expiry reports show a single dialog. Confirming it clears the field and logs
        // out.
        Activity activity = AppApplication.getInstance().getAppManager().currentActivity();
        if (activity != null) {
            if (activity instanceof BaseActivity && !((BaseActivity) activity).isFront) {//页面未显示
                return;
            }
            activity.runOnUiThread(() -> {
                if (selfDialog == null) {
                    selfDialog = new SelfDialog(activity);
                    selfDialog.setTitle("");
                    selfDialog.setMessage("当前登录已过期，请重新登录!", false);
                    selfDialog.setYesOnclickListener("", () -> {
                        selfDialog.dismiss();
                        selfDialog = null;
                        AppApplication.getInstance().logout(activity);
                    });
                }
                selfDialog.show();
            });
        }
    }

    /**
     * 显示加载框
     */
    public static void showProgress(Context context) {
        // The first caller's context is bound to the dialog. Later calls with other contexts do
        // nothing until dismissProgress runs.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }
    }

    /**
     * 显示进度框
     */
    public static void showTipsProgress(Activity activity, String message) {
        showTipsProgress(activity, message, true);
    }

    /**
     * 显示进度框
     */
    public static void showTipsProgress(Activity activity, String message, boolean canCancel) {
        // canCancel controls both the dialog's cancelable setting passed to DialogManager and
        // whether touching outside closes it.
        tipsDialog = DialogManager.showProgressDialog(activity, message, canCancel);
        tipsDialog.setCanceledOnTouchOutside(canCancel);
    }

    public static int sp2Px(Context context, float spVal) {
        // scaledDensity includes the user's font scale. For example, 14 sp at 3.0 gives 42 + 0.5,
        // which truncates to 42.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * 点击EditText 弹出和隐藏软键盘
     */

    public static void switchKeyBoard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when hidden and hides it when shown.
        // HIDE_IMPLICIT_ONLY limits hiding to a keyboard that was not explicitly requested.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void verifyDelete(String inputStr, EditText editText) {
        if (!StringUtil.isEmpty(inputStr)) {
            int index = inputStr.indexOf(".");
            // Removes the first character for a leading dot, for a value of at least 1 with a
            // leading zero ("05" becomes "5"), or for a dotted value starting "00" ("00.5" becomes
            // "0.5"). Because the || tests short-circuit, "." alone never reaches parseDouble.
            // Other non-numeric text does reach it and throws NumberFormatException.
            if (inputStr.startsWith(".") || (Double.parseDouble(inputStr) >= 1 && inputStr.startsWith("0")) || (inputStr.contains(".") && inputStr.startsWith("00"))) {
                editText.getText().delete(0, 1);
            }
            if (index > 0) {
                int count = inputStr.length() - index - 1;
                if (count > 2) {
                    // Removes only one surplus decimal per call, so "1.2345" becomes "1.235", and
                    // further calls are needed to reach two places.
                    editText.getText().delete(index + 3, index + 4);

                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// 独立内部内 //////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////

    public interface DistrictResultCallback {

        /**
         * Receives the sub-district list built by getDistrictResult. The list is empty, but never
         * null, when the search matched nothing.
         */
        public void setLinkInfos(ArrayList<LinkageInfo> infos);
    }
}
