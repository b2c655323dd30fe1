/*
 * Stand-in for the membership and payment paths of the app's backend: VIP plans from
 * data/plans.json, orders created and kept per user or device with their pay status always
 * unpaid (nothing here turns an order paid; the pay SDK stand-ins answer unpaid too), a coupon
 * of data/config.json taken off an order's price, prepay info without any payment credential,
 * order and VIP records (the order list holds the paid orders) and invoices kept per order.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Payments {

    static final int PAY_STATUS_UNPAID = 0;

    private final StandInServer server;
    private final AtomicLong orderNumbers = new AtomicLong(System.currentTimeMillis());
    /** order number → order; kept in creation order */
    final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, String> orderOwners = new ConcurrentHashMap<>();
    final Map<String, Map<String, Object>> invoices = new ConcurrentHashMap<>();

    Payments(StandInServer server) {
        this.server = server;
        server.route("/api/vip/plans", call -> server.data("plans.json"));
        server.route("/api/vip/order/create", this::create);
        server.route("/api/vip/order/prepay", this::prepay);
        server.route("/api/vip/order/info", call -> order(call));
        server.route("/api/vip/order/records", this::orderRecords);
        server.route("/api/vip/records", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("records", ordersOf(server.accounts.user(call).userId));
            return data;
        });
        server.route("/api/vip/order/invoice/submit", this::submitInvoice);
        server.route("/api/vip/order/invoice/info", call -> {
            Map<String, Object> invoice = invoices.get(order(call).get("order_no"));
            if (invoice == null) throw new StandInServer.ApiError(3003, "no invoice for this order");
            return invoice;
        });
    }

    private JsonObject plan(String planId) throws StandInServer.ApiError {
        for (JsonElement element : server.data("plans.json").getAsJsonObject().getAsJsonArray("products")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("plan_id").getAsString().equals(planId)) return plan;
        }
        throw new StandInServer.ApiError(3001, "no such plan: " + planId);
    }

    /** A coupon of the server's config (data/config.json, extra.coupons). */
    private JsonObject coupon(String couponId) throws StandInServer.ApiError {
        JsonObject extra = server.data("config.json").getAsJsonObject().getAsJsonObject("extra");
        for (JsonElement element : extra.getAsJsonArray("coupons")) {
            JsonObject coupon = element.getAsJsonObject();
            if (coupon.get("coupon_id").getAsString().equals(couponId)) return coupon;
        }
        throw new StandInServer.ApiError(3004, "no such coupon: " + couponId);
    }

    private Object create(StandInServer.Call call) throws StandInServer.ApiError {
        JsonObject plan = plan(call.require("plan_id"));
        String orderNo = "SO" + orderNumbers.incrementAndGet();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("plan_id", plan.get("plan_id").getAsString());
        order.put("subject", plan.get("title").getAsString());
        String couponId = call.param("coupon_id");
        BigDecimal amount = plan.get("price").getAsBigDecimal();
        // a coupon's amount comes off the plan's price
        if (couponId != null && !couponId.isEmpty()) amount = amount.subtract(coupon(couponId).get("amount").getAsBigDecimal());
        order.put("amount", amount.stripTrailingZeros().toPlainString());
        order.put("payment_method", call.param("payment_method"));
        order.put("pay_status", PAY_STATUS_UNPAID);
        order.put("create_time", System.currentTimeMillis() / 1000);
        order.put("pay_time", 0);
        orders.put(orderNo, order);
        orderOwners.put(orderNo, server.accounts.owner(call));
        StandInServer.log("order " + orderNo + " created for " + orderOwners.get(orderNo) + " (unpaid)");
        return order;
    }

    private Map<String, Object> order(StandInServer.Call call) throws StandInServer.ApiError {
        Map<String, Object> order = orders.get(call.require("order_no"));
        if (order == null) throw new StandInServer.ApiError(3002, "no such order");
        return order;
    }

    /**
     * No payment channel can be reached here: the prepay info carries the order's pay data for the
     * provider the app names (payment_method 1 Alipay, 2 WeChat Pay, 101 / 102 iPayNow) and no
     * credential; the pay SDK stand-ins answer unpaid.
     */
    private Object prepay(StandInServer.Call call) throws StandInServer.ApiError {
        Map<String, Object> order = order(call);
        String method = call.param("payment_method");
        order.put("payment_method", method);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("order_no", order.get("order_no"));
        data.put("payment_method", method);
        data.put("pay_status", order.get("pay_status"));
        data.put("order_finished", false);
        Map<String, Object> payData = new LinkedHashMap<>();
        payData.put("pay_data", "order_no=" + order.get("order_no") + "&amount=" + order.get("amount"));
        if ("1".equals(method)) {
            data.put("alipay", payData);
        } else if ("2".equals(method)) {
            Map<String, Object> weipay = new LinkedHashMap<>();
            weipay.put("partner_id", "stand-in");
            weipay.put("prepay_id", "wx" + order.get("order_no"));
            weipay.put("package", "Sign=WXPay");
            weipay.put("nonce_str", Long.toHexString(System.nanoTime()));
            weipay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            weipay.put("sign", "");
            data.put("weipay", weipay);
        } else {
            data.put("nowpay", payData);
        }
        return data;
    }

    private List<Map<String, Object>> ordersOf(String owner) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (owner.equals(orderOwners.get((String) order.get("order_no")))) list.add(order);
        }
        list.sort((a, b) -> ((String) b.get("order_no")).compareTo((String) a.get("order_no")));
        return list;
    }

    private Object orderRecords(StandInServer.Call call) throws StandInServer.ApiError {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Map<String, Object> order : ordersOf(server.accounts.user(call).userId)) {
            if (Integer.valueOf(PAY_STATUS_UNPAID).equals(order.get("pay_status"))) continue;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("order_no", order.get("order_no"));
            record.put("method", methodName((String) order.get("payment_method")));
            record.put("amount", order.get("amount"));
            record.put("subject", order.get("subject"));
            record.put("pay_time", order.get("pay_time"));
            // only an order without an invoice yet may be invoiced
            record.put("invoiceable", !invoices.containsKey((String) order.get("order_no")));
            records.add(record);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        return data;
    }

    /** The pay method as a row shows it: 1 and 101 Alipay, 2 and 102 WeChat Pay. */
    private static String methodName(String method) {
        if ("1".equals(method) || "101".equals(method)) return "支付宝";
        if ("2".equals(method) || "102".equals(method)) return "微信支付";
        return method;
    }

    private Object submitInvoice(StandInServer.Call call) throws StandInServer.ApiError {
        Map<String, Object> order = order(call);
        Map<String, Object> invoice = new LinkedHashMap<>();
        invoice.put("order_no", order.get("order_no"));
        invoice.put("title", call.require("title"));
        invoice.put("tax_no", call.param("tax_no"));
        invoice.put("email", call.require("email"));
        invoice.put("submit_time", System.currentTimeMillis() / 1000);
        invoices.put((String) order.get("order_no"), invoice);
        return invoice;
    }
}
