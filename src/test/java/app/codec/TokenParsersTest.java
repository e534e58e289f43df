package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

// The marker and the token separator are hidden texts, so both are empty: the whole caption
// is the value and it reads as one token. The parsers read its first marker and stop when they
// look for the second.
class TokenParsersTest {

    @Test
    void tokenParserReadsFirstMarkerThenStops() {
        TokenParser parser = new TokenParser();
        parser.caption = "S7B0U0";
        assertThrows(TokenException.class, parser::prepareLinks);
        assertEquals('7', parser.primaryChar);
        assertNull(parser.escapeEnabled);
    }

    @Test
    void tokenStateParserReadsFirstMarkerThenStops() {
        TokenStateParser parser = new TokenStateParser();
        parser.caption = "S2L1X1";
        assertThrows(TokenParseException.class, parser::prepareLinks);
        assertEquals('2', parser.primaryChar);
        assertNull(parser.secondaryChar);
    }

    @Test
    void missingCaptionOrWrongOrShortFirstMarkerIsRefused() {
        assertThrows(IllegalStateException.class, new TokenParser()::prepareLinks);
        assertThrows(IllegalStateException.class, new TokenStateParser()::prepareLinks);
        TokenParser parser = new TokenParser();
        parser.caption = "B0";
        assertThrows(TokenException.class, parser::prepareLinks);
        TokenStateParser stateParser = new TokenStateParser();
        stateParser.caption = "S";
        assertThrows(TokenParseException.class, stateParser::prepareLinks);
        assertNull(parser.primaryChar);
        assertNull(stateParser.primaryChar);
    }
}
