package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Accounts, tokens and one-time codes of the stand-in. Accounts are records of kind "Account"
 * (UserName, PhoneNumber, Email, Password, CompanyCode, UserID, AccountStatus, TwoStep,
 * TeacherLinkAccount, ParentLinkAccounts, UserInfo, UserInfoSISAP). Access tokens live
 * stub.token.ttl seconds (default 3600), refresh tokens stub.refresh.ttl seconds (default 30 days)
 * and are good for one refresh. A code is "sent" by storing an "Otp" record and printing it.
 */
final class Accounts {
    static final class Session {
        final JsonObject account;
        final String companyCode;
        final long expires;

        Session(JsonObject account, String companyCode, long expires) {
            this.account = account;
            this.companyCode = companyCode;
            this.expires = expires;
        }

        String userId() {
            return Store.str(Store.get(account, "UserID"));
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store store;
    private final Map<String, Session> access = new HashMap<>();
    private final Map<String, Session> refresh = new HashMap<>();

    Accounts(Store store) {
        this.store = store;
    }

    private static long seconds(String property, long def) {
        try {
            return Long.parseLong(System.getProperty(property, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The live session of an access token, or null when it is unknown or expired.
     */
    synchronized Session session(String token) {
        Session s = token == null ? null : access.get(token);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return null;
        }
        return s;
    }

    // ----- finding accounts -----

    private static String companyOf(JsonObject account) {
        String cc = Store.str(Store.get(account, "CompanyCode"));
        if (cc == null) {
            JsonElement t = teacherLink(account);
            if (t != null && t.isJsonObject()) {
                cc = Store.str(Store.get(t.getAsJsonObject(), "CompanyCode"));
            }
        }
        return cc;
    }

    static JsonElement teacherLink(JsonObject account) {
        JsonElement t = Store.get(account, "TeacherLinkAccount");
        return t != null ? t : Store.get(account, "TeacherLinkAcount");
    }

    /**
     * Accounts one of whose UserName, PhoneNumber or Email is one of the request's identifiers,
     * in the request's company when both name one.
     */
    List<JsonObject> find(Request req) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"UserName", "PhoneNumber", "Email", "PhoneOrEmail", "Key", "UserId", "UserID"}) {
            String v = req.get(k);
            if (v != null) {
                ids.add(v);
            }
        }
        String cc = req.get("CompanyCode");
        if (cc == null) {
            cc = req.companyCode;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : store.all("Account")) {
            String acc = companyOf(a);
            if (cc != null && acc != null && !acc.equalsIgnoreCase(cc)) {
                continue;
            }
            for (String id : ids) {
                if (id.equalsIgnoreCase(Store.first(a, "UserName")) || id.equalsIgnoreCase(Store.first(a, "PhoneNumber"))
                        || id.equalsIgnoreCase(Store.first(a, "Email")) || id.equalsIgnoreCase(Store.first(a, "UserID"))) {
                    out.add(a);
                    break;
                }
            }
        }
        return out;
    }

    private JsonObject withPassword(Request req) {
        String password = req.get("Password");
        for (JsonObject a : find(req)) {
            if (password != null && password.equals(Store.first(a, "Password"))) {
                return a;
            }
        }
        return null;
    }

    // ----- tokens -----

    private synchronized JsonObject issue(JsonObject account, String companyCode) {
        String at = UUID.randomUUID().toString();
        String rt = UUID.randomUUID().toString();
        long ttl = seconds("stub.token.ttl", 3600);
        access.put(at, new Session(account, companyCode, System.currentTimeMillis() + ttl * 1000));
        refresh.put(rt, new Session(account, companyCode, System.currentTimeMillis() + seconds("stub.refresh.ttl", 2592000) * 1000));
        JsonObject token = new JsonObject();
        token.addProperty("AccessToken", at);
        token.addProperty("RefreshToken", rt);
        token.addProperty("ExpiresIn", String.valueOf(ttl));
        token.addProperty("TokenType", "Bearer");
        return token;
    }

    /**
     * LoginData: the new token pair and the account as the app keeps it.
     */
    JsonObject loginData(JsonObject account, String companyCode) {
        JsonObject d = new JsonObject();
        d.add("Token", issue(account, companyCode));
        d.addProperty("UserID", Store.first(account, "UserID"));
        JsonElement status = Store.get(account, "AccountStatus");
        d.add("AccountStatus", status != null ? status : new JsonPrimitive(0));
        JsonElement info = Store.get(account, "UserInfo");
        if (info == null) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", Store.first(account, "UserID"));
            o.addProperty("PhoneNumber", Store.first(account, "PhoneNumber"));
            info = o;
        }
        d.add("UserInfo", info);
        JsonElement sisap = Store.get(account, "UserInfoSISAP");
        if (sisap == null) {
            JsonObject o = new JsonObject();
            o.addProperty("FullName", Store.first(account, "FullName"));
            o.addProperty("Email", Store.first(account, "Email"));
            o.addProperty("Address", Store.first(account, "Address"));
            sisap = o;
        }
        d.add("UserInfoSISAP", sisap);
        d.add("TeacherLinkAcount", teacherLink(account));
        d.add("ParentLinkAccounts", Store.get(account, "ParentLinkAccounts"));
        return d;
    }

