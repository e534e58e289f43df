/*
 * Holds two strings compared by value, given directly or taken as the first two
 * whitespace-separated words of a text.
 */
package app.codec;

import java.util.Objects;
import java.util.StringTokenizer;

/** Two tokens, such as a name and a version; read from text they are its first two words. */
public class TokenPair {

    private final String first;
    private final String second;

    public TokenPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public TokenPair(String text) {
        StringTokenizer tokens = new StringTokenizer(text);
        // A missing word leaves its field null and words after the second are dropped: "a" gives
        // (a, null), "a b c" gives (a, b).
        this.first = tokens.hasMoreTokens() ? tokens.nextToken() : null;
        this.second = tokens.hasMoreTokens() ? tokens.nextToken() : null;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two null parts match.
        return other instanceof TokenPair && Objects.equals(first, ((TokenPair) other).first)
                && Objects.equals(second, ((TokenPair) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // A null part prints as null.
        return first + " " + second;
    }
}
