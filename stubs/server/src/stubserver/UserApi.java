package stubserver;

import java.util.Map;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.m;
import static stubserver.ShopServer.num;
import static stubserver.ShopServer.ok;

/** Login and the user's own data. */
class UserApi {
    private final Db db;

    UserApi(ShopServer s) {
        db = s.db;
        s.route("/appapi/users/login", this::login);
        s.route("/appapi/users/get_userinfo", this::info);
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
}
