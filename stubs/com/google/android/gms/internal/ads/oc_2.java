// Stands in for Mobile Ads' offline-signal message: named fields, written out as text.
package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Collects message fields by name in a sorted map; e() encodes them as the map's UTF-8 text,
 * ordered by field name.
 */
public class oc_2 {
    public final Map<String, Object> fields = new TreeMap<>();

    public static a91 D() {
        return new a91();
    }

    public byte[] e() {
        return fields.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static void L(oc_2 m, Object v) { m.fields.put("entries", v); }
    public static void v(oc_2 m, int v) { m.fields.put("airplane", v); }
    public static void w(oc_2 m, int v) { m.fields.put("network", v); }
    public static void J(oc_2 m, long v) { m.fields.put("count", v); }
    public static void K(oc_2 m, long v) { m.fields.put("lastRequest", v); }
    public static void N(oc_2 m, int v) { m.fields.put("requests", v); }
    public static void O(oc_2 m, Object v) { m.fields.put("adInfo", v); }
    public static void M(oc_2 m, Object v) { m.fields.put("format", v); }
    public static void x(oc_2 m, int v) { m.fields.put("source", v); }
    public static void V(oc_2 m, int v) { m.fields.put("flag", v); }
    public static void P(oc_2 m, long v) { m.fields.put("lastSignal", v); }
    public static void I(oc_2 m, long v) { m.fields.put("time", v); }
    public static void W(oc_2 m, int v) { m.fields.put("wifi", v); }
}
