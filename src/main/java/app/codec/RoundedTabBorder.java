/*
 * Paints a four-pixel-thick frame with stepped, shaded corners around a component, using one
 * shared instance handed out by getInstance. paintBorder shrinks the width and height by one so
 * that x + width and y + height name the last column and row. It then runs five helpers in a fixed
 * order: straight edges, corner diagonals, diagonal corner pixels, smoothing pixels, and last the
 * outermost corner pixels. The helpers keep no state of their own, and paintBorder restores the
 * caller's color, so the single instance can serve any number of components.
 */
package app.codec;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.border.LineBorder;

public class RoundedTabBorder extends LineBorder {

    // Transparent color for the outermost corner pixels
    private static final Color transparent = new Color(0xFF, 0xFF, 0xFF, 0);

    // Colors for various parts of the border (orange/peach tones)
    private static final Color orangeBorder = new Color(0xFAB96D);
    private static final Color peach = new Color(0xFAC17E);
    private static final Color peachBright = new Color(0xFCD09E);
    private static final Color paleOrange = new Color(0xFDE8CE);
    private static final Color midOrange = new Color(0xFBC381);
    private static final Color orangeLight = new Color(0xFCD09D);
    private static final Color cream = new Color(0xFDE3C4);
    private static final Color ivory = new Color(0xFEF5EA);
    private static final Color palePeach = new Color(0xFCDDB7);
    private static final Color softWhite = new Color(0xFEEDDA);
    private static final Color nearWhite = new Color(0xFFFCF8);
    private static final Color faintWhite = new Color(0xFFF9F3);

    // Arrays for gradient colors used in the border drawing
    private static final Color[] outerColors = new Color[] {
            orangeBorder, peach, peachBright, paleOrange
    };
    /**
     * drawCornerPixels reads only indices 0 to 2, so index 0 lands nearest the inside of each
     * corner and index 2 one step in from the outer corner.
     */
    private static final Color[] innerColors = new Color[] {
            midOrange, palePeach, faintWhite, transparent
    };
    /**
     * Index 0 colors the inner diagonal of each corner, and index 1 the diagonal one step further
     * out.
     */
    private static final Color[] cornerColors = new Color[] {
            orangeLight, softWhite
    };

    // Singleton instance
    private static final RoundedTabBorder instance = new RoundedTabBorder();

    // Private constructor to enforce singleton pattern
    private RoundedTabBorder() {
        // The thickness of 4 also sets the inherited insets, one per side, and drawEdges loops
        // over it; every helper's fixed offsets assume this value of 4.
        super(transparent, 4, true); // Border thickness 4 and rounded corners
    }

    // Returns the singleton instance of RoundedTabBorder
    public static RoundedTabBorder getInstance() {
        return instance;
    }

    @Override
    public void paintBorder(Component component, Graphics graphics, int x, int y, int width, int height) {
        Color originalColor = graphics.getColor(); // Preserve the original graphics color

        // After this, x + width is the rightmost column inside the area: for x 0 and width 100,
        // the right edge is drawn at column 99, not at 100, which lies outside.
        width--;  // Adjust width and height to account for 0-indexing
        height--;

        // In the top-left corner the 4 by 4 block is split so that each of its 16 pixels is set by
        // exactly one helper, and the straight edges start at offset 4, just past that block.
        drawEdges(graphics, x, y, width, height);
        drawCornerDiagonals(graphics, x, y, width, height);
        drawCornerPixels(graphics, x, y, width, height);
        drawSmoothingPixels(graphics, x, y, width, height);
        // Runs last, so no later step paints over these corner positions.
        clearOuterCornerPixels(graphics, x, y, width, height);

        graphics.setColor(originalColor); // Restore the original graphics color
    }

    private void drawEdges(Graphics graphics, int x, int y, int width, int height) {
        int i;

        // Draw the four straight edges, one line per thickness step, moving outward
        for (i = 0; i < thickness; i++) {
            // Step i sits 3 - i pixels in from the outer boundary, so outerColors[0] is the
            // innermost line at offset 3 and outerColors[3] the outermost at offset 0. outerColors
            // needs at least thickness entries, or this index fails.
            graphics.setColor(outerColors[i]);
            // Lines span from offset 4 to width - 4, leaving each corner's 4 by 4 block to the
            // other helpers.
            graphics.drawLine(x + 4, y + 3 - i, x + width - 4, y + 3 - i);
            graphics.drawLine(x + 4, y + height - 3 + i, x + width - 4, y + height - 3 + i);
            graphics.drawLine(x + 3 - i, y + 4, x + 3 - i, y + height - 4);
            graphics.drawLine(x + width - 3 + i, y + 4, x + width - 3 + i, y + height - 4);
        }
    }