    String login(Request req) {
        JsonObject a = withPassword(req);
        if (a == null) {
            return Json.result(false, null, "Tên đăng nhập hoặc mật khẩu không đúng", Codes.error("UserNotExist"));
        }
        String cc = companyOf(a);
        if (Boolean.TRUE.equals(bool(Store.get(a, "TwoStep")))) {
            // the second step's screen asks for the code (fetchByTwoKeys) by the default way's address
            String phone = Store.first(a, "PhoneNumber", "Email", "UserName");
            String email = Store.first(a, "Email");
            JsonObject res = new JsonObject();
            JsonObject inner = new JsonObject();
            JsonObject data = new JsonObject();
            JsonObject ways = new JsonObject();
            ways.addProperty("Email", email != null);
            ways.addProperty("AppAuthenticator", false);
            ways.addProperty("PhoneNumber", email == null);
            data.add("Default", ways);
            JsonObject user = new JsonObject();
            user.addProperty("Username", email != null ? email : phone);
            data.add("User", user);
            inner.add("Data", data);
            res.add("GalnoNoRes", inner);
            res.addProperty("PhoneGalnoNo", phone);
            return Json.result(true, res, null, Codes.twoStep());
        }
        return Json.result(true, loginData(a, cc), null, null);
    }

    /**
     * Second step of a login: the credentials again plus the code that was sent.
     */
    String verifyLogin(Request req) {
        JsonObject a = withPassword(req);
        if (a == null) {
            return Json.result(false, null, "Tên đăng nhập hoặc mật khẩu không đúng", Codes.error("UserNotExist"));
        }
        JsonObject otp = liveOtp(null, Store.first(a, "UserID"), req.get("Code"));
        if (otp == null) {
            return Json.result(false, null, "Mã xác thực không đúng hoặc đã hết hạn", Codes.error("InvalidActiveCode"));
        }
        otp.addProperty("Used", true);
        return Json.result(true, loginData(a, companyOf(a)), null, null);
    }

    synchronized String refreshToken(Request req) {
        String rt = req.get("RefreshToken");
        Session s = rt == null ? null : refresh.remove(rt);
        if (s == null || s.expires < System.currentTimeMillis()) {
            return Json.result(false, null, "Phiên đăng nhập đã hết hạn", Codes.error("Exception"));
        }
        JsonObject d = new JsonObject();
        d.add("Token", issue(s.account, s.companyCode));
        d.addProperty("UserID", s.userId());
        return Json.result(true, d, null, null);
    }

    // ----- one-time codes -----

