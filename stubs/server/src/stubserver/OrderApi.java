package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.m;
import static stubserver.ShopServer.num;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.page;

/** Orders by state, placing and paying them, their actions, and after-sales. */
class OrderApi {
    /** List paths by state; index 0 = every state, else Db.Order.status. */
    static final String[] LISTS = {"all_orders", "all_orders_to_pay", "all_orders_to_deliver", "all_orders_deliver",
            "all_orders_to_evaluate", "all_orders_finish", "cancel_orders_list"};
    private final Db db;

    OrderApi(ShopServer s) {
        db = s.db;
        for (int i = 0; i < LISTS.length; i++) {
            int status = i;
            s.route("/appapi/order/" + LISTS[i], p -> list(status, p));
        }
        s.route("/appapi/order/cancel_orders_reason", p -> ok("获取成功", db.cancelReasons));
        s.route("/appapi/order/rejectReason", p -> ok("获取成功", db.rejectReasons));
        s.route("/appapi/order/cancel_orders", this::cancel);
        s.route("/appapi/order/reject", this::reject);
        s.route("/appapi/order/order_over", this::over);
        s.route("/appapi/order/add_send_order", this::remind);
        s.route("/appapi/order/order_address_modify", this::address);
        s.route("/appapi/order/service_list", this::services);
        s.route("/appapi/order/service_detail", this::service);
        s.route("/appapi/order/add_order", this::add);
        s.route("/appapi/order/wx_pay", this::wxPay);
        s.route("/appapi/order/order_detail", this::detail);
        s.route("/appapi/order/add_complaint", this::complain);
        s.route("/appapi/order/add_service", this::addService);
        s.route("/appapi/order/add_evaluate", this::evaluate);
        s.route("/appapi/order/change_express", this::express);
    }

    /** A goods row of an order or after-sale (Orderdetail.DataBean.GoodsBean, SaleDetailBean's glists). */
    static Map<String, Object> item(Db db, Db.Item i) {
        Db.Goods g = db.goods(i.goodsId);
        return m("goodsName", g.name, "goodsImg", g.img, "goodsPrice", i.price,
                "goodsNum", i.num, "goodsSpecNames", i.specNames);
    }

    /** An order as GetAllOrder.DataBean. */
    static Map<String, Object> order(Db db, Db.Order o) {
        List<Object> list = new ArrayList<>();
        for (Db.Item i : o.goods) list.add(item(db, i));
        return m("orderId", o.id, "shopId", o.shopId, "shopName", db.shop(o.shopId).name, "orderSn", o.sn,
                "totalMoney", db.total(o), "orderStatus", o.status, "createTime", o.createTime, "list", list);
    }

    private Object list(int status, Map<String, String> p) {
        int uid = num(p, "uid");
        List<Object> out = new ArrayList<>();
        for (int i = db.orders.size() - 1; i >= 0; i--) {
            Db.Order o = db.orders.get(i);
            if (o.uid == uid && (status == 0 || o.status == status)) out.add(order(db, o));
        }
        return page(out, p);
    }

    /** The reason text of dataVal v in a reason list, v itself if it names none, null if empty. */
    private static String reason(List<Db.Reason> reasons, String v) {
        if (v == null || v.isEmpty()) return null;
        Db.Reason r = Db.find(reasons, x -> v.equals(x.dataVal));
        return r == null ? v : r.dataName;
    }

    private Object cancel(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        String r = reason(db.cancelReasons, p.get("reason"));
        if (o == null) return fail("订单不存在");
        if (r == null) return fail("请选择取消订单的原因");
        if (o.status != 1 && o.status != 2) return fail("该订单不能取消");
        o.status = 6;
        o.reason = r;
        return ok("订单已取消", null);
    }

    private Object reject(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        String r = reason(db.rejectReasons, p.get("reason"));
        if (o == null) return fail("订单不存在");
        if (r == null) return fail("请选择拒收的原因");
        if (o.status != 3) return fail("该订单不能拒收");
        o.status = 6;
        o.reason = "拒收：" + r;
        return ok("已拒收", null);
    }

    private Object over(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        if (o == null) return fail("订单不存在");
        if (o.status != 3) return fail("该订单不能确认收货");
        o.status = 4;
        return ok("确认收货成功", null);
    }

    private Object remind(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        if (o == null) return fail("订单不存在");
        if (o.status != 2) return fail("该订单不是待发货订单");
        o.reminds.add(Db.now());
        return ok("已提醒卖家尽快发货", null);
    }