    private void drawCornerDiagonals(Graphics graphics, int x, int y, int width, int height) {
        int i;

        // Draw short diagonal segments across each of the four corners
        for (i = 0; i < 2; i++) {
            graphics.setColor(cornerColors[i]);
            // For i 0 this joins (x+2, y+3) and (x+3, y+2); for i 1 it moves one step outward to
            // (x+1, y+2) and (x+2, y+1).
            graphics.drawLine(x + 2 - i, y + 3 - i, x + 3 - i, y + 2 - i);
            graphics.drawLine(x + width - 3 + i, y + 2 - i, x + width - 2 + i, y + 3 - i);
            graphics.drawLine(x + 2 - i, y + height - 3 + i, x + 3 - i, y + height - 2 + i);
            graphics.drawLine(x + width - 3 + i, y + height - 2 + i, x + width - 2 + i, y + height - 3 + i);
        }
    }

    private void drawCornerPixels(Graphics graphics, int x, int y, int width, int height) {
        int i;

        // Draw single corner pixels, stepping outward along each corner's diagonal
        for (i = 0; i < 3; i++) {
            graphics.setColor(innerColors[i]);
            // Each call draws one pixel because the start and end points match; for i 0, 1 and 2
            // the top-left pixels are (x+3, y+3), (x+2, y+2) and (x+1, y+1).
            graphics.drawLine(x + 3 - i, y + 3 - i, x + 3 - i, y + 3 - i);
            graphics.drawLine(x + width - 3 + i, y + 3 - i, x + width - 3 + i, y + 3 - i);
            graphics.drawLine(x + 3 - i, y + height - 3 + i, x + 3 - i, y + height - 3 + i);
            graphics.drawLine(x + width - 3 + i, y + height - 3 + i, x + width - 3 + i, y + height - 3 + i);
        }
    }

    private void clearOuterCornerPixels(Graphics graphics, int x, int y, int width, int height) {
        // Clear the outermost corner pixels
        graphics.setColor(transparent);
        // The top-left corner gets (x, y) and (x+1, y) here and (x, y+1) on the next line, the
        // three pixels outside the rounded outline; the other corners mirror this.
        graphics.drawLine(x, y, x + 1, y);
        graphics.drawLine(x, y + 1, x, y + 1);
        graphics.drawLine(x + width - 1, y, x + width, y);
        graphics.drawLine(x + width, y + 1, x + width, y + 1);
        graphics.drawLine(x, y + height - 1, x + 1, y + height - 1);
        graphics.drawLine(x, y + height, x, y + height);
        graphics.drawLine(x + width - 1, y + height, x + width, y + height);
        graphics.drawLine(x + width, y + height - 1, x + width, y + height - 1);
    }

    private void drawSmoothingPixels(Graphics graphics, int x, int y, int width, int height) {
        // Smoothing pixels next to the corner curves
        graphics.setColor(cream);
        // Fills (x+3, y+1) and (x+1, y+3), the pixels beside the ends of the outer corner
        // diagonal, and the mirrored positions in the other corners.
        graphics.drawLine(x + 3, y + 1, x + 3, y + 1);
        graphics.drawLine(x + 1, y + 3, x + 1, y + 3);
        graphics.drawLine(x + 1, y + height - 3, x + 1, y + height - 3);
        graphics.drawLine(x + 3, y + height - 1, x + 3, y + height - 1);
        graphics.drawLine(x + width - 1, y + 3, x + width - 1, y + 3);
        graphics.drawLine(x + width - 3, y + 1, x + width - 3, y + 1);
        graphics.drawLine(x + width - 1, y + height - 3, x + width - 1, y + height - 3);
        graphics.drawLine(x + width - 3, y + height - 1, x + width - 3, y + height - 1);

        graphics.setColor(ivory);
        // Sits on the outer row and column at offset 3, just before the straight edges begin at
        // offset 4.
        graphics.drawLine(x + 3, y, x + 3, y);
        graphics.drawLine(x, y + 3, x, y + 3);
        graphics.drawLine(x, y + height - 3, x, y + height - 3);
        graphics.drawLine(x + 3, y + height, x + 3, y + height);
        graphics.drawLine(x + width, y + 3, x + width, y + 3);
        graphics.drawLine(x + width - 3, y, x + width - 3, y);
        graphics.drawLine(x + width, y + height - 3, x + width, y + height - 3);
        graphics.drawLine(x + width - 3, y + height, x + width - 3, y + height);

        graphics.setColor(nearWhite);
        // Offset 2 on the outer row and column, between the corner pixels at offsets 0 and 1 and
        // the offset-3 pixel drawn above.
        graphics.drawLine(x + 2, y, x + 2, y);
        graphics.drawLine(x, y + 2, x, y + 2);
        graphics.drawLine(x, y + height - 2, x, y + height - 2);
        graphics.drawLine(x + 2, y + height, x + 2, y + height);
        graphics.drawLine(x + width, y + 2, x + width, y + 2);
        graphics.drawLine(x + width - 2, y, x + width - 2, y);
        graphics.drawLine(x + width, y + height - 2, x + width, y + height - 2);
        graphics.drawLine(x + width - 2, y + height, x + width - 2, y + height);
    }
}
