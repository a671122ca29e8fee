package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.m;
import static stubserver.ShopServer.num;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.page;

/** Goods, categories, search, reviews, consultations, goods favourites, footprints and the cart. */
class GoodsApi {
    private final Db db;

    GoodsApi(ShopServer s) {
        db = s.db;
        s.route("/appapi/goods/get_one_category", this::oneCategory);
        s.route("/appapi/goods/get_child_category", this::childCategory);
        s.route("/appapi/goods/one_goods", this::oneGoods);
        s.route("/appapi/goods/foot_goods", this::foot);
        s.route("/appapi/goods/foot_list", this::footList);
        s.route("/appapi/goods/del_foot", this::delFoot);
        s.route("/appapi/goods/get_goods_freight", this::freight);
        s.route("/appapi/goods/get_goods_specs", this::specs);
        s.route("/appapi/goods/collect_goods", p -> collect(db, 0, p));
        s.route("/appapi/goods/del_collect", p -> uncollect(db, 0, p));
        s.route("/appapi/goods/collect_list", this::collectList);
        s.route("/appapi/goods/add_shopping", this::addShopping);
        s.route("/appapi/goods/del_goods_shopping", this::delShopping);
        s.route("/appapi/goods/shopping_list", this::shoppingList);
        s.route("/appapi/goods/del_shopping", this::delChecked);
        s.route("/appapi/goods/clear_shopping", this::clearShopping);
        s.route("/appapi/goods/list_hot_goods", p -> page(rows(sorted(db, g -> true, "sale_num")), p));
        s.route("/appapi/goods/list_elite_goods", p -> page(rows(sorted(db, g -> g.best, "renqi")), p));
        s.route("/appapi/goods/get_goods_by_catId", this::byCategory);
        s.route("/appapi/goods/goods_reviews", this::reviews);
        s.route("/appapi/goods/goods_consult", this::consults);
        s.route("/appapi/goods/hot_search", p -> ok("获取成功", db.hotKeywords));
        s.route("/appapi/goods/search_goods", this::search);
    }

    /** A goods row as every goods list reads it (GetMyShopinfo, ListHot/ListEliteGoodsEntity, shop lists). */
    static Map<String, Object> row(Db.Goods g) {
        return m("goods_id", g.id, "shop_id", g.shopId, "goods_name", g.name, "goods_images", g.img,
                "price", g.price, "sale_num", "" + g.saleNum, "express_price", g.price);
    }

    static List<Object> rows(List<Db.Goods> goods) {
        return goods.stream().map(GoodsApi::row).collect(Collectors.toList());
    }

    /** Sort keys of the goods lists: renqi, sale_num (both most first), price1 ascending, price2 descending,
     * new (newest first), else id. */
    static Comparator<Db.Goods> order(String key) {
        Comparator<Db.Goods> c;
        switch (key) {
            case "renqi": c = Comparator.comparingInt(g -> -g.renqi); break;
            case "sale_num": c = Comparator.comparingInt(g -> -g.saleNum); break;
            case "price1": c = Comparator.comparingDouble(g -> Db.num(g.price)); break;
            case "price2": c = Comparator.comparingDouble(g -> -Db.num(g.price)); break;
            case "new": return Comparator.comparingInt(g -> -g.id);
            default: return Comparator.comparingInt(g -> g.id);
        }
        return c.thenComparingInt(g -> g.id);
    }

    /** The sort key a list request asks for with renqi=1, sale_num=1, time=1 or price=1/2. */
    static String sortKey(Map<String, String> p) {
        if ("1".equals(p.get("time"))) return "new";
        if ("1".equals(p.get("renqi"))) return "renqi";
        if ("1".equals(p.get("sale_num"))) return "sale_num";
        return p.containsKey("price") ? "price" + p.get("price") : "";
    }

    static List<Db.Goods> sorted(Db db, Predicate<Db.Goods> filter, String key) {
        return db.goods.stream().filter(filter).sorted(order(key)).collect(Collectors.toList());
    }

