package stubserver;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import static stubserver.ShopServer.fail;
import static stubserver.ShopServer.m;
import static stubserver.ShopServer.num;
import static stubserver.ShopServer.ok;

/** Login and the user's own data: info, addresses, messages, invoices, complaints and feedback.
 * A detail answers its one row as a one-row list, read by the list's entity. */
class UserApi {
    private final Db db;

    UserApi(ShopServer s) {
        db = s.db;
        s.route("/appapi/users/login", this::login);
        s.route("/appapi/users/get_userinfo", this::info);
        s.route("/appapi/users/address_list", p -> ok("获取成功", mine(db.addresses, p, x -> x.uid)));
        s.route("/appapi/users/default_address", this::defaultAddress);
        s.route("/appapi/users/set_default_address", this::setDefault);
        s.route("/appapi/users/message_list", p -> ok("获取成功", mine(db.messages, p, x -> x.uid)));
        s.route("/appapi/users/message_detail", this::message);
        s.route("/appapi/users/del_message", this::delMessages);
        s.route("/appapi/users/invoice_list", p -> ok("获取成功", mine(db.invoices, p, x -> x.uid)));
        s.route("/appapi/users/add_invoice", p -> saveInvoice(new Db.Invoice(), p));
        s.route("/appapi/users/edit_invoice", p -> saveInvoice(Db.find(db.invoices, x -> x.id == num(p, "id") && x.uid == num(p, "uid")), p));
        s.route("/appapi/users/del_invoice", this::delInvoice);
        s.route("/appapi/users/complaint_list", p -> ok("获取成功", mine(db.complaints, p, x -> x.uid)));
        s.route("/appapi/users/complaint_detail", this::complaint);
        s.route("/appapi/users/feedback_kinds", p -> ok("获取成功", db.feedbackKinds));
        s.route("/appapi/users/add_feedback", this::feedback);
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

    /** The rows of p.uid. */
    static <T> List<T> mine(List<T> rows, Map<String, String> p, ToIntFunction<T> uid) {
        int u = num(p, "uid");
        return rows.stream().filter(x -> uid.applyAsInt(x) == u).collect(Collectors.toList());
    }

    /** Shows message p.msgId and marks it read. */
    private Object message(Map<String, String> p) {
        Db.Message x = Db.find(db.messages, m -> m.id == num(p, "msgId") && m.uid == num(p, "uid"));
        if (x == null) return fail("消息不存在");
        x.msgStatus = 1;
        return ok("获取成功", List.of(x));
    }

    /** Deletes the messages whose ids p.ids lists, joined by ",". */
    private Object delMessages(Map<String, String> p) {
        List<String> ids = Arrays.asList(p.getOrDefault("ids", "").split(","));
        boolean done = db.messages.removeIf(x -> x.uid == num(p, "uid") && ids.contains("" + x.id));
        return done ? ok("删除成功", null) : fail("请选择要删除的消息");
    }

    /** Stores the form into x (new when its id is 0); the 增值税专用 fields are kept for invoiceType 1 only. */
    private Object saveInvoice(Db.Invoice x, Map<String, String> p) {
        if (x == null) return fail("发票不存在");
        if (p.getOrDefault("invoiceHead", "").isEmpty()) return fail("请填写发票抬头");
        boolean add = x.id == 0;
        if (add) {
            x.id = db.nextId();
            x.uid = num(p, "uid");
            db.invoices.add(x);
        }
        x.invoiceType = num(p, "invoiceType") == 1 ? 1 : 0;
        x.invoiceHead = p.get("invoiceHead");
        x.invoiceCode = p.getOrDefault("invoiceCode", "");
        boolean vat = x.invoiceType == 1;
        x.invoiceAddr = vat ? p.getOrDefault("invoiceAddr", "") : "";
        x.invoiceBankName = vat ? p.getOrDefault("invoiceBankName", "") : "";
        x.invoiceBankNo = vat ? p.getOrDefault("invoiceBankNo", "") : "";
        x.invoicePhoneNumber = vat ? p.getOrDefault("invoicePhoneNumber", "") : "";
        return ok(add ? "添加成功" : "修改成功", null);
    }

    private Object delInvoice(Map<String, String> p) {
        boolean done = db.invoices.removeIf(x -> x.id == num(p, "id") && x.uid == num(p, "uid"));
        return done ? ok("删除成功", null) : fail("发票不存在");
    }

    private Object complaint(Map<String, String> p) {
        Db.Complaint x = Db.find(db.complaints, c -> c.complainId == num(p, "id") && c.shopId == num(p, "shop_id") && c.uid == num(p, "uid"));
        return x == null ? fail("投诉不存在") : ok("获取成功", List.of(x));
    }

    /** Stores feedback of kind p.kind (a dataVal of feedbackKinds) with text p.content. */
    private Object feedback(Map<String, String> p) {
        if (Db.find(db.feedbackKinds, k -> k.dataVal.equals(p.get("kind"))) == null) return fail("请选择反馈类型");
        if (p.getOrDefault("content", "").trim().isEmpty()) return fail("请填写反馈内容");
        Db.Feedback f = new Db.Feedback();
        f.id = db.nextId();
        f.uid = num(p, "uid");
        f.kind = p.get("kind");
        f.content = p.get("content").trim();
        f.createTime = Db.now();
        db.feedbacks.add(f);
        return ok("提交成功", null);
    }
}
