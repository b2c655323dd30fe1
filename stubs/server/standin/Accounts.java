/*
 * Stand-in for the account hosts (user.accounts.example, user.service.example) and the device and
 * membership paths of the app's backend: device registration, accounts keyed by phone number with
 * SMS codes (the code it "sends" is printed on the console), WeChat and one-key login, tokens and
 * their refresh, profile, nickname, avatar, bind and change phone, WeChat bind, logout, revoke,
 * and each user's (or guest device's) VIP state, which nothing here ever turns on.
 */
package standin;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Accounts {

    static final class User {
        String userId;
        String nickname;
        String avatarUrl;
        String phoneNumber;
        String loginType;
        int accountStatus = 1;
        int wechatBindStatus;
        String wechatNickname;
    }

    static final class VipState {
        int vipType;
        long expireTime;
    }

    private final StandInServer server;
    private final Random random = new Random();
    private final AtomicInteger ids = new AtomicInteger(10000);
    private final Map<String, User> users = new ConcurrentHashMap<>();
    /** phone, WeChat code or one-key token → user id */
    private final Map<String, String> logins = new ConcurrentHashMap<>();
    /** sms code id → {phone, code} */
    private final Map<String, String[]> smsCodes = new ConcurrentHashMap<>();
    /** access or refresh token → user id */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** user id or device number → VIP state */
    private final Map<String, VipState> vip = new ConcurrentHashMap<>();
    private final Map<String, String> devices = new ConcurrentHashMap<>();
    /** How many token refreshes have been asked for (the tests check the app asks once). */
    final AtomicInteger refreshes = new AtomicInteger();

    Accounts(StandInServer server) {
        this.server = server;
        server.route("/api/v2/sms/code", this::smsCode);
        server.route("/api/v2/login/sms", call -> login(phoneOfCode(call), "sms"));
        // WeChat login codes are used once and stand for the user's openid; here the code itself
        // is the login key, so each new code makes a new account and only a reused code finds the
        // old one.
        server.route("/api/v2/login/wechat", call -> login("wechat:" + call.require("code"), "wechat"));
        // Aliyun's number authentication exchanges a one-key token for the phone number; here the
        // token itself is the key, so each fresh token makes a new user with no phone number.
        server.route("/api/v2/login/onekey", call -> login("onekey:" + call.require("token"), "onekey"));
        server.route("/api/v2/token/refresh", this::refresh);
        server.route("/api/user", call -> profile(user(call)));
        server.route("/api/logout", this::logout);
        server.route("/api/nickname", call -> {
            User user = user(call);
            user.nickname = call.require("nickname");
            return common(user);
        });
        server.route("/api/avatar", this::avatar);
        server.route("/api/bind/phone", this::bindPhone);
        // The code is only required, never exchanged with WeChat, so any code binds and the WeChat
        // nickname is made from the user id.
        server.route("/api/bind/wechat", call -> {
            User user = user(call);
            call.require("code");
            user.wechatBindStatus = 1;
            user.wechatNickname = "WeChat " + user.userId;
            return common(user);
        });
        server.route("/api/unbind/wechat", call -> {
            User user = user(call);
            user.wechatBindStatus = 0;
            user.wechatNickname = null;
            return common(user);
        });
        server.route("/api/auth/project/revoke", this::revoke);
        server.route("/api/device/info", this::registerDevice);
        server.route("/api/user/info", this::vipInfo);
    }

    private Object smsCode(StandInServer.Call call) throws StandInServer.ApiError {
        String phone = call.require("phone_number");
        if (!phone.matches("1\\d{10}")) throw new StandInServer.ApiError(2001, "phone number is not valid");
        // Nothing is sent by SMS: the code, zero-padded to six digits (42 gives 000042), is only
        // logged, and it stays valid until a matching login, bind or revoke uses it.
        String code = String.format("%06d", random.nextInt(1_000_000));
        String id = UUID.randomUUID().toString();
        smsCodes.put(id, new String[]{phone, code});
        StandInServer.log("SMS code for " + phone + ": " + code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("sms_code_id", id);
        return data;
    }

    /** The phone the SMS code was sent to, once the code matches; the code is used up. */
    private String phoneOfCode(StandInServer.Call call) throws StandInServer.ApiError {
        String id = call.require("sms_code_id");
        String code = call.require("sms_code");
        String[] sent = smsCodes.get(id);
        if (sent == null || !sent[1].equals(code)) throw new StandInServer.ApiError(2002, "sms code is wrong");
        smsCodes.remove(id);
        return sent[0];
    }

    private Object login(String key, String type) {
        String userId = logins.computeIfAbsent(key, k -> {
            User user = new User();
            user.userId = String.valueOf(ids.incrementAndGet());
            user.loginType = type;
            if (type.equals("sms")) {
                user.phoneNumber = k;
                user.nickname = "用户" + k.substring(k.length() - 4);
            } else {
                user.nickname = "用户" + user.userId;
            }
            users.put(user.userId, user);
            return user.userId;
        });
        return token(userId);
    }

    private Map<String, Object> token(String userId) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, userId);
        tokens.put(refresh, userId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", access);
        data.put("token_type", "Bearer");
        data.put("refresh_token", refresh);
        data.put("expires_in", 7200);
        return data;
    }

    private Object refresh(StandInServer.Call call) throws StandInServer.ApiError {
        refreshes.incrementAndGet();
        String old = bearer(call);
        String userId = old == null ? null : tokens.remove(old);
        if (userId == null || !users.containsKey(userId)) throw new StandInServer.ApiError(401, 401, "token is not valid");
        return token(userId);
    }

    private static String bearer(StandInServer.Call call) {
        String header = call.header("Authorization");
        if (header == null) return null;
        int space = header.indexOf(' ');
        return space < 0 ? header : header.substring(space + 1).trim();
    }

    /** The signed-in user: accountId of the request, or its bearer token; HTTP 401 otherwise. */
    User user(StandInServer.Call call) throws StandInServer.ApiError {
        User user = optionalUser(call);
        if (user == null) throw new StandInServer.ApiError(401, 401, "not logged in");
        return user;
    }

    User optionalUser(StandInServer.Call call) {
        String id = call.param("accountId");
        if (id == null || id.isEmpty()) {
            String token = bearer(call);
            id = token == null ? null : tokens.get(token);
        }
        return id == null ? null : users.get(id);
    }

    /** Whom a request is for: the signed-in user, else the guest's device number, else "guest". */
    String owner(StandInServer.Call call) {
        User user = optionalUser(call);
        if (user != null) return user.userId;
        String device = call.param("device_no");
        return device != null && !device.isEmpty() ? "device:" + device : "guest";
    }

    private static Map<String, Object> profile(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.userId);
        data.put("nickname", user.nickname);
        data.put("avatar_url", user.avatarUrl);
        data.put("phone_number", user.phoneNumber);
        data.put("login_type", user.loginType);
        data.put("account_status", user.accountStatus);
        data.put("wechat_bind_status", user.wechatBindStatus);
        data.put("wechat_nickname", user.wechatNickname);
        return data;
    }

    private static Map<String, Object> common(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("code", 1);
        data.put("nickname", user.nickname);
        return data;
    }

    private Object logout(StandInServer.Call call) throws StandInServer.ApiError {
        User user = user(call);
        tokens.values().removeIf(id -> id.equals(user.userId));
        return common(user);
    }

    private Object avatar(StandInServer.Call call) throws Exception {
        User user = user(call);
        StandInServer.Part part = call.parts.values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
        if (part == null) throw new StandInServer.ApiError(1001, "missing file");
        String key = "avatar-" + user.userId + "-" + System.currentTimeMillis() + ".jpg";
        File file = server.cloud.uploadFile(key);
        Files.write(file.toPath(), part.data);
        user.avatarUrl = call.baseUrl() + "/files/" + key;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avatar_url", user.avatarUrl);
        return data;
    }

    private Object bindPhone(StandInServer.Call call) throws StandInServer.ApiError {
        User user = user(call);
        String phone = phoneOfCode(call);
        String holder = logins.get(phone);
        if (holder != null && !holder.equals(user.userId)) throw new StandInServer.ApiError(2003, "phone number is bound to another account");
        if (user.phoneNumber != null) logins.remove(user.phoneNumber);
        user.phoneNumber = phone;
        logins.put(phone, user.userId);
        return common(user);
    }

    private Object revoke(StandInServer.Call call) throws StandInServer.ApiError {
        User user = user(call);
        String phone = phoneOfCode(call);
        if (!phone.equals(user.phoneNumber)) throw new StandInServer.ApiError(2004, "phone number does not match the account");
        users.remove(user.userId);
        logins.values().removeIf(id -> id.equals(user.userId));
        tokens.values().removeIf(id -> id.equals(user.userId));
        vip.remove(user.userId);
        Map<String, Object> data = common(user);
        StandInServer.log("account " + user.userId + " revoked (" + call.param("reason") + ")");
        return data;
    }

    /** A device number per device (the cid header the app sends), kept while the server runs. */
    private Object registerDevice(StandInServer.Call call) {
        String cid = call.header("cid");
        String key = cid != null ? cid : "device-" + ids.incrementAndGet();
        String deviceNo = devices.computeIfAbsent(key, k -> "D" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("device_no", deviceNo);
        return data;
    }

    private Object vipInfo(StandInServer.Call call) {
        VipState state = vip.getOrDefault(owner(call), new VipState());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("vip_type", state.vipType);
        data.put("expire_time", state.expireTime);
        return data;
    }
}
