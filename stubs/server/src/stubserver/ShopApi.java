package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.GoodsApi.rows;
import static stubserver.GoodsApi.sorted;
import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.m;
import static stubserver.ShopServer.num;
import static stubserver.ShopServer.ok;
import static stubserver.ShopServer.page;

/** Shops, their categories, shop favourites and a shop's withdrawals. */
class ShopApi {
    private final Db db;

    ShopApi(ShopServer s) {
        db = s.db;
        s.route("/appapi/shop/recommend_shop_list", this::recommended);
        s.route("/appapi/shop/get_shop_info", this::info);
        s.route("/appapi/shop/add_shop_collect", p -> GoodsApi.collect(db, 1, p));
        s.route("/appapi/shop/del_shop_collect", p -> GoodsApi.uncollect(db, 1, p));
        s.route("/appapi/shop/my_shop_collects", this::collects);
        s.route("/appapi/shop/get_shop_cats", this::cats);
        s.route("/appapi/shop/get_shop_goods", this::goods);
        s.route("/appapi/shop/cash_detail", this::cash);
    }

    private Object recommended(Map<String, String> p) {
        List<Object> out = new ArrayList<>();
        for (Db.Shop s : db.shops) {
            if (s.recommend) out.add(m("shopId", s.id, "shopName", s.name, "shopImg", s.img, "shopAddress", s.address));
        }
        return page(out, p);
    }

    private Object info(Map<String, String> p) {
        Db.Shop s = db.shop(num(p, "shop_id"));
        if (s == null) return fail("店铺不存在");
        List<Object> accreds = new ArrayList<>();
        for (String a : s.accreds) accreds.add(m("goods_name", a));
        List<Db.Goods> hot = sorted(db, g -> g.shopId == s.id, "sale_num");
        List<Db.Goods> fresh = sorted(db, g -> g.shopId == s.id, "new");
        return ok("获取成功", m("shopId", s.id, "shopName", s.name, "shopImg", s.img, "shopAddress", s.address,
                "is_collect", db.favorite(num(p, "uid"), 1, s.id) == null ? 0 : 1,
                "shop_scores", m("goodsScore", s.goodsScore, "serviceScore", s.serviceScore, "timeScore", s.timeScore),
                "shopTel", s.tel, "serviceStartTime", s.startTime, "serviceEndTime", s.endTime, "shop_invoice", s.invoice,
                "accreds", accreds,
                "recomm_goods", rows(sorted(db, g -> g.shopId == s.id && g.recom, "")),
                "new_goods", rows(fresh.subList(0, Math.min(4, fresh.size()))),
                "best_goods", rows(sorted(db, g -> g.shopId == s.id && g.best, "renqi")),
                "hot_goods", rows(hot.subList(0, Math.min(4, hot.size())))));
    }

    private Object collects(Map<String, String> p) {
        int uid = num(p, "uid");
        List<Object> out = new ArrayList<>();
        for (Db.Favorite f : db.favorites) {
            if (f.uid != uid || f.type != 1) continue;
            Db.Shop s = db.shop(f.targetId);
            List<Object> imgs = new ArrayList<>();
            for (Db.Goods g : sorted(db, x -> x.shopId == s.id, "sale_num")) {
                if (imgs.size() < 3) imgs.add(m("goodsImg", g.img));
            }
            out.add(m("favoriteId", f.favoriteId, "shopId", s.id, "shopName", s.name, "shopImg", s.img, "goods", imgs));
        }
        return ok("获取成功", out);
    }

    private Object cats(Map<String, String> p) {
        Db.Shop s = db.shop(num(p, "shop_id"));
        if (s == null) return fail("店铺不存在");
        List<Object> out = new ArrayList<>();
        for (Db.ShopCat c : s.cats) out.add(m("catId", c.id, "catName", c.name, "shopId", s.id));
        return ok("获取成功", out);
    }

    /** A shop's goods, or those of its category cat_id when given, 10 a page. */
    private Object goods(Map<String, String> p) {
        int shop = num(p, "shop_id"), cat = num(p, "cat_id");
        return page(rows(sorted(db, g -> g.shopId == shop && (cat == 0 || g.shopCatId == cat), "")), p);
    }

    /** Withdrawal p.cash_id of shop p.shop_id, as a one-row list (GetCashListBean). */
    private Object cash(Map<String, String> p) {
        Db.Cash c = Db.find(db.cashes, x -> x.cash_id == num(p, "cash_id") && x.shop_id == num(p, "shop_id"));
        return c == null ? fail("提现记录不存在") : ok("获取成功", List.of(c));
    }
}
