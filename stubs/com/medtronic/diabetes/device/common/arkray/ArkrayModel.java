package com.medtronic.diabetes.device.common.arkray;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the device library's table of meter model codes: it answers over the codes it is
 * given with setCodes, and knows none before.
 */
public final class ArkrayModel {
    private static final Set<String> codes = new LinkedHashSet<>();

    private ArkrayModel() {
    }

    public static synchronized void setCodes(Collection<String> given) {
        codes.clear();
        codes.addAll(given);
    }

    public static synchronized boolean hasCode(String code) {
        return codes.contains(code);
    }

    public static synchronized String describeKeys() {
        return codes.toString();
    }
}
