/*
 * Checks that RadioFocusListener ties a radio button's selection to the border of a target panel
 * and selects the button on a mouse release, and that the shared RoundedTabBorder paints its inner
 * edge. The button shares a ButtonGroup with another, so selecting the other deselects it and both
 * border states are reached.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

class RadioFocusListenerTest extends WizardFixture {

    @Test
    void selectionBordersTheTargetAndAReleaseSelects() {
        JRadioButton button = new JRadioButton();
        JRadioButton other = new JRadioButton();
        ButtonGroup group = new ButtonGroup();
        group.add(button);
        group.add(other);
        JPanel target = new JPanel();
        RadioFocusListener listener = new RadioFocusListener(button, target);
        // The icon label is made for the same button, and its preferred size is recorded to check
        // that the border changes do not resize it.
        JLabel label = show(SettingsStep.class).createIconLabel(null, button);
        Dimension size = label.getPreferredSize();

        button.setSelected(true);
        assertSame(RoundedTabBorder.getInstance(), target.getBorder());
        assertEquals(size, label.getPreferredSize());
        other.setSelected(true);
        // Once deselected, the target gets a different border with 4-pixel insets on each side.
        assertEquals(new Insets(4, 4, 4, 4), target.getBorder().getBorderInsets(target));
        assertTrue(target.getBorder() != RoundedTabBorder.getInstance());

        // A single-click release at (5, 5) on the target, with no popup trigger, selects the
        // button again and brings back the rounded border.
        listener.mouseReleased(new MouseEvent(target, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
        assertTrue(button.isSelected());
        assertSame(RoundedTabBorder.getInstance(), target.getBorder());

        // The innermost edge line, 3 pixels in, is drawn in the border's strongest orange.
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        RoundedTabBorder.getInstance().paintBorder(target, image.getGraphics(), 0, 0, 20, 20);
        // The mask drops the alpha byte so only RGB is compared; (10, 3) lies mid-width, three
        // pixels below the top edge.
        assertEquals(0xFAB96D, image.getRGB(10, 3) & 0xFFFFFF);
    }
}