    private Object address(Map<String, String> p) {
        int uid = num(p, "uid"), aid = num(p, "address_id");
        Db.Order o = db.order(num(p, "order_id"), uid);
        Db.Address a = Db.find(db.addresses, x -> x.id == aid && x.uid == uid);
        if (o == null) return fail("订单不存在");
        if (a == null) return fail("请选择收货地址");
        if (o.status != 1 && o.status != 2) return fail("订单已发货，不能修改地址");
        o.addressId = a.id;
        return ok("修改地址成功", null);
    }

    private Object services(Map<String, String> p) {
        int uid = num(p, "uid");
        List<Object> out = new ArrayList<>();
        for (int i = db.services.size() - 1; i >= 0; i--) {
            Db.Service sv = db.services.get(i);
            if (sv.uid != uid) continue;
            List<Object> glists = new ArrayList<>();
            for (Db.Item it : sv.goods) glists.add(item(db, it));
            out.add(m("id", sv.id, "goodsServiceTypeText", sv.goodsServiceTypeText, "statusText", sv.statusText,
                    "createTime", sv.createTime, "glists", glists));
        }
        return page(out, p);
    }

    private Object service(Map<String, String> p) {
        int uid = num(p, "uid"), id = num(p, "id");
        Db.Service sv = Db.find(db.services, x -> x.id == id && x.uid == uid);
        if (sv == null) return fail("售后记录不存在");
        List<Object> glists = new ArrayList<>();
        for (Db.Item it : sv.goods) glists.add(item(db, it));
        return ok("获取成功", m("detail", m("id", sv.id, "goodsServiceTypeText", sv.goodsServiceTypeText,
                "statusText", sv.statusText, "reason", sv.reason, "createTime", sv.createTime, "glists", glists), "log", sv.log));
    }

    /**
     * Orders goods_ids with counts (comma lists in the same order) to address_id: one order per shop in state 1.
     * spec_ids names each goods' spec combination; an empty one takes the spec of the goods' cart row. The ordered
     * goods leave the cart.
     */
    private Object add(Map<String, String> p) {
        int uid = num(p, "uid"), aid = num(p, "address_id");
        if (Db.find(db.addresses, x -> x.id == aid && x.uid == uid) == null) return fail("请选择收货地址");
        String[] ids = p.getOrDefault("goods_ids", "").split(","), counts = p.getOrDefault("counts", "").split(",");
        String[] specs = p.getOrDefault("spec_ids", "").split(",", -1);
        Map<Integer, Db.Order> byShop = new LinkedHashMap<>();
        List<Db.Cart> bought = new ArrayList<>();
        for (int k = 0; k < ids.length; k++) {
            Db.Goods g = ids[k].isEmpty() ? null : db.goods(Integer.parseInt(ids[k]));
            if (g == null) return fail("商品不存在");
            String spec = k < specs.length ? specs[k] : "";
            Db.Cart c = Db.find(db.cart, x -> x.uid == uid && x.goodsId == g.id && (spec.isEmpty() || spec.equals("" + x.specId)));
            if (c != null) bought.add(c);
            Db.Item i = GoodsApi.item(g, spec.isEmpty() ? (c == null ? 0 : c.specId) : Integer.parseInt(spec),
                    Integer.parseInt(counts[k]));
            Db.Order o = byShop.computeIfAbsent(g.shopId, s -> newOrder(uid, s, aid));
            o.goods.add(i);
            o.freight = Db.money(Db.num(o.freight) + GoodsApi.fee(db, g, i.num));
        }
        db.cart.removeAll(bought);
        db.orders.addAll(byShop.values());
        return ok("下单成功", null);
    }

    private Db.Order newOrder(int uid, int shopId, int addressId) {
        Db.Order o = new Db.Order();
        o.id = db.nextId();
        o.uid = uid;
        o.shopId = shopId;
        o.addressId = addressId;
        o.status = 1;
        o.freight = "0.00";
        o.createTime = Db.now();
        o.sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + (100000 + o.id);
        return o;
    }

