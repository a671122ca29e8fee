package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The server's whole state, read by Gson from seed.json; the handlers change it in place.
 * Classes whose fields are named like an app entity's keys (Address, Message, Invoice, Complaint, Foot, Cash,
 * Review, Consult, Reason, Log) can be put into a reply as they are.
 */
class Db {
    int seq = 1000; // last id handed out by nextId()
    List<Category> categories = new ArrayList<>();
    List<Shop> shops = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Cart> cart = new ArrayList<>();
    List<Address> addresses = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Invoice> invoices = new ArrayList<>();
    List<Complaint> complaints = new ArrayList<>();
    List<Favorite> favorites = new ArrayList<>();
    List<Foot> footprints = new ArrayList<>();
    List<Service> services = new ArrayList<>();
    List<Review> reviews = new ArrayList<>();
    List<Consult> consults = new ArrayList<>();
    List<String> hotKeywords = new ArrayList<>();
    List<Reason> cancelReasons = new ArrayList<>();
    List<Reason> rejectReasons = new ArrayList<>();
    List<Reason> feedbackKinds = new ArrayList<>();
    List<Feedback> feedbacks = new ArrayList<>();
    List<Cash> cashes = new ArrayList<>();

    static class Category { int id, pid; String name, img; }

    static class Shop {
        int id;
        String name, img, address, tel, qq, startTime, endTime, invoice, catshops, area1, area2;
        String goodsScore, serviceScore, timeScore;
        List<String> accreds = new ArrayList<>();
        double expressFee, expressAdd; // first unit, each further unit
        boolean recommend;
        List<ShopCat> cats = new ArrayList<>();
    }

    static class ShopCat { int id; String name; }

    static class Goods {
        int id, catId, shopId, shopCatId, saleNum, renqi, stock;
        String name, img, price, marketPrice, unit = "件", weight, volume, feeType, expressId, desc;
        boolean free, best, recom;
        List<String> gallery = new ArrayList<>();
        List<Spec> spec = new ArrayList<>();
        List<Combo> combos = new ArrayList<>();
    }

    static class Spec { String name; List<SpecItem> list = new ArrayList<>(); }

    static class SpecItem { int itemId; String itemName, itemImg = ""; }

    /** One item combination; specIds = the item ids in group order joined by ":". */
    static class Combo { int id, stock; String specIds, price, marketPrice; }

    static class User { int id; String account, password, nickname, userType, headsmall; }

    /** status: 1 to pay, 2 to deliver, 3 shipped, 4 to evaluate, 5 finished, 6 cancelled. */
    static class Order {
        int id, uid, shopId, status, addressId;
        String sn, freight, createTime, reason, expressNum;
        List<Item> goods = new ArrayList<>();
        List<String> reminds = new ArrayList<>();
    }

    /** A goods row of an order or an after-sale: price is the unit price paid. */
    static class Item { int goodsId, specId, num; String price, specNames = ""; }

    static class Cart { int id, uid, goodsId, specId, num; }

    static class Address { int id, uid; String user_name, mobile, address, tag = ""; }

    /** msgStatus 0 unread, 1 read. */
    static class Message { int id, uid, msgStatus; String msgTitle, msgContent, createTime; }

    static class Invoice {
        int id, uid, invoiceType;
        String invoiceHead, invoiceCode, invoiceAddr, invoiceBankName, invoiceBankNo, invoicePhoneNumber;
    }

    static class Complaint {
        int complainId, uid, orderId, shopId;
        String shopName, orderNo, complainTime, complainStatus, content;
    }

    /** type 0 goods, 1 shop; targetId is the goods or shop id. */
    static class Favorite { int favoriteId, uid, type, targetId; }

    static class Foot { int id, uid, goods_id, shop_id; String add_time; }

    static class Service {
        int id, uid, orderId;
        String goodsServiceTypeText, statusText, reason, createTime;
        List<Item> goods = new ArrayList<>();
        List<Log> log = new ArrayList<>();
    }

    static class Log { String nickname, avatar, logContent, logTime; }

    static class Review {
        int id, goodsId, uid, star;
        String loginName, userPhoto, content, createTime;
        List<String> images = new ArrayList<>();
    }

    static class Consult { int id, goodsId; String loginName, createTime, consultContent, reply; }

    static class Reason { String dataName, dataVal; }

    static class Feedback { int id, uid; String kind, content, createTime; }

    static class Cash { int cash_id, shop_id, account_type; String account, money, add_time, status; }

    int nextId() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double num(String s) {
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String money(double d) {
        return String.format("%.2f", d);
    }

    static <T> T find(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    Goods goods(int id) {
        return find(goods, g -> g.id == id);
    }

    Shop shop(int id) {
        return find(shops, s -> s.id == id);
    }

    User user(int id) {
        return find(users, u -> u.id == id);
    }

    Order order(int id, int uid) {
        return find(orders, o -> o.id == id && o.uid == uid);
    }

    Favorite favorite(int uid, int type, int targetId) {
        return find(favorites, f -> f.uid == uid && f.type == type && f.targetId == targetId);
    }

    List<Category> children(int pid) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories) if (c.pid == pid) out.add(c);
        return out;
    }

    /** Adds id and every category below it. */
    void subtree(int id, Set<Integer> out) {
        out.add(id);
        for (Category c : children(id)) subtree(c.id, out);
    }

    /** Goods total plus freight. */
    String total(Order o) {
        double t = num(o.freight);
        for (Item i : o.goods) t += num(i.price) * i.num;
        return money(t);
    }
}
