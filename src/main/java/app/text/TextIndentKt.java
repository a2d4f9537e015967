/*
 * Strips common indentation or a margin prefix from multi-line text. Both methods split the input
 * into lines and drop the first and last line when they are blank. They transform the remaining
 * lines one by one and join them with newlines into a builder sized to the input, which the output
 * never exceeds. stripIndent removes the smallest leading-whitespace width found among non-blank
 * lines, and stripMargin removes leading whitespace followed by a pipe character.
 */
package app.text;

import bridge.StringsBase;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import collections.CollectionOps;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndentKt extends StringsBase {
    public static String stripIndent(String str) {
        List lines = StringsKt.lines(str);
        Iterable iterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : iterable) {
            if (!StringsKt.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        // Each non-blank line contributes the count of whitespace characters before its first
        // non-whitespace character.
        ArrayList indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator iterator = nonBlankLines.iterator();
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // the counter is reset here and reused below as the line index
            i = 0;
            if (!hasNext) {
                break;
            }
            String line = (String) iterator.next();
            int length = line.length();
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(i))) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = line.length();
            }
            indents.add(Integer.valueOf(i));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer minIndent = (Integer) smallest;
        // With no non-blank lines the indent is 0, so the lines stay as they are. Example: the
        // lines "", "    a", "      b", "" give indents 4 and 6, so the indent is 4 and the result
        // is "a" and "  b" joined by a newline.
        int indent = minIndent != null ? minIndent.intValue() : 0;
        int length = str.length();
        lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList list = new ArrayList<>();
        for (Object item : iterable) {
            int next = i + 1;
            // This is reachable only if the int line index wraps past Integer.MAX_VALUE and turns
            // negative.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            String trimmed;
            // blank first and last lines are dropped
            if (i != 0 && i != lastIndex || !StringsKt.isBlank(line)) {
                // Blank lines inside the text are kept. A line shorter than the indent becomes
                // empty through drop instead of failing.
                trimmed = StringsKt.drop(line, indent);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                list.add(trimmed);
            }
            i = next;
        }
        StringBuilder stringBuilder = new StringBuilder(length);
        CollectionOps.joinTo(list, stringBuilder, "\n", 124);
        return stringBuilder.toString();
    }

    public static String stripMargin(String str) {
        String prefix = "|";
        if (StringsKt.isBlank(prefix)) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        List lines = StringsKt.lines(str);
        int length = str.length();
        lines.size();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        Iterable iterable = (Iterable) lines;
        ArrayList list = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        int index = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String result = null;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // blank first and last lines are dropped
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
                int lineLength = line.length();
                int start = 0;
                // Scans for the first non-whitespace character. start becomes -1 when the line is
                // all whitespace, and such a line is then kept unchanged.
                while (true) {
                    if (start >= lineLength) {
                        start = -1;
                        break;
                    }
                    if (!CharsKt.isWhitespace(line.charAt(start))) {
                        break;
                    }
                    start++;
                }
                if (start != -1 && line.startsWith(prefix, start)) {
                    // Skips the whitespace and the one-character prefix; for "  |foo", start is 2
                    // and the result is "foo".
                    result = line.substring(start + 1);
                }
                if (result == null) {
                    // A line without the prefix after its leading whitespace, such as "  bar",
                    // passes through with that whitespace intact.
                    result = line;
                }
            }
            if (result != null) {
                list.add(result);
            }
            index = next;
        }
        StringBuilder stringBuilder = new StringBuilder(length);
        CollectionOps.joinTo(list, stringBuilder, "\n", 124);
        return stringBuilder.toString();
    }
}
