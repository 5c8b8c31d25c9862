// Stand-in for the SMS gateway of the app's backend: instead of texting a phone it logs the
// message (System.out) and keeps the last code per phone, which a test reads through
// StubServer.lastSmsCode.
package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SmsGateway {

    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    private SmsGateway() {
    }

    static void send(String phone, String code) {
        LAST_CODES.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    static String lastCode(String phone) {
        return LAST_CODES.get(phone);
    }
}
