package app.codec;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

/**
 * Listener that manages the look and the focus of a radio button.
 * It sets the border of the associated component to match the selection and gives the button
 * the focus when the user releases the mouse button over the watched area.
 */
public class RadioFocusListener extends MouseAdapter implements ItemListener {
    
    private final JRadioButton radioButton;
    private final JComponent target;
    // Empty border applied when the button is no longer selected
    private final Border emptyBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4); 

    public RadioFocusListener(JRadioButton rb, JComponent target) {
        this.radioButton = rb;
        this.target = target;
        // Only the item side is wired here; mouseReleased runs only after the caller adds this
        // object as a mouse listener to some component.
        rb.addItemListener(this);
    }

    /**
     * Handles the mouse click.
     * Selects the radio button and requests the focus for it (grabFocus).
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        // If the button is already selected, no ItemEvent fires, so the border stays as it is.
        radioButton.setSelected(true);
        // Moves the keyboard focus to this button, so the arrow keys can be used
        radioButton.grabFocus();
    }
    
    /**
     * Handles a change of the selection state (ItemEvent).
     * Gives the target component the highlight border when selected
     * and the empty border when deselected.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Borders change only on SELECTED and DESELECTED events; any other state change leaves the
        // target untouched.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Applies the highlight border
            target.setBorder(RoundedTabBorder.getInstance());
        }
        // On DESELECTED the border is removed to clear the look.
        else if (e.getStateChange() == ItemEvent.DESELECTED){
            target.setBorder(emptyBorder);
        }
    }
}
