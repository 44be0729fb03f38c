package lib.version;

/**
 * Compares dotted version names ("2.0.1").
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    /**
     * Negative when v1 is older than v2, 0 when equal, positive when newer. Parts compare as
     * numbers ("2.10" is newer than "2.9"); a missing or non-numeric part counts as 0.
     */
    public static int compare(String v1, String v2) {
        // A null version has no parts, so it compares equal to "0" and to "".
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Long.compare(part(a, i), part(b, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Only the leading digits count: "1-beta" gives 1 and "rc2" gives 0. A digit run too long
        // for a long throws NumberFormatException.
        String digits = parts[i].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