    /**
     * WeChat pay parameters of an unpaid order, flat beside code and message, as WacherBean reads them. Paying
     * happens in WeChat, which is absent, so the order stays unpaid.
     */
    private Object wxPay(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        if (o == null) return fail("订单不存在");
        if (o.status != 1) return fail("该订单不是待付款订单");
        Map<String, Object> pay = m("appid", "wx5e1f0c8a3b9d2746", "partnerid", "1612345678", "prepayid", "wx" + o.sn,
                "packageValue", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", "" + System.currentTimeMillis() / 1000);
        StringBuilder text = new StringBuilder();
        pay.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        pay.put("sign", UUID.nameUUIDFromBytes(text.append("key=").append(o.id).toString().getBytes(UTF_8))
                .toString().replace("-", "").toUpperCase());
        Map<String, Object> out = m("code", 1, "message", "获取成功");
        out.putAll(pay);
        return out;
    }

    private static final String[] STATES = {"", "待付款", "待发货", "待收货", "待评价", "已完成", "已取消"};

    /** Orderdetail.DataBean: number, state, address, goods and totals. */
    private Object detail(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        if (o == null) return fail("订单不存在");
        Db.Address a = Db.find(db.addresses, x -> x.id == o.addressId);
        List<Object> goods = new ArrayList<>();
        for (Db.Item i : o.goods) goods.add(item(db, i));
        return ok("获取成功", m("orderId", o.id, "orderSn", o.sn, "statusText", STATES[o.status], "createTime", o.createTime,
                "userName", a.user_name, "mobile", a.mobile, "address", a.address, "expressNum", o.expressNum,
                "goodsMoney", Db.money(Db.num(db.total(o)) - Db.num(o.freight)), "freight", o.freight,
                "totalMoney", db.total(o), "goods", goods));
    }

    private Object complain(Map<String, String> p) {
        int uid = num(p, "uid");
        Db.Order o = db.order(num(p, "order_id"), uid);
        String text = p.get("content");
        if (o == null) return fail("订单不存在");
        if (text == null || text.trim().isEmpty()) return fail("请填写投诉内容");
        Db.Complaint c = new Db.Complaint();
        c.complainId = db.nextId();
        c.uid = uid;
        c.orderId = o.id;
        c.shopId = o.shopId;
        c.shopName = db.shop(o.shopId).name;
        c.orderNo = o.sn;
        c.complainTime = Db.now();
        c.complainStatus = "待处理";
        c.content = text.trim();
        db.complaints.add(c);
        return ok("投诉已提交", null);
    }

    /** An after-sale request for the goods of a received order, with its first history entry. */
    private Object addService(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        String type = p.get("type"), reason = p.get("content");
        if (o == null) return fail("订单不存在");
        if (reason == null || reason.trim().isEmpty()) return fail("请填写售后原因");
        Db.User u = db.user(o.uid);
        Db.Service sv = new Db.Service();
        sv.id = db.nextId();
        sv.uid = o.uid;
        sv.orderId = o.id;
        sv.goodsServiceTypeText = type;
        sv.statusText = "待审核";
        sv.reason = reason.trim();
        sv.createTime = Db.now();
        sv.goods.addAll(o.goods);
        Db.Log l = new Db.Log();
        l.nickname = u.nickname;
        l.avatar = u.headsmall;
        l.logContent = "买家提交了" + type + "申请：" + sv.reason;
        l.logTime = sv.createTime;
        sv.log.add(l);
        db.services.add(sv);
        return ok("售后申请已提交", null);
    }

    /** One review per goods of the order; the order moves from to-evaluate to finished. */
    private Object evaluate(Map<String, String> p) {
        Db.Order o = db.order(num(p, "order_id"), num(p, "uid"));
        String text = p.get("content");
        if (o == null) return fail("订单不存在");
        if (o.status != 4) return fail("该订单不能评价");
        if (text == null || text.trim().isEmpty()) return fail("请填写评价内容");
        Db.User u = db.user(o.uid);
        for (Db.Item i : o.goods) {
            Db.Review r = new Db.Review();
            r.id = db.nextId();
            r.goodsId = i.goodsId;
            r.uid = u.id;
            r.star = num(p, "star");
            r.loginName = u.nickname;
            r.userPhoto = "/" + u.headsmall;
            r.content = text.trim();
            r.createTime = Db.now();
            db.reviews.add(r);
        }
        o.status = 5;
        return ok("评价成功", null);
    }

    /** The shop changes the express number of one of its orders. */
    private Object express(Map<String, String> p) {
        int id = num(p, "order_id"), shop = num(p, "shop_id");
        Db.Order o = Db.find(db.orders, x -> x.id == id && x.shopId == shop);
        String n = p.get("express_num");
        if (o == null) return fail("订单不存在");
        if (n == null || n.trim().isEmpty()) return fail("请填写快递单号");
        o.expressNum = n.trim();
        return ok("修改成功", null);
    }
}
