package stubserver;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.m;
import static stubserver.ShopServer.num;
import static stubserver.ShopServer.ok;

/** Login and the user's own data: info and addresses. */
class UserApi {
    private final Db db;

    UserApi(ShopServer s) {
        db = s.db;
        s.route("/appapi/users/login", this::login);
        s.route("/appapi/users/get_userinfo", this::info);
        s.route("/appapi/users/address_list", this::addresses);
        s.route("/appapi/users/default_address", this::defaultAddress);
        s.route("/appapi/users/set_default_address", this::setDefault);
    }

    private Object login(Map<String, String> p) {
        Db.User u = Db.find(db.users, x -> x.account.equals(p.get("account")) && x.password.equals(p.get("password")));
        return u == null ? fail("账号或密码错误") : ok("登录成功", m("uid", "" + u.id, "userType", u.userType));
    }

    private Object info(Map<String, String> p) {
        Db.User u = db.user(num(p, "uid"));
        if (u == null) return fail("用户不存在");
        int unread = (int) db.messages.stream().filter(x -> x.uid == u.id && x.msgStatus == 0).count();
        int[] n = new int[7];
        for (Db.Order o : db.orders) if (o.uid == u.id) n[o.status]++;
        return ok("获取成功", m("uid", "" + u.id, "user_nickname", u.nickname, "headsmall", u.headsmall, "userType", u.userType,
                "sysMsg", m("message", m("num", unread),
                        "order", m("waitPay", n[1], "waitSend", n[2], "waitReceive", n[3], "waitAppraise", n[4]))));
    }

    /** The user's addresses as UserAddr rows. */
    private Object addresses(Map<String, String> p) {
        int uid = num(p, "uid");
        return ok("获取成功", db.addresses.stream().filter(a -> a.uid == uid).collect(Collectors.toList()));
    }

    private Db.Address defaultOf(int uid) {
        return Db.find(db.addresses, a -> a.uid == uid && "默认".equals(a.tag));
    }

    private Object defaultAddress(Map<String, String> p) {
        Db.Address a = defaultOf(num(p, "uid"));
        return a == null ? fail("请添加收货地址") : ok("获取成功", List.of(a));
    }

    /** Makes address_id the user's default: it alone carries the tag 默认. */
    private Object setDefault(Map<String, String> p) {
        int uid = num(p, "uid"), id = num(p, "address_id");
        Db.Address a = Db.find(db.addresses, x -> x.id == id && x.uid == uid);
        if (a == null) return fail("地址不存在");
        Db.Address old = defaultOf(uid);
        if (old != null) old.tag = "";
        a.tag = "默认";
        return ok("设置成功", null);
    }
}
