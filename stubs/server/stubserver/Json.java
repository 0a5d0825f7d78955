/*
 * A JSON object for the stand-in servers' replies, built in key order: obj("a", 1, "b", "x").
 */
package stubserver;

import java.util.LinkedHashMap;

final class Json extends LinkedHashMap<String, Object> {
    static Json obj(Object... keysAndValues) {
        Json json = new Json();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return json;
    }

    /** Yuan text ("12.5") to cents; null when it is not an amount. */
    static Integer cents(String yuan) {
        try {
            return new java.math.BigDecimal(yuan.trim()).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
