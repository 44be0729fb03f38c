/*
 * Small static helpers for arithmetic, list building and string assembly. Java string
 * concatenation turns any null argument into the text "null" instead of throwing. Helpers that
 * take a StringBuilder append to the caller's builder in place and return its whole contents,
 * including anything already in it.
 */
package app.text;

import android.net.Uri;
import android.util.Log;

import app.layout.geometry.Area;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

// Shared helpers for building strings and log messages.
public class StringHelper {
    /**
     * Subtracts shift from value, multiplies by scale, then adds offset; for example
     * (5 - 2) * 3 + 1 gives 10. No clamping is done.
     */
    public static float mapValue(float value, float shift, float scale, float offset) {
        return (value - shift) * scale + offset;
    }

    /**
     * Adds item to the list and returns a fresh object built from source, so the added
     * item and the returned one are separate objects.
     */
    public static Area addAndCopy(ArrayList list, Area item, Area source)
    { list.add(item); return new Area(source); }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Whatever makeUrl returns is appended after the existing builder text.
     */
    public static String appendUrl(String text, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(text));
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * getPositionDescription reports where the parser currently is, so the text depends on how far
     * parsing has advanced when this is called.
     */
    public static String appendPosition(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    /**
     * These builder helpers return the open builder rather than a String, so the caller can keep
     * appending.
     */
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder newBuilderWithTwoInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderWithText(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static void logError(String message, Throwable th, String tag) {
        // The message and the throwable's toString are joined with no separator, and no stack
        // trace is passed to Log.e.
        Log.e(tag, message + th);
    }

    public static String appendRecyclerLabel(RecyclerView recyclerView, StringBuilder sb) {
        // the label RecyclerView puts in its own error messages, built from its public getters
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The only appending helper here that returns nothing. The caller reads the result from sb.
     */
    public static void appendCharBetween(StringBuilder sb, String str, char c, String str2) {
        sb.append(str);
        sb.append(c);
        sb.append(str2);
    }

    /**
     * The simple name is appended twice, so for String with arguments "->" and "" the added text
     * is "String->String".
     */
    public static String appendClassNames(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatIntText(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatTwoInts(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * The fragment is added through its toString().
     */
    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }
}
