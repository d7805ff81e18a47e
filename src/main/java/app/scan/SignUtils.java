/*
 * Builds a request signature. The fields are copied into a key-ordered map and joined as text, and
 * the UTF-8 bytes of that text are hashed to a lowercase hex string.
 */
package app.scan;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the MD5 hex of its fields sorted by key, joined as "k=v&k=v".
 */
public class SignUtils {
    public static String sign(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        // TreeMap orders the keys by case-sensitive String order, whatever the caller's map order;
        // {b=2, a=1} gives "a=1&b=2". A null key throws, and a null value is written as "null".
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros and prints a negative byte as unsigned, so each byte
                // gives exactly two characters and the result is 32 characters long.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
