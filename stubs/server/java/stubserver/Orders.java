// Stand-in for the app's backend: membership products, WeChat Pay orders (left unpaid: no payment
// service is reachable here; only a test's StubServer.markPaid pays one) and the VIP state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

class Orders {

    /** The format of vip_expire_time, as the app's DateUtils.compareTime reads it. */
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static class Order {
        final String number;
        final Accounts.Account account;
        final int months;
        boolean paid;

        Order(String number, Accounts.Account account, int months) {
            this.number = number;
            this.account = account;
            this.months = months;
        }
    }

    /** data/products.json: ProductEntity {productId, addMonth, price}. */
    private final JsonArray products;
    private final Map<String, Order> orders = new HashMap<>();

    Orders(JsonArray products) {
        this.products = products;
    }

    JsonObject productList() {
        return StubServer.reply(StubServer.OK, "ok", products);
    }

    synchronized JsonObject createOrder(Accounts.Account account, String productId) {
        JsonObject product = StubServer.find(products, "productId", productId);
        if (product == null) {
            return StubServer.reply(StubServer.FAILED, "商品不存在", null);
        }
        String number = orderNumber("VIP");
        orders.put(number, new Order(number, account, Integer.parseInt(product.get("addMonth").getAsString())));
        return StubServer.reply(StubServer.OK, "订单已创建", payRequest(number));
    }

    /** Answers the VIP state after the order: 200 once paid, NOT_PAID while it is not. */
    synchronized JsonObject checkOrder(Accounts.Account account, String orderNumber) {
        Order order = orderNumber == null ? null : orders.get(orderNumber);
        if (order == null || order.account != account) {
            return StubServer.reply(StubServer.FAILED, "订单不存在", null);
        }
        JsonObject state = new JsonObject();
        state.addProperty("vip", account.vipNow());
        state.addProperty("vip_expire_time", expireTime(account));
        if (!order.paid) {
            return StubServer.reply(StubServer.NOT_PAID, "订单未支付", state);
        }
        return StubServer.reply(StubServer.OK, "支付成功", state);
    }

    JsonObject gifts() {
        return StubServer.reply(StubServer.OK, "暂无可领取的礼品", null);
    }

    /** VipInfoEntity of the account, with today's material fetches left. */
    JsonObject vipInfo(Accounts.Account account, Material material) {
        int vip = account.vipNow();
        int left = material.leftToday(account);
        JsonObject info = new JsonObject();
        info.addProperty("can_download", left > 0);
        info.addProperty("vip", vip);
        info.addProperty("vip_expire_time", expireTime(account));
        info.addProperty("vip_desc", vip == 2 ? "永久会员" : vip == 1 ? "会员有效期至 " + expireTime(account) : "未开通会员");
        info.addProperty("left_times", left);
        info.addProperty("left_desc", "今日剩余取素材次数 " + left);
        info.addProperty("show_member", vip != 2);
        info.addProperty("free_times", material.dailyTimes(account));
        return StubServer.reply(StubServer.OK, "ok", info);
    }

    /** Pays the order and makes its user VIP for the product's months, from the later of now and the current end. */
    synchronized boolean markPaid(String orderNumber) {
        Order order = orders.get(orderNumber);
        if (order == null) {
            return false;
        }
        if (!order.paid) {
            order.paid = true;
            Accounts.Account account = order.account;
            synchronized (account) {
                if (account.vip != 2) {
                    LocalDateTime from = LocalDateTime.now();
                    if (account.vipNow() == 1 && account.vipUntil.isAfter(from)) {
                        from = account.vipUntil;
                    }
                    account.vip = 1;
                    account.vipUntil = from.plusMonths(order.months);
                }
            }
        }
        return true;
    }

    private static String expireTime(Accounts.Account account) {
        synchronized (account) {
            return account.vipUntil == null ? "" : account.vipUntil.format(DATE_TIME);
        }
    }

    static String orderNumber(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + String.format("%06d", new java.util.Random().nextInt(1000000));
    }

    /** WxPayBean for the order: the prepay fields are the stand-in's own random strings. */
    static JsonObject payRequest(String orderNumber) {
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "wx" + Accounts.randomString(16).toLowerCase());
        pay.addProperty("partnerid", String.valueOf(1000000000L + new java.util.Random().nextInt(900000000)));
        pay.addProperty("prepayid", "wx" + Accounts.randomString(30));
        pay.addProperty("wxpackage", "Sign=WXPay");
        pay.addProperty("noncestr", Accounts.randomString(32));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("sign", Accounts.randomString(32).toUpperCase());
        pay.addProperty("orderNumber", orderNumber);
        return pay;
    }
}