    private JsonObject sendCode(JsonObject account, String to, String purpose, String tx, int digits) {
        JsonObject otp = new JsonObject();
        otp.addProperty("TransactionID", tx != null ? tx : UUID.randomUUID().toString());
        otp.addProperty("UserID", Store.first(account, "UserID"));
        otp.addProperty("To", to);
        otp.addProperty("Code", digits == 4 ? String.format("%04d", RANDOM.nextInt(10000)) : String.format("%06d", RANDOM.nextInt(1000000)));
        otp.addProperty("Purpose", purpose);
        otp.addProperty("Expires", System.currentTimeMillis() + seconds("stub.otp.ttl", 300) * 1000);
        otp.addProperty("Used", false);
        otp.addProperty("Verified", false);
        store.insert("Otp", otp);
        System.out.println("[stub] OTP " + Store.str(otp.get("Code")) + " to " + to + " (" + purpose + ")");
        return otp;
    }

    /**
     * The newest unused, unexpired code by transaction or by user, and matching code when given.
     */
    private JsonObject liveOtp(String transactionId, String userId, String code) {
        List<JsonObject> all = store.all("Otp");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i);
            if (Boolean.TRUE.equals(bool(o.get("Used"))) || o.get("Expires").getAsLong() < System.currentTimeMillis()) {
                continue;
            }
            if (transactionId != null && !transactionId.equals(Store.str(o.get("TransactionID")))) {
                continue;
            }
            if (transactionId == null && (userId == null || !userId.equals(Store.str(o.get("UserID"))))) {
                continue;
            }
            if (code != null && !code.equals(Store.str(o.get("Code")))) {
                return null;
            }
            return o;
        }
        return null;
    }

    /**
     * An account of the ID service (AccountStatus GALNONO_ACTIVE or GALNONO_SISAP_ACTIVE): its
     * forgotten-password answer carries ForgotGalnono and its codes have six digits, a school-only
     * account's forgotten-password codes four.
     */
    private static boolean hasId(JsonObject account) {
        JsonElement status = Store.get(account, "AccountStatus");
        return status != null && (Json.same(status, new JsonPrimitive(2)) || Json.same(status, new JsonPrimitive(3)));
    }

    /**
     * Sends a code to the account the request names (or again, in the same transaction, to the one
     * of an earlier transaction, or, for sendActiveCode, under the account's live code of that kind,
     * whose transaction the activation screen keeps): by e-mail when the request asks for it
     * (PhoneOrEmail, SendMethod 2) or, for a forgotten password of an ID account, by default; else
     * by phone.
     */
    String sendOtp(Request req, String purpose) {
        JsonObject account = null;
        String tx = req.get("TransactionID");
        String kept = null;
        if (tx != null) {
            JsonObject old = liveOtp(tx, null, null);
            if (old != null) {
                old.addProperty("Used", true);
                kept = tx;
                for (JsonObject a : store.all("Account")) {
                    if (Store.str(old.get("UserID")) != null && Store.str(old.get("UserID")).equals(Store.first(a, "UserID"))) {
                        account = a;
                    }
                }
            }
        }
        if (account == null) {
            List<JsonObject> found = find(req);
            account = found.isEmpty() ? null : found.get(0);
        }
        if (account == null) {
            return Json.result(false, null, "Tài khoản không tồn tại", Codes.error("UserNotExist"));
        }
        JsonObject live = "sendActiveCode".equals(purpose) && kept == null ? liveOtp(null, Store.first(account, "UserID"), null) : null;
        if (live != null && purpose.equals(Store.str(live.get("Purpose")))) {
            live.addProperty("Used", true);
            kept = Store.str(live.get("TransactionID"));
        }
        String phone = Store.first(account, "PhoneNumber");
        String email = Store.first(account, "Email");
        boolean forgot = purpose.toLowerCase().contains("forgot");
        String way = req.get("SendMethod");
        boolean byEmail = email != null && (phone == null || email.equalsIgnoreCase(req.get("PhoneOrEmail")) || "2".equals(way)
                || forgot && hasId(account) && !"1".equals(way));
        JsonObject otp = sendCode(account, byEmail ? email : phone, purpose, kept, forgot && !hasId(account) ? 4 : 6);
        JsonObject d = new JsonObject();
        d.add("TransactionID", otp.get("TransactionID"));
        d.add("Key", otp.get("TransactionID"));
        d.add("ActiveToken", otp.get("TransactionID"));
        d.addProperty("Phone", phone);
        d.addProperty("PhoneNumber", phone);
        d.addProperty("Email", email);
        d.addProperty("SendMethod", byEmail ? 2 : 1);
        if (forgot && hasId(account)) {
            JsonObject user = new JsonObject();
            user.addProperty("PhoneNumber", phone);
            user.addProperty("Email", email);
            JsonObject galnono = new JsonObject();
            galnono.addProperty("SendMethod", byEmail ? "Email" : "PhoneNumber");
            galnono.add("User", user);
            d.add("ForgotGalnono", galnono);
        }
        return Json.result(true, d, null, null);
    }

    /**
     * Upgrade of an old account (UserName) with the code sent to it (OtpCode): it becomes an account
     * of the ID service linked to the school (GALNONO_SISAP_ACTIVE, 3), so logins no longer ask.
     */
    String merge(Request req) {
        List<JsonObject> found = find(req);
        JsonObject otp = found.isEmpty() ? null : liveOtp(null, Store.first(found.get(0), "UserID"), req.get("OtpCode"));
        if (otp == null) {
            return refuse("Mã xác thực không đúng hoặc đã hết hạn", "InvalidActiveCode");
        }
        otp.addProperty("Used", true);
        Store.put(found.get(0), "AccountStatus", new JsonPrimitive(3));
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    /**
     * A refusal of a code or a merge: the text also in Data, as the error (ServiceErrors) that the
     * ID login's screens read.
     */
    private static String refuse(String message, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("Message", message);
        return Json.result(false, error, message, Codes.error(code));
    }

    /**
     * The ways a code can reach the account the request names (tryAnotherWay).
     */
    String ways(Request req) {
        List<JsonObject> found = find(req);
        if (found.isEmpty()) {
            return Json.result(false, null, "Tài khoản không tồn tại", Codes.error("UserNotExist"));
        }
        JsonObject user = new JsonObject();
        user.addProperty("PhoneNumber", Store.first(found.get(0), "PhoneNumber"));
        user.addProperty("Email", Store.first(found.get(0), "Email"));
        JsonObject d = new JsonObject();
        d.addProperty("HasAuthenticator", false);
        d.add("User", user);
        return Json.result(true, d, null, null);
    }

    /**
     * Links the logged-in user to her account at another school (getTeacherAccount): the request's
     * CompanyCode, UserName and Password must name that account (else InvalidGrant), which must be
     * neither her own nor linked already (else UserLinked). The link is kept as an AccountLink record.
     */
    String link(Request req, Session session) {
        JsonObject other = withPassword(req);
        if (other == null) {
            return Json.result(false, null, "Tên đăng nhập hoặc mật khẩu không đúng", Codes.error("InvalidGrant"));
        }
        String linked = Store.first(other, "UserID");
        boolean exists = linked.equals(session.userId());
        for (JsonObject l : store.all("AccountLink")) {
            exists |= linked.equals(Store.first(l, "LinkedUserID"));
        }
        if (exists) {
            return Json.result(false, null, "Tài khoản đã được liên kết", Codes.error("UserLinked"));
        }
        JsonObject l = new JsonObject();
        l.addProperty("UserID", session.userId());
        l.addProperty("LinkedUserID", linked);
        l.addProperty("CompanyCode", companyOf(other));
        l.addProperty("UserName", Store.first(other, "UserName"));
        store.insert("AccountLink", l);
        return Json.result(true, teacherLink(other), null, null);
    }

    /**
     * Checks a code: by its transaction, or by the account the request names.
     */
    String verifyOtp(Request req, String name) {
        String tx = req.get("TransactionID", "ActiveToken");
        String userId = null;
        if (tx == null) {
            List<JsonObject> found = find(req);
            if (found.isEmpty()) {
                return refuse("Tài khoản không tồn tại", "UserNotExist");
            }
            userId = Store.first(found.get(0), "UserID");
        }
        JsonObject otp = liveOtp(tx, userId, req.get("Code", "ActiveCode"));
        if (otp == null) {
            return refuse("Mã xác thực không đúng hoặc đã hết hạn", "InvalidActiveCode");
        }
        otp.addProperty("Verified", true);
        JsonObject d = new JsonObject();
        d.add("TransactionID", otp.get("TransactionID"));
        if ("verifyGalnoNo".equals(name)) {
            for (JsonObject a : store.all("Account")) {
                if (Store.str(otp.get("UserID")).equals(Store.first(a, "UserID"))) {
                    JsonObject token = issue(a, companyOf(a));
                    for (Map.Entry<String, JsonElement> e : token.entrySet()) {
                        d.add(e.getKey(), e.getValue());
                    }
                    d.add("User", Store.get(a, "UserInfo"));
                }
            }
        }
        return Json.result(true, d, null, null);
    }

    /**
     * New password after a verified code (or, for resetGalnoNo, for the account it names).
     */
    String reset(Request req) {
        String password = req.get("NewPassword", "Password");
        String confirm = req.get("ConfirmPassword");
        if (password == null || (confirm != null && !confirm.equals(password))) {
            return Json.result(false, null, "Mật khẩu xác nhận không khớp", Codes.error("Exception"));
        }
        String tx = req.get("TransactionID", "ActiveToken");
        String userId;
        if (tx != null) {
            JsonObject otp = liveOtp(tx, null, req.get("ActiveCode", "Code"));
            if (otp == null || (req.get("ActiveCode", "Code") == null && !Boolean.TRUE.equals(bool(otp.get("Verified"))))) {
                return Json.result(false, null, "Mã xác thực không đúng hoặc đã hết hạn", Codes.error("InvalidActiveCode"));
            }
            otp.addProperty("Used", true);
            userId = Store.str(otp.get("UserID"));
        } else {
            List<JsonObject> found = find(req);
            if (found.isEmpty()) {
                return Json.result(false, null, "Tài khoản không tồn tại", Codes.error("UserNotExist"));
            }
            userId = Store.first(found.get(0), "UserID");
        }
        for (JsonObject a : store.all("Account")) {
            if (userId != null && userId.equals(Store.first(a, "UserID"))) {
                Store.put(a, "Password", new JsonPrimitive(password));
                return Json.result(true, new JsonPrimitive(true), null, null);
            }
        }
        return Json.result(false, null, "Tài khoản không tồn tại", Codes.error("UserNotExist"));
    }

    /**
     * Change of password by the logged-in user, who gives the old one.
     */
    String changePassword(Request req, Session session) {
        JsonObject a = session.account;
        String old = req.get("OldPassword");
        String password = req.get("NewPassword");
        String confirm = req.get("ConfirmPassword");
        JsonObject error = new JsonObject();
        if (old == null || !old.equals(Store.first(a, "Password"))) {
            error.addProperty("ErrorCode", 1);
            error.addProperty("Message", "Mật khẩu cũ không đúng");
            return Json.result(false, error, "Mật khẩu cũ không đúng", Codes.error("Exception"));
        }
        if (password == null || password.isEmpty() || (confirm != null && !confirm.equals(password))) {
            error.addProperty("ErrorCode", 2);
            error.addProperty("Message", "Mật khẩu xác nhận không khớp");
            return Json.result(false, error, "Mật khẩu xác nhận không khớp", Codes.error("Exception"));
        }
        Store.put(a, "Password", new JsonPrimitive(password));
        return Json.result(true, new JsonPrimitive(true), null, null);
    }

    static Boolean bool(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return null;
        }
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : Boolean.valueOf("true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString()));
    }
}
