// Stand-in for the app's backend: accounts, SMS codes, passwords and login tokens, kept in memory.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Accounts by phone number. An SMS code (6 digits, valid for 10 minutes, used once) proves the
 * phone and gives a token; a password, once set, allows login by phone and password. Tokens are
 * random strings, each belonging to one account, and stay valid while the server runs.
 */
class Accounts {

    private static final long CODE_MINUTES = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** One account. The VIP state is kept here; Orders changes it. */
    static class Account {
        final String userid;
        String mobile;
        String passwordHash;
        /** 0 none, 1 until vipUntil, 2 permanent. */
        int vip;
        LocalDateTime vipUntil;

        Account(String userid, String mobile) {
            this.userid = userid;
            this.mobile = mobile;
        }

        /** The VIP level in force now: a lapsed membership counts as 0. */
        synchronized int vipNow() {
            if (vip == 1 && (vipUntil == null || vipUntil.isBefore(LocalDateTime.now()))) {
                return 0;
            }
            return vip;
        }
    }

    private static class SmsCode {
        final String code;
        final LocalDateTime expires;

        SmsCode(String code, LocalDateTime expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private int nextUserid = 100001;

    /** The account of the token, or null for an unknown or empty token. */
    synchronized Account byToken(String token) {
        return token == null || token.isEmpty() ? null : byToken.get(token);
    }

    synchronized JsonObject sendSms(String mobile) {
        if (!isMobile(mobile)) {
            return StubServer.reply(StubServer.FAILED, "请输入正确的手机号", null);
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(mobile, new SmsCode(code, LocalDateTime.now().plusMinutes(CODE_MINUTES)));
        SmsGateway.send(mobile, code);
        return StubServer.reply(StubServer.OK, "验证码已发送", null);
    }

    /** Checks the code of the phone; a new phone gets an account. Answers the account with a new token. */
    synchronized JsonObject checkSms(String mobile, String code) {
        if (!isMobile(mobile)) {
            return StubServer.reply(StubServer.FAILED, "请输入正确的手机号", null);
        }
        if (!useCode(mobile, code)) {
            return StubServer.reply(StubServer.FAILED, "验证码错误或已过期", null);
        }
        Account account = byMobile.get(mobile);
        if (account == null) {
            account = new Account(String.valueOf(nextUserid++), mobile);
            byMobile.put(mobile, account);
        }
        return StubServer.reply(StubServer.OK, "验证成功", userInfo(account, newToken(account)));
    }

    synchronized JsonObject mobileLogin(String mobile, String password) {
        Account account = mobile == null ? null : byMobile.get(mobile);
        if (account == null || account.passwordHash == null || password == null
                || !account.passwordHash.equals(hash(password))) {
            return StubServer.reply(StubServer.FAILED, "手机号或密码错误", null);
        }
        return StubServer.reply(StubServer.OK, "登录成功", userInfo(account, newToken(account)));
    }

    /**
     * Sets the password. The app sends its two flows in different orders (model/api ApiSource.setPwd):
     * reset by SMS (token, new, confirm, "") and change (token, old, new, confirm), so an empty
     * fourth field means a reset, else the first password field is the old password and must match.
     */
    synchronized JsonObject setPwd(Account account, String token, String password, String passwordConfirm, String oldPassword) {
        String newPassword;
        String confirm;
        if (oldPassword == null || oldPassword.isEmpty()) {
            newPassword = password;
            confirm = passwordConfirm;
        } else {
            if (account.passwordHash == null || !account.passwordHash.equals(hash(password))) {
                return StubServer.reply(StubServer.FAILED, "原密码错误", null);
            }
            newPassword = passwordConfirm;
            confirm = oldPassword;
        }
        if (newPassword == null || newPassword.length() < 8 || newPassword.length() > 12) {
            return StubServer.reply(StubServer.FAILED, "密码为8-12位", null);
        }
        if (!newPassword.equals(confirm)) {
            return StubServer.reply(StubServer.FAILED, "两次输入的密码不一致", null);
        }
        account.passwordHash = hash(newPassword);
        return StubServer.reply(StubServer.OK, "密码设置成功", userInfo(account, token));
    }

    /** Moves the account of the token to the new phone, proven by the code sent to that phone. */
    synchronized JsonObject setMobile(Account account, String token, String mobile, String code, String oldMobile) {
        if (!isMobile(mobile)) {
            return StubServer.reply(StubServer.FAILED, "请输入正确的手机号", null);
        }
        if (oldMobile != null && !oldMobile.isEmpty() && !oldMobile.equals(account.mobile)) {
            return StubServer.reply(StubServer.FAILED, "原手机号不正确", null);
        }
        if (mobile.equals(account.mobile)) {
            return StubServer.reply(StubServer.FAILED, "新手机号与原手机号相同", null);
        }
        if (byMobile.containsKey(mobile)) {
            return StubServer.reply(StubServer.FAILED, "该手机号已被其他账号绑定", null);
        }
        if (!useCode(mobile, code)) {
            return StubServer.reply(StubServer.FAILED, "验证码错误或已过期", null);
        }
        byMobile.remove(account.mobile);
        account.mobile = mobile;
        byMobile.put(mobile, account);
        return StubServer.reply(StubServer.OK, "手机号修改成功", userInfo(account, token));
    }

    /** WeChat sign-in needs WeChat's own service to check the code, which this machine does not have. */
    JsonObject wxChatLogin() {
        return StubServer.reply(StubServer.NOT_AVAILABLE, "此环境不提供微信登录，请使用手机号登录", null);
    }

    JsonObject bindWx() {
        return StubServer.reply(StubServer.NOT_AVAILABLE, "此环境不提供微信绑定", null);
    }

    private boolean useCode(String mobile, String code) {
        SmsCode sent = codes.get(mobile);
        if (sent == null || code == null || sent.expires.isBefore(LocalDateTime.now()) || !sent.code.equals(code.trim())) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    private String newToken(Account account) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        byToken.put(token.toString(), account);
        return token.toString();
    }

    /** UserInfoEntity: token, mobile, userid, password (1 when one is set). */
    private static JsonObject userInfo(Account account, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.addProperty("mobile", account.mobile);
        user.addProperty("userid", account.userid);
        user.addProperty("password", account.passwordHash == null ? 0 : 1);
        return user;
    }

    static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    private static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) {
            s.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return s.toString();
    }
}
