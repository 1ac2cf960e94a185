/*
 * Stand-in backend (see StandInServer): catalogue, own commodities, cart, orders, payments, coupons,
 * envelopes, addresses, printers and the other store records, kept in memory per account.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import static standin.server.StandInServer.Fail;
import static standin.server.StandInServer.array;
import static standin.server.StandInServer.now;
import static standin.server.StandInServer.num;
import static standin.server.StandInServer.o;
import static standin.server.StandInServer.page;
import static standin.server.StandInServer.put;
import static standin.server.StandInServer.str;

final class Shop {

    private Shop() { }

    static JsonObject find(StandInServer.Acct a, String id) {
        for (JsonObject x : a.t("orders")) if (id.equals(str(x, "id")) || id.equals(str(x, "sn"))) return x;
        throw new Fail(2001005, "找不到订单");
    }

    private static List<JsonObject> where(List<JsonObject> all, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : all) if (p.test(x)) out.add(x);
        return out;
    }

    private static boolean remove(List<JsonObject> l, String id) { return l.removeIf(x -> id != null && id.equals(str(x, "id"))); }

    private static JsonObject byId(List<JsonObject> l, String id) {
        for (JsonObject x : l) if (id != null && id.equals(str(x, "id"))) return x;
        throw new Fail(1000009, "记录不存在");
    }

    private static List<JsonObject> list(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        else if (e != null && e.isJsonPrimitive()) out.add(e.getAsString());
        return out;
    }

    /** A platform product by substance or product id; prices are the platform's, VIP prices only for VIP stores. */
    static JsonObject product(StandInServer s, String id) {
        for (JsonObject p : list(s.seed.get("products"))) if (id != null && (id.equals(str(p, "id")) || id.equals(str(p, "productId")))) return p.deepCopy();
        throw new Fail(3000019, "商品不存在");
    }

    /** The product's city SKU of this id (the first one when no id is given), or the product itself when it has none. */
    private static JsonObject sku(JsonObject p, String skuId) {
        for (JsonObject city : list(p.get("cityProductItem")))
            for (JsonObject sku : list(city.get("productItem")))
                if (skuId == null || skuId.equals(str(sku, "id"))) return sku;
        return p;
    }

    /**
     * An order line as the app counts it: the platform's unit price (written to the item) × the pieces, × the area of each piece
     * (at least the SKU's minimum sale) unless the product is charged by the piece (chargeWay 1).
     */
    private static double line(StandInServer s, StandInServer.Acct a, JsonObject item, String productKey, String piecesKey, String areaKey) {
        JsonObject p = product(s, str(item, productKey)), sku = sku(p, str(item, "skuId"));
        double unit = a.vip && num(sku, "vipStorePrice") > 0 ? num(sku, "vipStorePrice") : num(sku, "storePrice");
        put(item, "price", unit);
        return unit * Math.max(1, num(item, piecesKey)) * (num(p, "chargeWay") != 1 ? Math.max(num(item, areaKey), num(sku, "minimumSale")) : 1);
    }

    /** Money rounded up to the cent, as the app rounds its totals. */
    private static double up(double yuan) { return new BigDecimal(Double.toString(yuan)).setScale(2, RoundingMode.UP).doubleValue(); }

    /** The coupon info of the store's unused platform coupon chosen for an order (null when none is); the order uses it up. */
    private static JsonObject useCoupon(StandInServer.Acct a, String id) {
        for (JsonObject c : a.t("storeCoupons"))
            if (id != null && id.equals(str(c, "id")) && "UNUSED".equals(str(c, "status"))) { put(c, "status", "USED"); return c.getAsJsonObject("couponInfo"); }
        return null;
    }

    /** A coupon's category (0 for all) takes in this category. */
    private static boolean covers(JsonObject coupon, String categoryId) {
        return num(coupon, "categoryId") == 0 || String.valueOf((long) num(coupon, "categoryId")).equals(categoryId);
    }

    /** The store's unused platform coupons that apply to one of the amounts asked about: its service type, its category, its threshold. */
    private static JsonArray usable(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : r.a.t("storeCoupons")) {
            JsonObject info = c.getAsJsonObject("couponInfo");
            String types = str(info, "serviceTypeSet");
            if (info == null || !"UNUSED".equals(str(c, "status"))) continue;
            for (JsonObject q : list(r.body.isJsonArray() ? r.body : array(java.util.Collections.singletonList(r.b()))))
                if ((types == null || types.isEmpty() || types.contains(String.valueOf(str(q, "serviceType")))) && covers(info, str(q, "categoryId"))
                        && num(q, "productAmount") >= num(info, "overAmount")) { out.add(c); break; }
        }
        return out;
    }

    /**
     * A service order (install/repair v1, measure v2) at platform prices: the items' amounts (serviceMoney), the category's start price
     * as the floor, less the store coupon chosen (totalMoney); the address as each detail screen reads it.
     */
    private static JsonObject service(StandInServer s, StandInServer.Req r, String kind) {
        double money = 0;
        for (JsonObject i : list(r.b().get("product"))) {
            if (str(i, "renovateId") == null) continue;
            money += line(s, r.a, i, "renovateId", "nums", "specificationNum");
            put(i, "skuStorePrice", num(i, "price"));
            put(i, "productName", str(product(s, str(i, "renovateId")), "name"));
        }
        double total = Math.max(money, num(s.seed.getAsJsonObject("initiatePrice"), "startPrice"));
        JsonObject coupon = useCoupon(r.a, r.s("couponId", "couponStoreId"));
        double off = coupon == null ? 0 : "DISCOUNT".equals(str(coupon, "couponType")) ? total - total * num(coupon, "discountRate") : num(coupon, "amount");
        JsonObject x = order(s, r.a, kind, r.b(), up(Math.max(0, total - off)), "WAIT_PAY");
        put(x, "serviceMoney", up(money));
        if (coupon != null) { x.add("couponInfo", array(java.util.Collections.singletonList(coupon))); x.add("coupon", coupon); put(x, "couponMoney", up(off)); put(x, "couponAmount", up(off)); }
        // the measure detail puts province, city, area and street before customerAddress itself; the install/repair detail shows it alone
        StringBuilder address = new StringBuilder();
        if (!kind.equals("MEASURE_NEW")) for (String k : new String[]{"province", "city", "area", "street"}) if (str(x, k) != null) address.append(str(x, k));
        put(x, "customerAddress", address.append(str(x, "detailAddress") == null ? "" : str(x, "detailAddress")).toString());
        // orders of the v2 measure flow are the new data the measure list opens in its own detail
        if (kind.equals("MEASURE_NEW")) put(x, "dataType", "NEW_DATA");
        return x;
    }

    /** A QR code of the page and scene the app asks a code for (query and body as sent), width as asked, drawn with zxing and served by the stand-in. */
    private static String qr(StandInServer s, StandInServer.Req r) throws Exception {
        StringBuilder scene = new StringBuilder(r.path);
        for (java.util.Map.Entry<String, String> e : r.q.entrySet()) scene.append(scene.indexOf("?") < 0 ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
        if (r.body.isJsonObject()) scene.append('#').append(r.body);
        int width = r.s("width") != null && r.s("width").matches("\\d+") ? Integer.parseInt(r.s("width")) : 280;
        BitMatrix m = new QRCodeWriter().encode(scene.toString(), BarcodeFormat.QR_CODE, width, width);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String name = "qrcode/" + s.id() + ".png";
        synchronized (s) { s.files.put(name, png.toByteArray()); }
        return s.url() + name;
    }

    private static JsonObject order(StandInServer s, StandInServer.Acct a, String kind, JsonObject body, double total, String state) {
        JsonObject x = body.deepCopy();
        String id = s.id();
        put(x, "id", id);
        put(x, "orderId", id);
        put(x, "sn", kind.substring(0, 2) + id);
        put(x, "orderSn", str(x, "sn"));
        put(x, "kind", kind);
        put(x, "state", state);
        put(x, "totalMoney", total);
        put(x, "storeId", a.storeId);
        put(x, "storeName", str(s.storeInfo(a), "storeName"));
        put(x, "storePhone", a.mobile);
        put(x, "createDate", now());
        put(x, "version", 0);
        JsonArray items = new JsonArray();
        for (String k : new String[]{"product", "products", "itemList", "orderItems", "serviceOrderItemList"}) for (JsonObject i : list(body.get(k))) items.add(i);
        for (String k : new String[]{"product", "products", "itemList", "orderItems", "serviceOrderItemList"}) x.add(k, items.deepCopy());
        a.t("orders").add(0, x);
        return x;
    }

    /** Each work-order item carries the store's own goods it names (name, pictures, prices, unit), as the details read them. */
    private static List<JsonObject> goods(StandInServer.Acct a, JsonElement items) {
        for (JsonObject i : list(items))
            for (JsonObject p : a.t("products")) if (p.get("id").getAsString().equals(str(i, "productId"))) i.add("product", p.deepCopy());
        return list(items);
    }

    private static List<JsonObject> orders(StandInServer.Acct a, String kind, StandInServer.Req r) {
        String state = r.s("state", "orderState", "status"), type = r.s("orderType", "type"), text = r.s("conditionText", "keyword", "name");
        return where(a.t("orders"), x -> kind.equals(str(x, "kind")) && (state == null || state.equals(str(x, "state")))
                && (type == null || !kind.equals("SERVICE") || type.equals(str(x, "type")))
                && (text == null || x.toString().contains(text)));
    }

    /** Pays orders: WeChat/Alipay answer unpaid; wallet or peas move money the server keeps. */
    private static Object pay(StandInServer s, StandInServer.Acct a, List<String> ids, String way, double extra, String reason, String next) {
        String w = way == null ? "WALLET" : way.toUpperCase();
        if (w.equals("1") || w.contains("WX") || w.contains("WECHAT")) return s.unpaid(false);
        if (w.equals("2") || w.contains("ALI")) return s.unpaid(true);
        boolean peas = w.equals("4") || w.contains("BEAN") || w.contains("PEAS");
        List<JsonObject> xs = new ArrayList<>();
        double total = 0;
        for (String id : ids) {
            JsonObject x = find(s.accounts.get(a.mobile), id);
            if (extra <= 0 && !"WAIT_PAY".equals(str(x, "state"))) throw new Fail(1000009, "订单状态不对");
            xs.add(x);
            total += extra > 0 ? 0 : num(x, "totalMoney");
        }
        if (xs.isEmpty()) throw new Fail(1000008, "必要参数为空");
        long cents = StandInServer.cents(extra > 0 ? extra : total);
        s.charge(a, peas, cents, "ORDER");
        for (JsonObject x : xs) {
            if (extra > 0) {
                // a price increase: its row in the detail (amount and the reason typed) and the order total
                if (!x.has("orderPriceAdds")) x.add("orderPriceAdds", new JsonArray());
                x.getAsJsonArray("orderPriceAdds").add(o("orderType", "ADDPRICE", "addMoney", extra, "reason", reason, "createDate", now()));
                put(x, "totalMoney", num(x, "totalMoney") + extra);
            } else put(x, "state", next);
            put(x, "paidCents", (long) num(x, "paidCents") + (extra > 0 ? cents : StandInServer.cents(num(x, "totalMoney"))));
            put(x, "paidWith", peas ? "PEAS" : "WALLET");
            if (!x.has("orderServiceBills")) x.add("orderServiceBills", new JsonArray());
            x.getAsJsonArray("orderServiceBills").add(o("receiptBillSn", "RB" + s.id(), "amount", (extra > 0 ? extra : num(x, "totalMoney")), "payWay", peas ? "PEAS" : "WALLET",
                    "payItem", extra > 0 ? "ADDPRICE" : "SERVICEORDERPAY", "createDate", now()));
        }
        return JsonNull.INSTANCE;
    }

    /** The platform moved an order on (setOrderState): a progress node; shipping adds the carrier's record. */
    static void moved(JsonObject x, String state) {
        if (!x.has("serviceNode")) x.add("serviceNode", new JsonArray());
        x.getAsJsonArray("serviceNode").add(o("newState", state, "content", "订单" + state, "createDate", now()));
        JsonObject track = o("logistics", "EXPRESS", "messageType", "EXPRESS", "logisticsName", "顺丰速运", "information", "SF" + str(x, "id"));
        if ("DELIVERY".equals(state)) for (JsonObject i : list(x.get("product"))) if (!i.has("logistics")) i.add("logistics", array(java.util.Collections.singletonList(track)));
        if ("WAIT_UPLOAD_EXAMPLE_PRODUCT".equals(state)) { track.add("information", array(java.util.Collections.singletonList(track.get("information")))); x.add("logistics", array(java.util.Collections.singletonList(track))); }
    }

    private static List<String> ids(StandInServer.Req r) {
        for (String k : new String[]{"orderIds", "orderId", "orderIdArray", "ids", "id"}) {
            List<String> l = strings(r.b().get(k));
            if (!l.isEmpty()) return l;
        }
        return strings(r.s("orderId", "id") == null ? null : new com.google.gson.JsonPrimitive(r.s("orderId", "id")));
    }

    /** Cancels an order; money paid goes back where it came from. */
    private static Object cancel(StandInServer s, StandInServer.Acct a, String id, String reason) {
        JsonObject x = find(a, id);
        if ("CANCEL".equals(str(x, "state")) || "COMPLETE".equals(str(x, "state"))) throw new Fail(1000009, "订单状态不对");
        long paid = (long) num(x, "paidCents");
        if (paid > 0) {
            boolean peas = "PEAS".equals(str(x, "paidWith"));
            if (peas) a.peas += paid; else a.wallet += paid;
            s.record(a, peas ? "peas" : "wallet", paid, "REFUND");
            put(x, "paidCents", 0);
        }
        put(x, "state", "CANCEL");
        put(x, "cancelReason", reason);
        return true;
    }

    private static JsonObject cart(StandInServer s, StandInServer.Acct a, boolean onlyChecked) {
        JsonArray cats = new JsonArray();
        boolean all = true;
        for (JsonObject c : a.t("cartCats")) {
            JsonArray items = new JsonArray();
            boolean allIn = true;
            for (JsonObject i : a.t("cart")) {
                if (!str(c, "id").equals(str(i, "categoryLinkId")) || (onlyChecked && !i.get("checked").getAsBoolean())) continue;
                JsonObject item = i.deepCopy();
                item.add("product", product(s, str(i, "substanceId")));
                items.add(item);
                allIn &= i.get("checked").getAsBoolean();
            }
            if (items.size() == 0) continue;
            all &= allIn;
            cats.add(o("id", str(c, "id"), "categoryId", str(c, "categoryId"), "categoryName", str(c, "categoryName"), "checked", allIn, "productList", items));
        }
        return o("id", a.id, "storeId", a.storeId, "checked", all && cats.size() > 0, "categoryList", cats);
    }

    static void routes(StandInServer s) {
        // ---- catalogue (seed data) ----
        s.on("GET", "v1/product_categorys/child_list", "CategorysListChild", r -> {
            JsonArray a = s.seed("categories").getAsJsonArray();
            for (JsonObject c : r.a.t("categories")) a.add(c);
            return a;
        });
        s.on("POST", "v1/product_categorys", "AddCategorys", r -> add(s, r, "categories"));
        s.on("GET", "v1/product_brands/list_all", "BrandsList", r -> {
            JsonArray a = s.seed("brands").getAsJsonArray();
            for (JsonObject c : r.a.t("brands")) a.add(c);
            return a;
        });
        s.on("POST", "v1/product_brands", "AddBrands", r -> add(s, r, "brands"));
        s.on("GET", "v2/mini_product_category/select_all", "SelfCategoryListChild", r -> s.seed("miniCategories"));
        s.on("*", "v2/mini_product_brands/list_platform", "SelfBrandsList", r -> s.seed("brands"));
        s.on("GET", "v1/product-attributes/selectProductAttributesAndLabel", "SelectProductAttributesAndLabel", r -> s.seed("attributes"));
        s.on("GET", "v1/product-attributes/selectProductAttributesAndLabelForCreateProduct", "SelfCommodityTag", r -> s.seed("attributes"));
        s.on("GET", "v2/product_categorys/select_city_special_category/{storeId}", "SortFilter", r -> s.seed("sortFilter"));
        s.on("GET", "v1/store_category/select_with_mark/{storeId}", "SelectWithMark", r -> marked(s, r));
        s.on("GET", "v1/store_category/select_purchase_mark/{storeId}", "SelectWithMark", r -> marked(s, r));
        s.on("GET", "v1/column/app/advert", "HomepageColumnBean", r -> s.seed("homeColumn"));
        s.on("GET", "v1/column/app/product/{columnId}", "HomepageGoodHasMoreBean", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : list(s.seed.getAsJsonObject("homeColumn").get("content")))
                if (r.p.get("columnId").equals(str(c, "id"))) for (JsonObject p : list(c.get("productInfos"))) a.add(p);
            return a;
        });
        s.on("GET", "v1/city_special_column/selectByCityNew", "CitySpecialColumn", r -> s.seed("cityColumns"));
        s.on("GET", "v1/city_special_column/selectByColumn/{columnId}", "SelectByColumnBean", r -> s.seed("cityColumns").getAsJsonArray().size() > 0
                ? s.seed("cityColumns").getAsJsonArray().get(0) : JsonNull.INSTANCE);
        s.on("POST", "v1/advertisings/getAdvertising", "GetAdverting", r -> {
            JsonElement e = s.seed("adverts").getAsJsonObject().get(String.valueOf(r.s("advertisingLocation")));
            return e == null ? JsonNull.INSTANCE : e;
        });
        s.on("POST", "v1/advertisings/getAdvertising/banner", "GetAdvertingBanner", r -> s.seed("banners"));
        s.on("GET", "v1/broadcast", "HomeOrderBroadcast", r -> s.seed("broadcast"));
        s.on("GET", "v1/product_posters/get", "ProductPosters", r -> s.seed("posters"));
        s.on("POST", "v1/product-special-city-posters/get", "ProductSpecialGet", r -> page(list(s.seed("posters")), r));
        s.on("GET", "v1/activity/list", "ActivityList", r -> s.seed("activities"));
        s.on("GET", "v1/activity/info/{id}", "ActivityDetail", r -> {
            for (JsonObject x : list(s.seed.get("activities"))) if (r.p.get("id").equals(str(x, "id"))) return x;
            throw new Fail(1000009, "活动不存在");
        });
        s.on("POST", "v1/user_action/save", "ActivityDetailShareCount", r -> add(s, r, "userActions") != null);
        s.on("*", "v1/product_initiate_price/get_initiate_price", "GetInitiatePrice", r -> s.seed("initiatePrice"));
        s.on("GET", "v1/sys_charges/selectTreeList", "TreeList", r -> s.seed("chargeTree"));
        s.on("POST", "v1/activity_product/select_limits", "ProductSelectLimits", r -> new JsonArray());
        s.on("POST", "v1/product_renovate/page", "ProductRenovate", r -> page(products(s, r), r));
        s.on("POST", "v2/product_substance/page", "CityEntrance", r -> {
            JsonObject store = s.storeInfo(r.a);
            if (str(store, "specialCity") == null && !s.seed.toString().contains("\"cityName\":\"" + str(store, "city") + "\"")) throw new Fail(3000050, "获取城市失败,请手动选择城市");
            return page(products(s, r), r);
        });
        s.on("POST", "v2/product_substance/realtion", "ProductRecommend", r -> page(products(s, r), r));
        s.on("POST", "v2/product_substance/exist/sample/page", "SampleList", r -> page(where(list(s.seed.get("products")), p -> p.has("sampleId")), r));
        s.on("GET", "v1/product_substance/detail/{id}", "PurchaseSelectDetail", r -> product(s, r.p.get("id")));
        s.on("POST", "v2/product_substance/detail_bycity", "PurchaseSelectDetail", r -> {
            JsonObject p = product(s, r.need("id"));
            for (JsonObject c : r.a.t("collects")) if (str(p, "id").equals(str(c, "productId"))) { put(p, "isExist", true); put(p, "productCollectId", str(c, "id")); }
            return p;
        });
        s.on("GET", "v2/product_sample/sampleList/exist/{productId}", "ProductSampleExist", r -> product(s, r.p.get("productId")).has("sampleId"));
        s.on("GET", "v2/product_sample/sampleList/{productId}", "ProductSampleList", r -> {
            JsonObject p = product(s, r.p.get("productId"));
            return p.has("sampleId") ? array(java.util.Collections.singletonList(o("id", str(p, "sampleId"), "productId", str(p, "id"), "productName", str(p, "name"),
                    "price", num(p, "samplePrice")))) : new JsonArray();
        });
        s.on("POST", "v2/product_sample/store/all_sample/list", "MySample", r -> {
            List<JsonObject> samples = new ArrayList<>();
            for (JsonObject x : where(r.a.t("orders"), x -> "UP_SAMPLE".equals(str(x, "kind")) && !"WAIT_PAY".equals(str(x, "state")) && !"CANCEL".equals(str(x, "state"))))
                for (JsonObject i : list(x.get("itemList"))) { JsonObject p = product(s, str(i, "productId"));
                    samples.add(o("name", str(p, "name"), "price", num(p, "samplePrice"), "pic", str(p, "picUrl"), "productId", str(p, "id"), "substanceId", str(p, "id"))); }
            return page(samples, r);
        });
        s.on("GET", "v1/maker-infos/miniProgramCode", "MiniProgramCode", r -> qr(s, r));
        s.on("GET", "v2/product_sample/miniProgramCode", "MySampleCode", r -> qr(s, r));
        s.on("POST", "v2/mini_program/qrcode/by_scene", "MiniProgramByScene", r -> qr(s, r));

        // ---- own commodities and mini products ----
        s.on("POST", "v1/products", "BaseModel", r -> prices(s, add(s, r, "products")));
        s.on("POST", "v1/products/product_list", "ProductList", r -> {
            String state = r.s("productState");
            List<String> brands = strings(r.b().get("brandIds")), cats = strings(r.b().get("categoryIds"));
            return page(where(r.a.t("products"), p -> num(p, "delFlag") == 0 && (state == null || state.equals(str(p, "productState")))
                    && (brands.isEmpty() || brands.contains(str(p, "brandId"))) && (cats.isEmpty() || cats.contains(str(p, "categoryId")))), r);
        });
        s.on("*", "v1/products/{id}/deleteProduct", "DeleteCommodity", r -> { put(byId(r.a.t("products"), r.p.get("id")), "delFlag", 1); return true; });
        s.on("GET", "v1/products/{id}", "PurchaseSelectDetail", r -> {
            JsonObject p = byId(r.a.t("products"), r.p.get("id")).deepCopy();
            List<JsonObject> brands = list(s.seed.get("brands"));
            brands.addAll(r.a.t("brands"));
            for (JsonObject b : brands) if (str(b, "id").equals(str(p, "brandId"))) p.add("productBrand", b.deepCopy());
            return p;
        });
        s.on("*", "v1/products/{id}", "BaseModel", r -> prices(s, update(byId(r.a.t("products"), r.p.get("id")), r.b())));
        s.on("POST", "v2/mini_product/app_save", "BaseModel", r -> {
            if (!r.a.vip) throw new Fail(1000001, "当前角色无权限访问");
            JsonObject m = add(s, r, "mini");
            put(m, "substanceId", str(m, "id"));
            put(m, "productId", str(m, "id"));
            if (!m.has("productState")) put(m, "productState", 1);
            prices(s, m);
            return m;
        });
        s.on("*", "v2/mini_product/app_update", "BaseModel", r -> invalid(prices(s, update(byId(r.a.t("mini"), r.s("substanceId", "id")), r.b()))));
        s.on("*", "v2/mini_product/update_state", "BaseModel", r -> invalid(update(byId(r.a.t("mini"), r.s("substanceId", "id")), r.b())));
        s.on("DELETE", "v2/mini_product/app_delete/{substanceId}", "BaseModel", r -> remove(r.a.t("mini"), r.p.get("substanceId")));
        s.on("POST", "v2/mini_product/app_page", "RoutineCommodityList", r -> {
            String state = r.s("productState");
            return page(where(r.a.t("mini"), p -> state == null || state.equals(str(p, "productState"))), r);
        });
        s.on("POST", "v2/mini_product/page", "RoutineCommodityList", r -> page(where(r.a.t("mini"), p -> r.s("name") == null || String.valueOf(str(p, "name")).contains(r.s("name"))), r));
        s.on("GET", "v2/mini_product/app_detail/{substanceId}", "SelfCommodityDetail", r -> byId(r.a.t("mini"), r.p.get("substanceId")));
        s.on("GET", "v2/mini_product/detail/{substanceId}", "MiniProductDetail", r -> {
            JsonObject m = null;
            for (JsonObject x : r.a.t("mini")) if (r.p.get("substanceId").equals(str(x, "id"))) m = x.deepCopy();
            if (m == null) {
                // a platform product the store shows as a sample (my samples hand out its id): its pictures and the prices its users see
                JsonObject p = product(s, r.p.get("substanceId")), shown = p.getAsJsonObject("priceDisplay");
                m = o("id", str(p, "id"), "substanceId", str(p, "id"), "productId", str(p, "id"), "name", str(p, "name"), "picUrl", str(p, "picUrl"), "productPic", p.get("productPic"),
                        "productItems", array(java.util.Collections.singletonList(o("originalPrice", num(shown, "originalMaxPrice"), "salePrice", num(shown, "userMinPrice")))));
            }
            m.add("storeInfo", s.storeInfo(r.a));
            return m;
        });

        // ---- distribution of mini products ----
        s.on("POST", "v1/product_distribution/createOrUpdate", "DistributionDialog", r -> {
            JsonObject m = byId(r.a.t("mini"), r.need("productId"));
            put(m, "distributionType", r.s("distributionType"));
            put(m, "distributionValue", r.s("distributionValue"));
            put(m, "distributionState", 1);
            JsonObject range = s.seed.getAsJsonObject("distributionProfit");
            return o("id", str(m, "id"), "productId", str(m, "id"), "storeId", r.a.storeId, "distributionType", r.s("distributionType"),
                    "distributionValue", r.s("distributionValue"), "state", 1, "createDate", now(), "minProfit", num(range, "minProfit"), "maxProfit", num(range, "maxProfit"));
        });
        s.on("POST", "v1/product_distribution/selectDistributionPage", "SelectDistributionPage", r -> {
            int state = (int) num(r.b(), "distributionState");
            return page(distribution(r, where(r.a.t("mini"), m -> m.has("distributionState") && (int) num(m, "distributionState") == state)), r);
        });
        s.on("POST", "v1/product_distribution/selectNotDistributionPage", "SelectNotDistributionPage",
                r -> page(distribution(r, where(r.a.t("mini"), m -> !m.has("distributionState") && num(m, "productState") == 1)), r));
        s.on("POST", "v1/product_distribution/cancel", "DistributionCancel", r -> byId(r.a.t("mini"), r.need("productId")).remove("distributionState") != null);
        s.on("*", "v1/product_distribution/deleteAllInvalid", "DistributionClear", r -> {
            for (JsonObject m : r.a.t("mini")) if (m.has("distributionState") && num(m, "distributionState") == 0) m.remove("distributionState");
            return true;
        });

        // ---- cart ----
        s.on("POST", "v1/store_shop_car", "BaseModel", r -> {
            for (JsonObject i : list(r.body.isJsonArray() ? r.body : array(java.util.Collections.singletonList(r.b())))) {
                product(s, str(i, "substanceId"));
                JsonObject cat = null;
                for (JsonObject c : r.a.t("cartCats")) if (String.valueOf(str(i, "categoryId")).equals(str(c, "categoryId"))) cat = c;
                if (cat == null) r.a.t("cartCats").add(cat = o("id", s.id(), "categoryId", str(i, "categoryId"), "categoryName", str(i, "categoryName")));
                JsonObject same = null;
                for (JsonObject x : r.a.t("cart"))
                    if (String.valueOf(str(x, "substanceId")).equals(str(i, "substanceId")) && String.valueOf(str(x, "skuId")).equals(String.valueOf(str(i, "skuId")))) same = x;
                if (same != null) put(same, "num", (long) (num(same, "num") + Math.max(1, num(i, "num"))));
                else r.a.t("cart").add(o("id", s.id(), "categoryLinkId", str(cat, "id"), "categoryId", str(i, "categoryId"), "substanceId", str(i, "substanceId"),
                        "skuId", str(i, "skuId"), "num", (long) Math.max(1, num(i, "num")), "remark", str(i, "remark"), "specifications", str(i, "specifications"),
                        "checked", true, "createDate", now()));
            }
            return true;
        });
        s.on("GET", "v1/store_shop_car", "ShopCar", r -> cart(s, r.a, false));
        s.on("GET", "v1/store_shop_car/count", "ShopCarCount", r -> r.a.t("cart").size());
        s.on("GET", "v1/store_shop_car/checked", "ShopCar", r -> cart(s, r.a, true));
        s.on("DELETE", "v1/store_shop_car/checked", "BaseModel", r -> r.a.t("cart").removeIf(i -> i.get("checked").getAsBoolean()));
        s.on("*", "v1/store_shop_car/checked", "BaseModel", r -> {
            boolean c = Boolean.parseBoolean(r.need("checked"));
            for (JsonObject i : r.a.t("cart")) put(i, "checked", c);
            return true;
        });
        s.on("*", "v1/store_shop_car/category_link/checked", "BaseModel", r -> {
            String id = r.s("categoryLinkId", "shopCarId", "id");
            boolean c = Boolean.parseBoolean(r.need("checked"));
            for (JsonObject i : r.a.t("cart")) if (String.valueOf(id).equals(str(i, "categoryLinkId"))) put(i, "checked", c);
            return true;
        });
        s.on("*", "v1/store_shop_car/product_link/checked", "BaseModel", r -> {
            put(byId(r.a.t("cart"), r.s("productLinkId", "shopCarId", "id")), "checked", Boolean.parseBoolean(r.need("checked")));
            return true;
        });
        s.on("*", "v1/store_shop_car/product/{id}", "BaseModel", r -> {
            JsonObject i = byId(r.a.t("cart"), r.p.get("id"));
            for (String k : new String[]{"num", "remark", "specifications", "skuId"}) if (r.s(k) != null) put(i, k, k.equals("num") ? (Object) num(r.b(), k) : r.s(k));
            return true;
        });
        s.on("*", "v1/store_shop_car/category_link_id/product_link_id/list", "BaseModel", r -> {
            for (JsonObject d : list(r.body)) remove(r.a.t("cart"), str(d, "productLinkId"));
            return true;
        });

        // ---- collections ----
        s.on("POST", "v1/product_collects", "PurchaseCollects", r -> {
            JsonObject p = product(s, r.need("productId"));
            JsonObject c = o("id", s.id(), "productId", str(p, "id"), "createDate", now());
            for (java.util.Map.Entry<String, JsonElement> e : p.entrySet()) if (!c.has(e.getKey())) c.add(e.getKey(), e.getValue());
            put(c, "productCollectId", str(c, "id"));
            r.a.t("collects").add(0, c);
            return c;
        });
        s.on("POST", "v1/product_collects/batch_delete", "PurchaseCollectsDelete", r -> {
            for (String id : strings(r.b().get("ids"))) r.a.t("collects").removeIf(c -> id.equals(str(c, "id")) || id.equals(str(c, "productId")));
            return true;
        });
        s.on("POST", "v1/product_collects/product_collect_list", "PurchaseCollectList", r -> {
            JsonArray a = page(r.a.t("collects"), r).getAsJsonArray("records");
            for (JsonElement c : a) put(c.getAsJsonObject(), "id", str(c.getAsJsonObject(), "productId"));
            return a;
        });
        s.on("POST", "v1/product_collects/product_collect_list/vague", "PurchaseCollectsVague",
                r -> page(where(r.a.t("collects"), c -> r.s("name") == null || String.valueOf(str(c, "name")).contains(r.s("name"))), r));

        // ---- purchase orders (v2 sales-order) ----
        s.on("POST", "v2/sales-order/addSalesOrder", "AddPurchase", r -> {
            List<JsonObject> items = list(r.b().get("product"));
            if (items.isEmpty()) throw new Fail(2001003, "请选择商品");
            // as the app totals the cart: each line (a DISCOUNT coupon on the lines of its category) up to the cent, then a CASH coupon off
            JsonObject coupon = useCoupon(r.a, r.s("couponId"));
            double total = 0;
            for (JsonObject i : items) {
                double amount = line(s, r.a, i, "subStanceId", "productNums", "productUnit");
                if (coupon != null && "DISCOUNT".equals(str(coupon, "couponType")) && covers(coupon, str(i, "sysCategoryId"))) amount *= num(coupon, "discountRate");
                put(i, "singleProductMoney", up(amount));
                total += up(amount);
            }
            if (coupon != null && "CASH".equals(str(coupon, "couponType"))) total -= num(coupon, "amount");
            total = up(total);
            JsonObject x = order(s, r.a, "PURCHASE", r.b(), total, "WAIT_PAY");
            put(x, "productMoney", total);
            x.add("product", array(items));
            x.add("products", array(items));
            return x;
        });
        s.on("POST", "v2/sales-order/getStoreSalesOrder", "GetPurchaseOrderList", r -> page(orders(r.a, "PURCHASE", r), r));
        s.on("POST", "v2/sales-order/walletPayment", "PurchaseWalletPayment", r -> pay(s, r.a, ids(r), r.s("payWay"), 0, null, "WAIT_SHIP"));
        s.on("POST", "v2/sales-order/payment", "PayResult", r -> pay(s, r.a, ids(r), String.valueOf(r.s("payWay")), 0, null, "WAIT_SHIP"));
        s.on("*", "v2/sales-order/cancelSalesOrder", "CancelPurchaseOrder", r -> cancel(s, r.a, r.need("id", "orderId"), r.s("cancelOrderReason", "remark")));
        s.on("*", "v2/sales-order/confirmReceipt", "BaseModel", r -> { put(find(r.a, r.need("id", "orderId")), "state", "COMPLETE"); return true; });
        s.on("*", "v2/sales-order/remark", "AddPurchaseRemark", r -> update(find(r.a, r.need("id", "orderId")), r.b()));
        s.on("GET", "v2/sales-order/getBySn", "OrderPurchaseDetail", r -> find(r.a, r.need("sn", "id", "orderId")));
        s.on("GET", "v2/sales-order", "OrderPurchaseDetail", r -> find(r.a, r.need("id", "orderId", "masterId", "sn")));
        s.on("GET", "v2/sales-order/{id}", "OrderPurchaseDetail", r -> find(r.a, r.p.get("id")));

        // ---- service orders: install / repair (v1), measure (v2) ----
        s.on("POST", "v1/orders/addServiceOrder", "AddServiceOrder", r -> service(s, r, "SERVICE"));
        s.on("POST", "v2/orders/addServiceOrder", "AddMeasureOrder", r -> service(s, r, "MEASURE_NEW"));
        s.on("POST", "v1/orders/getServiceOrderList", "GetServiceOrderList", r -> page(orders(r.a, "SERVICE", r), r));
        s.on("POST", "v2/orders/serviceOrderList", "GetMeasureOrderList", r -> page(orders(r.a, "MEASURE_NEW", r), r));
        s.on("GET", "v1/orders/getServiceOrderDetail/{id}", "GetServiceOrderDetail", r -> find(r.a, r.p.get("id")));
        s.on("POST", "v2/orders/storeOrderDetail", "GetMeasureOrderDetail", r -> find(r.a, r.need("orderId", "id")));
        s.on("*", "v1/orders/cancelServiceOrder", "CancelServiceOrder", r -> cancel(s, r.a, r.need("orderId", "id"), r.s("cancelReason")));
        s.on("*", "v2/orders/cancelOrder", "CancelServiceOrder", r -> cancel(s, r.a, r.need("orderId", "id"), r.s("cancelReason")));
        s.on("GET", "v2/order-common/getOrderCancelReason", "OrderCancelReason1", r -> s.seed("serviceCancelReasons"));
        s.on("POST", "v1/orders/walletPay", "BaseModel", r -> pay(s, r.a, ids(r), "WALLET", num(r.b(), "payScenes") == 2 ? num(r.b(), "addPrice") : 0, r.s("reason"), "WAIT_TAKE"));
        s.on("POST", "v1/orders/za-bean-pay", "ServiceLegumesPay", r -> pay(s, r.a, ids(r), "PEAS", num(r.b(), "payScenes") == 2 ? num(r.b(), "addPrice") : 0, r.s("reason"), "WAIT_TAKE"));
        s.on("POST", "v2/orders/payment", "PayResult", r -> pay(s, r.a, ids(r), r.s("payWay"),
                "PAY_ADD_PRICE".equals(r.s("payItem")) ? num(r.b(), "amount") : 0, r.s("reason"), "WAIT_TAKE"));
        s.on("POST", "v1/orders/backPayment", "PayResult", r -> pay(s, r.a, ids(r), r.s("payWay"), num(r.b(), "addMoney"), r.s("reason"), "WAIT_TAKE"));

        // ---- sample (up-sample) orders ----
        s.on("POST", "v1/order/createUpExampleOrder", "CreateUpExampleOrder", r -> {
            double total = 0;
            for (JsonObject i : list(r.b().get("itemList"))) total += num(product(s, str(i, "productId")), "samplePrice") * Math.max(1, num(i, "itemNum"));
            if (total <= 0) throw new Fail(2001003, "请选择商品");
            return order(s, r.a, "UP_SAMPLE", r.b(), total, "WAIT_PAY");
        });
        s.on("POST", "v1/order/queryUpExampleOrderList", "GetUpSampleOrderList", r -> page(orders(r.a, "UP_SAMPLE", r), r));
        s.on("GET", "v1/order/queryUpExampleOrderDetail", "UpSampleDetail", r -> find(r.a, r.need("id", "orderId")));
        s.on("POST", "v1/order/pay", "PayResult", r -> pay(s, r.a, ids(r), r.s("payWay"), 0, null, "WAIT_SHIP"));
        s.on("POST", "v1/order/uploadImgs", "BaseModel", r -> {
            JsonObject x = find(r.a, r.need("orderId"));
            x.add("images", r.b().get("images"));
            put(x, "state", "WAIT_CFM");
            return true;
        });

        // ---- orders from the mini program (sold, to-store, replenishment): created by customers, see addRecord ----
        s.on("POST", "v1/order-distribution/sell/list", "NewSaleList", r -> page(orders(r.a, "SELL", r), r));
        s.on("GET", "v1/order-distribution/app/{id}", "NewSaleDetail", r -> find(r.a, r.p.get("id")));
        s.on("GET", "v1/order-distribution/{orderId}/undelivery", "SaleCommoditySendList",
                r -> array(where(list(find(r.a, r.p.get("orderId")).get("product")), i -> !i.has("delivered"))));
        s.on("POST", "v1/order-distribution/delivery", "BaseModel", r -> {
            JsonObject x = find(r.a, r.need("orderId"));
            List<String> sent = strings(r.b().get("productIds"));
            JsonArray parcel = new JsonArray();
            for (JsonObject i : list(x.get("product"))) if (sent.isEmpty() || sent.contains(str(i, "id"))) {
                put(i, "delivered", true);
                parcel.add(o("orderItemId", str(i, "id"), "productName", str(i, "productName"), "productImg", str(i, "productImg")));
            }
            for (String k : new String[]{"products", "itemList", "orderItems"}) x.add(k, x.get("product").deepCopy());
            if (!x.has("expressDelivery") || !x.get("expressDelivery").isJsonArray()) x.add("expressDelivery", new JsonArray());
            // one record per tracking number (or the deliverer's phone), each with the goods it carries, as the dispatch screen lists them
            for (String information : strings(r.b().get("information")))
                x.getAsJsonArray("expressDelivery").add(o("id", s.id(), "messageType", r.s("type"), "logisticsName", r.s("logisticsName"), "information", information,
                        "product", parcel.deepCopy(), "createDate", now()));
            put(x, "state", where(list(x.get("product")), i -> !i.has("delivered")).isEmpty() ? "HAD_SHIP" : "WAIT_SHIP");
            return true;
        });
        s.on("POST", "v1/order-distribution/new/cancel", "BaseModel", r -> cancel(s, r.a, r.need("orderId"), r.s("cancelType")));
        s.on("POST", "v1/order-distribution/app/offline/list", "GetStoreOrderList", r -> page(orders(r.a, "STORE", r), r));
        s.on("GET", "v1/order-distribution/offline/{id}", "OrderDetailStore", r -> find(r.a, r.p.get("id")));
        s.on("POST", "v1/order-distribution/offline/payment", "PayResult", r -> pay(s, r.a, ids(r).isEmpty() ? strings(r.b().get("offlineOrderId")) : ids(r),
                r.s("payWay"), 0, null, "COMPLETE"));
        s.on("POST", "v1/order-distribution/app/list", "GetDistributionOrderList", r -> page(orders(r.a, "DISTRIBUTION", r), r));
        s.on("GET", "v1/order-distribution/{id}", "OrderDetailDistribution", r -> find(r.a, r.p.get("id")));

        // ---- work orders: deposits (advance) and sales (v1 orders) with receipts ----
        s.on("POST", "v1/order-deposits", "AddAdvance", r -> {
            goods(r.a, r.b().get("orderDepositItems"));
            return order(s, r.a, "ADVANCE", r.b(), num(r.b(), "depositMoney"), "NORMAL");
        });
        s.on("POST", "v1/order-deposits/orderDepositList", "AdvanceList", r -> page(orders(r.a, "ADVANCE", r), r));
        s.on("GET", "v1/order-deposits/{orderId}", "AdvanceDetail", r -> find(r.a, r.p.get("orderId")));
        s.on("*", "v1/order-deposits/{orderId}", "CancelAdvance", r -> update(find(r.a, r.p.get("orderId")), r.b()));
        s.on("POST", "v1/orders", "AddSales", r -> {
            double total = 0;
            for (JsonObject i : goods(r.a, r.b().get("orderItems"))) total += num(i, "price") * Math.max(1, num(i, "amount"));
            return order(s, r.a, "SALES", r.b(), total, "NORMAL");
        });
        s.on("POST", "v1/orders/orderList", "SalesList", r -> page(orders(r.a, "SALES", r), r));
        s.on("GET", "v1/orders/{orderId}", "SalesDetail", r -> find(r.a, r.p.get("orderId")));
        s.on("*", "v1/orders/{orderId}", "EditSales", r -> update(find(r.a, r.p.get("orderId")), r.b()));
        s.on("POST", "v1/order-receipt-bills", "SalesSincere", r -> {
            JsonObject x = find(r.a, r.need("orderId", "orderDepositId", "depositId", "salesOrderId"));
            JsonObject bill = r.b().deepCopy();
            put(bill, "id", s.id());
            put(bill, "sn", "RB" + str(bill, "id"));
            put(bill, "createDate", now());
            if (!x.has("orderReceiptBill")) x.add("orderReceiptBill", new JsonArray());
            x.getAsJsonArray("orderReceiptBill").add(bill);
            return bill;
        });
        s.on("*", "v1/order-receipt-bills/{orderSn}", "BaseModel", r -> true);

        // ---- coupons the store issues to its customers ----
        s.on("POST", "v1/coupons-stores/coupon", "CreateCouponCustomer", r -> {
            JsonObject c = add(s, r, "coupons");
            put(c, "status", "USABLE");
            put(c, "couponId", str(c, "id"));
            JsonObject ic = c.has("issueCondition") && c.get("issueCondition").isJsonObject() ? c.getAsJsonObject("issueCondition") : c;
            // the app sends days; its screens read times (yyyy-MM-dd HH:mm:ss): the first day from its start, the last to its end
            if (String.valueOf(str(ic, "beginTime")).length() == 10) put(ic, "beginTime", str(ic, "beginTime") + " 00:00:00");
            if (String.valueOf(str(ic, "lastTime")).length() == 10) put(ic, "lastTime", str(ic, "lastTime") + " 23:59:59");
            c.add("couponIssue", o("id", str(c, "id"), "couponId", str(c, "id"), "effectiveTime", str(ic, "effectiveTime"), "beginTime", str(ic, "beginTime"),
                    "lastTime", str(ic, "lastTime"), "totalNumber", str(ic, "totalNumber"), "issuedNumber", "0", "everyoneNumber", str(ic, "everyoneNumber"), "status", "USABLE",
                    "couponLimit", str(ic, "couponLimit")));
            for (String k : new String[]{"beginTime", "lastTime"}) put(c, k, str(ic, k));
            return c;
        });
        s.on("POST", "v1/coupons-stores/coupon/page", "CouponCustomerList", r -> {
            String st = r.s("issueStatus");
            return page(where(r.a.t("coupons"), c -> st == null || st.equals(str(c, "status"))), r);
        });
        s.on("GET", "v1/couponMaker/selectCouponActivityDetail", "CouponCustomerDetail", r -> byId(r.a.t("coupons"), r.need("id", "couponId")));
        s.on("POST", "v1/couponMaker/selectCouponActivityProducts", "CouponCustomerDetailCommodity", r -> {
            JsonObject c = byId(r.a.t("coupons"), r.need("id", "couponId", "activityId"));
            List<String> ids = new ArrayList<>();
            for (JsonObject p : list(c.get("products"))) ids.add(String.valueOf(str(p, "productId")));
            return page(where(r.a.t("mini"), m -> ids.contains(str(m, "id"))), r);
        });
        s.on("*", "v1/couponMaker/issue_state/{id}", "BaseModel", r -> {
            JsonObject c = byId(r.a.t("coupons"), r.p.get("id"));
            put(c, "status", r.s("status", "issueStatus"));
            put(c.getAsJsonObject("couponIssue"), "status", str(c, "status"));
            return true;
        });
        s.on("GET", "v1/coupons-stores/group", "GetStoreCouponGroup", r -> {
            // platform coupons given to the store (records made outside the app, table "storeCoupons"), grouped by coupon
            java.util.Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
            String st = r.s("status");
            for (JsonObject c : r.a.t("storeCoupons")) {
                if (st != null && !st.equals(str(c, "status"))) continue;
                JsonObject g = groups.computeIfAbsent(str(c, "couponId") + "/" + str(c, "status"), k -> o("count", 0, "couponsStore", c));
                put(g, "count", (int) num(g, "count") + 1);
            }
            return array(groups.values());
        });
        s.on("*", "v1/coupons-stores/product_usable/list", "GetProductCoupon", r -> usable(r));
        s.on("*", "v1/coupons-stores/product_usable", "GetProductCoupon", r -> usable(r));

        // ---- red envelopes (paid by WeChat only, so they stay unpaid) ----
        s.on("GET", "v1/redpackage/getredpackage_config", "EnvelopeConfig", r -> s.seed("envelopeConfig"));
        s.on("POST", "v1/redpackage/create", "CreateEnvelope", r -> {
            JsonObject e = add(s, r, "envelopes");
            put(e, "state", "PREPAY");
            put(e, "payState", "UNPAID");
            put(e, "sendedNums", 0);
            put(e, "storeName", str(s.storeInfo(r.a), "storeName"));
            return e;
        });
        s.on("POST", "v1/redpackage/prepay/{repackageid}", "EnvelopePrePay", r -> {
            byId(r.a.t("envelopes"), r.p.get("repackageid"));
            return s.gson.fromJson(str(s.unpaid(false), "data"), JsonObject.class);
        });
        s.on("POST", "v1/redpackage/redpackage_list", "EnvelopeList", r -> page(r.a.t("envelopes"), r));
        s.on("GET", "v1/redpackage/selectbyid/{id}", "EnvelopeDetail", r -> byId(r.a.t("envelopes"), r.p.get("id")));
        s.on("POST", "v1/redpackage/redpackagedetail_list", "EnvelopeDetailList", r -> page(new ArrayList<JsonObject>(), r));
        s.on("POST", "v1/storevisitlog/select_count", "EnvelopeSelectCount", r -> r.a.t("visits").size());
        s.on("GET", "v1/redpackage/end/{id}", "EnvelopeEnd", r -> { put(byId(r.a.t("envelopes"), r.p.get("id")), "state", "FINISH"); return true; });

        // ---- addresses ----
        s.on("POST", "v1/user_address/page", "UserAddressPage", r -> page(r.a.t("addresses"), r));
        s.on("POST", "v1/user_address", "UserAddressCreate", r -> {
            JsonObject x = r.b().deepCopy();
            put(x, "id", s.id());
            put(x, "createDate", now());
            boolean d = isDefault(x) || r.a.t("addresses").isEmpty();
            if (d) for (JsonObject y : r.a.t("addresses")) put(y, "isDefault", false);
            put(x, "isDefault", d);
            r.a.t("addresses").add(0, x);
            return x;
        });
        s.on("*", "v1/user_address/update", "BaseModel", r -> {
            if (isDefault(r.b())) for (JsonObject y : r.a.t("addresses")) put(y, "isDefault", false);
            JsonObject x = update(byId(r.a.t("addresses"), r.need("id")), r.b());
            if (r.b().has("isDefault")) put(x, "isDefault", isDefault(r.b()));
            return x;
        });
        s.on("*", "v1/user_address/delete", "BaseModel", r -> remove(r.a.t("addresses"), r.need("id")));

        // ---- cloud printers (a print job is only recorded in "prints") ----
        s.on("POST", "v1/cloud-printers", "BaseModel", r -> add(s, r, "printers"));
        s.on("POST", "v1/cloud-printers/cloudPrinterList", "PrintList", r -> page(r.a.t("printers"), r));
        s.on("*", "v1/cloud-printers/speedAu", null, r -> {
            r.body = o("machineCode", r.need("machineCode"), "machineKey", r.s("machineKey"));
            add(s, r, "printers");
            return "{\"error\":0}";
        });
        s.on("POST", "v1/cloud-printers/printTest", "BaseModel", r -> true);
        s.on("POST", "v1/cloud-printers/print", "BaseModel", r -> add(s, r, "prints"));
        s.on("POST", "v1/cloud-printers/print/all", "BaseModel", r -> add(s, r, "prints"));
        s.on("GET", "v1/cloud-printers/{id}", "PrintDetail", r -> byId(r.a.t("printers"), r.p.get("id")));
        s.on("DELETE", "v1/cloud-printers/{id}", "BaseModel", r -> remove(r.a.t("printers"), r.p.get("id")));
        s.on("*", "v1/cloud-printers/{id}", "PrintUpdate", r -> update(byId(r.a.t("printers"), r.p.get("id")), r.b()));

        // ---- notices, reservations, customers (records made outside the app, see addRecord) ----
        s.on("POST", "v1/sys-messages/messageRecordList", "Notice", r -> page(r.a.t("notices"), r));
        s.on("POST", "v1/reservation/selectReservationOrderList", "MySubscribe", r -> {
            for (JsonObject x : r.a.t("reservations")) put(x, "hasRead", true);
            return page(r.a.t("reservations"), r);
        });
        s.on("GET", "v1/reservation/hasReadCount", null, r -> where(r.a.t("reservations"), x -> !x.has("hasRead")).size());
        s.on("POST", "v1/customers/customerInfoList", "CustomerList", r -> page(r.a.t("customers"), r));
    }

    private static JsonObject add(StandInServer s, StandInServer.Req r, String table) {
        JsonObject x = r.b().deepCopy();
        put(x, "id", s.id());
        put(x, "storeId", r.a.storeId);
        put(x, "createDate", now());
        put(x, "version", 0);
        put(x, "delFlag", 0);
        r.a.t(table).add(0, x);
        return x;
    }

    /** The app sends isDefault as 1/0 and reads it back as a boolean. */
    private static boolean isDefault(JsonObject x) {
        return num(x, "isDefault") == 1 || "true".equals(str(x, "isDefault"));
    }

    private static JsonObject update(JsonObject x, JsonObject b) {
        String id = str(x, "id");
        for (java.util.Map.Entry<String, JsonElement> e : b.entrySet()) x.add(e.getKey(), e.getValue().deepCopy());
        put(x, "id", id);
        put(x, "version", num(x, "version") + 1);
        put(x, "updateDate", now());
        return x;
    }

    /** A distributed mini product taken off sale becomes an invalid distributed product (state 0). */
    private static JsonObject invalid(JsonObject m) {
        if (m.has("distributionState") && m.has("productState") && num(m, "productState") != 1) put(m, "distributionState", 0);
        return m;
    }

    /** Distribution pages: name and category filters, then sortType/sequenceType order (the store's list is newest first). */
    private static List<JsonObject> distribution(StandInServer.Req r, List<JsonObject> l) {
        String name = r.s("name"), sys = r.s("sysCategoryId"), cat = r.s("categoryId"), sort = r.s("sortType");
        List<JsonObject> out = where(l, m -> (name == null || String.valueOf(str(m, "name")).contains(name))
                && (sys == null || sys.equals(str(m, "sysCategoryId"))) && (cat == null || cat.equals(str(m, "categoryId"))));
        if (sort != null && !sort.equals("createDate")) out.sort((x, y) -> Double.compare(num(y, sort), num(x, sort)));
        if ("ASC".equals(r.s("sequenceType"))) java.util.Collections.reverse(out);
        return out;
    }

    /** Sale and original price ranges of a mini product from its items; picture addresses under the image host and names from the catalogue ids, as a detail gives them. */
    private static JsonObject prices(StandInServer s, JsonObject m) {
        for (JsonObject p : list(m.get("productPic"))) if (!String.valueOf(str(p, "url")).startsWith("http")) put(p, "url", s.url() + str(p, "url"));
        for (JsonObject w : list(s.seed.get("chargeTree")))
            for (JsonObject u : list(w.get("children")))
                if (str(u, "id").equals(str(m, "chargeUnit"))) { put(m, "chargeWay", (int) num(w, "id")); put(m, "chargeUnitName", str(u, "name")); put(m, "charge", str(u, "name")); }
        for (JsonObject b : list(s.seed.get("brands"))) if (str(b, "id").equals(str(m, "brandId"))) put(m, "brandName", str(b, "cnName"));
        for (JsonObject c : list(s.seed.get("miniCategories")))
            for (JsonObject c2 : list(c.get("children")))
                if (str(c2, "id").equals(str(m, "categoryId"))) { put(m, "categoryName", str(c2, "name")); put(m, "sysCategoryName", str(c, "name")); }
        if (str(m, "position") == null || str(m, "position").isEmpty()) put(m, "position", 0);
        for (String k : new String[]{"Sale", "Original"}) {
            double min = Double.MAX_VALUE, max = 0;
            for (JsonObject i : list(m.get("productItems"))) {
                double p = num(i, k.toLowerCase() + "Price") > 0 ? num(i, k.toLowerCase() + "Price") : num(i, "price");
                min = Math.min(min, p);
                max = Math.max(max, p);
            }
            put(m, "min" + k + "Price", max == 0 ? 0 : min);
            put(m, "max" + k + "Price", max);
        }
        if (!m.has("picUrl")) for (JsonObject p : list(m.get("productPic"))) { put(m, "picUrl", str(p, "url")); break; }
        return m;
    }

    private static List<JsonObject> products(StandInServer s, StandInServer.Req r) {
        String service = r.s("serviceType"), cat = r.s("sysCategoryId"), sub = r.s("categoryId"), name = r.s("name"), activity = r.s("activityId");
        List<String> include = strings(r.b().get("includeIds")), inActivity = new ArrayList<>();
        // a promotion's products: the ids its activityProducts names
        for (JsonObject x : list(s.seed.get("activities"))) if (str(x, "id").equals(activity)) inActivity.addAll(strings(x.get("activityProducts")));
        return where(list(s.seed.get("products")), p -> (service == null || service.equals(str(p, "serviceType"))) && (activity == null || inActivity.contains(str(p, "id")))
                && (cat == null || cat.equals(str(p, "sysCategoryId"))) && (sub == null || sub.equals(str(p, "categoryId")))
                && (name == null || String.valueOf(str(p, "name")).contains(name)) && (include.isEmpty() || include.contains(str(p, "id"))));
    }

    private static JsonArray marked(StandInServer s, StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list(s.seed.get("grade1"))) {
            boolean has = false;
            for (JsonObject c : r.a.t("storeCategories")) has |= str(g, "id").equals(str(c, "id"));
            out.add(o("id", str(g, "id"), "name", str(g, "name"), "existData", has));
        }
        return out;
    }
}