    private Object byCategory(Map<String, String> p) {
        Set<Integer> cats = new HashSet<>();
        db.subtree(num(p, "cate_id"), cats);
        return page(rows(sorted(db, g -> cats.contains(g.catId), sortKey(p))), p);
    }

    private Object oneCategory(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Db.Category c : db.children(0)) out.add(m("id", c.id, "name", c.name));
        return ok("获取成功", out);
    }

    private Object childCategory(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Db.Category c : db.children(num(p, "pid"))) {
            List<Object> child = new ArrayList<>();
            for (Db.Category x : db.children(c.id)) child.add(m("simpleName", x.name, "catImg", x.img, "catId", x.id));
            out.add(m("id", c.id, "name", c.name, "child", child));
        }
        return out.isEmpty() ? fail("暂无数据") : ok("获取成功", out);
    }

    private Object oneGoods(Map<String, String> p) {
        Db.Goods g = db.goods(num(p, "goodsId"));
        if (g == null) return fail("暂无该商品");
        Db.Shop s = db.shop(g.shopId);
        List<Object> spec = new ArrayList<>();
        for (Db.Spec sp : g.spec) {
            List<Object> items = new ArrayList<>();
            for (Db.SpecItem i : sp.list) {
                items.add(m("itemId", "" + i.itemId, "itemName", i.itemName, "itemImg", i.itemImg, "param_check", "0"));
            }
            spec.add(m("name", sp.name, "list", items));
        }
        Map<String, Object> shop = m("shopId", "" + s.id, "shopName", s.name, "shopImg", s.img, "shopQQ", s.qq,
                "catshops", s.catshops, "areas", m("areaName1", s.area1, "areaName2", s.area2),
                "scores", m("goodsScore", s.goodsScore, "serviceScore", s.serviceScore, "timeScore", s.timeScore));
        return ok("获取成功", m("goodsId", "" + g.id, "goodsName", g.name, "goodsImg", g.img, "shopPrice", g.price,
                "marketPrice", g.marketPrice, "saleNum", "" + g.saleNum, "goodsStock", "" + g.stock, "goodsUnit", g.unit,
                "favGood", db.favorite(num(p, "uid"), 0, g.id) == null ? 0 : 1, "isFreeShipping", g.free ? "1" : "0",
                "shopId", "" + g.shopId, "shippingFeeType", g.feeType, "goodsWeight", g.weight, "goodsVolume", g.volume,
                "shopExpressId", g.expressId, "gallery", g.gallery, "goodsDesc", g.desc, "spec", spec, "shop", shop));
    }

    private Object foot(Map<String, String> p) {
        int uid = num(p, "uid");
        Db.Goods g = db.goods(num(p, "goods_id"));
        if (g == null) return fail("暂无该商品");
        db.footprints.removeIf(f -> f.uid == uid && f.goods_id == g.id);
        Db.Foot f = new Db.Foot();
        f.id = db.nextId();
        f.uid = uid;
        f.goods_id = g.id;
        f.shop_id = g.shopId;
        f.add_time = Db.now();
        db.footprints.add(0, f);
        return ok("足迹保留成功", null);
    }

    /** The footprints of p.uid, newest first, each with its day (FootBean). */
    private Object footList(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Db.Foot f : UserApi.mine(db.footprints, p, x -> x.uid)) {
            Db.Goods g = db.goods(f.goods_id);
            out.add(m("id", f.id, "goods_id", g.id, "shop_id", g.shopId, "goods_name", g.name, "goods_images", g.img,
                    "price", g.price, "add_time", f.add_time.substring(0, 10)));
        }
        return ok("获取成功", out);
    }

    private Object delFoot(Map<String, String> p) {
        boolean done = db.footprints.removeIf(f -> f.id == num(p, "id") && f.uid == num(p, "uid"));
        return done ? ok("删除成功", null) : fail("该足迹不存在");
    }

    /** First unit at the shop's express fee, each further unit (goods, kg or m³ by shippingFeeType 1/2/3) at its add-on fee. */
    private Object freight(Map<String, String> p) {
        Db.Shop s = db.shop(num(p, "shop_id"));
        if (s == null) return fail("店铺不存在");
        double fee = fee(s, p.getOrDefault("shippingFeeType", "1"), p.get("goodsWeight"), p.get("goodsVolume"),
                Math.max(1, num(p, "goodsNum")));
        return ok("获取成功", Math.round(fee * 100) / 100.0);
    }

    static double fee(Db.Shop s, String type, String weight, String volume, int n) {
        double units = "2".equals(type) ? Db.num(weight) * n : "3".equals(type) ? Db.num(volume) * n : n;
        return s.expressFee + Math.max(0, Math.ceil(units) - 1) * s.expressAdd;
    }

    /** The freight of n of goods g, 0 when it ships free. */
    static double fee(Db db, Db.Goods g, int n) {
        return g.free ? 0 : fee(db.shop(g.shopId), g.feeType, g.weight, g.volume, n);
    }

    private Object specs(Map<String, String> p) {
        Db.Goods g = db.goods(num(p, "goods_id"));
        Db.Combo c = Db.find(g.combos, x -> x.specIds.equals(p.get("specIds")));
        if (c == null) return m("code", 0, "message", "该规格暂不可选", "data", m("specPrice", g.price, "marketPrice", g.marketPrice, "id", 0));
        return ok("获取成功", m("specPrice", c.price, "marketPrice", c.marketPrice, "id", c.id, "stock", c.stock));
    }

    /** Adds a favourite (type 0 goods, 1 shop) of p.uid for p.id. */
    static Object collect(Db db, int type, Map<String, String> p) {
        int uid = num(p, "uid"), id = num(p, "id");
        if (type == 0 ? db.goods(id) == null : db.shop(id) == null) return fail(type == 0 ? "商品不存在" : "店铺不存在");
        if (db.favorite(uid, type, id) != null) return fail("您已关注过了");
        Db.Favorite f = new Db.Favorite();
        f.favoriteId = db.nextId();
        f.uid = uid;
        f.type = type;
        f.targetId = id;
        db.favorites.add(f);
        return ok("关注成功", null);
    }

    /** Removes the favourite p.cid of p.uid. */
    static Object uncollect(Db db, int type, Map<String, String> p) {
        int uid = num(p, "uid"), cid = num(p, "cid");
        boolean done = db.favorites.removeIf(f -> f.favoriteId == cid && f.uid == uid && f.type == type);
        return done ? ok("取消成功", null) : fail("该收藏不存在");
    }

    private Object collectList(Map<String, String> p) {
        int uid = num(p, "uid");
        List<Object> out = new ArrayList<>();
        for (Db.Favorite f : db.favorites) {
            if (f.uid != uid || f.type != 0) continue;
            Db.Goods g = db.goods(f.targetId);
            List<Object> accreds = new ArrayList<>();
            for (String a : db.shop(g.shopId).accreds) accreds.add(m("accredName", a));
            out.add(m("favoriteId", f.favoriteId, "goodsId", g.id, "shopId", g.shopId, "goodsName", g.name,
                    "goodsImg", g.img, "shopPrice", g.price, "accreds", accreds));
        }
        return ok("获取成功", out);
    }

    /** Adds buyNum of the goods with spec combination goodsSpecId (0 = none); the same goods and spec merge. */
    private Object addShopping(Map<String, String> p) {
        int uid = num(p, "uid"), spec = num(p, "goodsSpecId"), n = Math.max(1, num(p, "buyNum"));
        Db.Goods g = db.goods(num(p, "goods_id"));
        if (g == null) return fail("商品不存在");
        if (spec != 0 && Db.find(g.combos, c -> c.id == spec) == null) return fail("请选择商品规格");
        Db.Cart c = Db.find(db.cart, x -> x.uid == uid && x.goodsId == g.id && x.specId == spec);
        if (c == null) {
            c = new Db.Cart();
            c.id = db.nextId();
            c.uid = uid;
            c.goodsId = g.id;
            c.specId = spec;
            db.cart.add(c);
        }
        c.num += n;
        return ok("添加成功", null);
    }

    private Object delShopping(Map<String, String> p) {
        int uid = num(p, "uid"), gid = num(p, "goods_id");
        boolean done = db.cart.removeIf(c -> c.uid == uid && c.goodsId == gid);
        return done ? ok("删除成功", null) : fail("购物车中没有该商品");
    }

    /** n of goods g in spec combination specId (0 = none) at its unit price, with the spec's item names. */
    static Db.Item item(Db.Goods g, int specId, int n) {
        Db.Item i = new Db.Item();
        i.goodsId = g.id;
        i.specId = specId;
        i.num = n;
        i.price = g.price;
        Db.Combo c = Db.find(g.combos, x -> x.id == specId);
        if (c != null) {
            i.price = c.price;
            String[] ids = c.specIds.split(":");
            List<String> names = new ArrayList<>();
            for (int k = 0; k < ids.length; k++) {
                for (Db.SpecItem si : g.spec.get(k).list) if (ids[k].equals("" + si.itemId)) names.add(si.itemName);
            }
            i.specNames = String.join(" ", names);
        }
        return i;
    }

    /** The user's cart grouped by shop (CartBean); each row with its unit price, spec names and freight. */
    private Object shoppingList(Map<String, String> p) {
        int uid = num(p, "uid");
        Map<Integer, List<Object>> byShop = new LinkedHashMap<>();
        for (Db.Cart c : db.cart) {
            if (c.uid != uid) continue;
            Db.Goods g = db.goods(c.goodsId);
            Db.Item i = item(g, c.specId, c.num);
            byShop.computeIfAbsent(g.shopId, k -> new ArrayList<>()).add(m("cartId", c.id, "goodsId", "" + g.id,
                    "specId", "" + c.specId, "goodsName", g.name, "goodsImg", g.img, "price", i.price,
                    "specNames", i.specNames, "num", c.num, "freight", Db.money(fee(db, g, c.num))));
        }
        List<Object> out = new ArrayList<>();
        byShop.forEach((id, goods) -> out.add(m("shopName", db.shop(id).name, "goods", goods)));
        return ok("获取成功", out);
    }

    /** Removes the user's cart rows cart_ids (comma separated). */
    private Object delChecked(Map<String, String> p) {
        int uid = num(p, "uid");
        List<String> ids = Arrays.asList(p.getOrDefault("cart_ids", "").split(","));
        boolean done = db.cart.removeIf(c -> c.uid == uid && ids.contains("" + c.id));
        return done ? ok("删除成功", null) : fail("请选择要删除的商品");
    }

    private Object clearShopping(Map<String, String> p) {
        int uid = num(p, "uid");
        db.cart.removeIf(c -> c.uid == uid);
        return ok("购物车已清空", null);
    }

    /** Reviews of goods p.goods_id, newest first, paged. */
    private Object reviews(Map<String, String> p) {
        int gid = num(p, "goods_id");
        return page(db.reviews.stream().filter(r -> r.goodsId == gid)
                .sorted(Comparator.comparing((Db.Review r) -> r.createTime).reversed()).collect(Collectors.toList()), p);
    }

    /** All consultations of goods p.goodsId, newest first. */
    private Object consults(Map<String, String> p) {
        int gid = num(p, "goodsId");
        return ok("获取成功", db.consults.stream().filter(c -> c.goodsId == gid)
                .sorted(Comparator.comparing((Db.Consult c) -> c.createTime).reversed()).collect(Collectors.toList()));
    }

    /** Goods whose name holds p.keywords, of shop p.shop_id when given, in the order sortKey(p) asks for. */
    private Object search(Map<String, String> p) {
        String word = p.getOrDefault("keywords", "").trim();
        int shop = num(p, "shop_id");
        return page(rows(sorted(db, g -> g.name.contains(word) && (shop == 0 || g.shopId == shop), sortKey(p))), p);
    }
}
