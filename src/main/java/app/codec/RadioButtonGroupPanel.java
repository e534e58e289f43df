package app.codec;

import java.awt.GridBagConstraints;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * A group of radio buttons that a page lays out on its (GridBagLayout) panel. Each button has a
 * name, which is what the page stores when the button is chosen.
 */
public class RadioButtonGroupPanel {

    private final ResourceBundle bundle;
    private final JPanel panel;
    private final ButtonGroup group = new ButtonGroup();
    private final List<JRadioButton> buttons = new ArrayList<>();

    public RadioButtonGroupPanel(ResourceBundle bundle, JPanel panel) {
        this.bundle = bundle;
        this.panel = panel;
    }

    /** Adds a button named by the bundle key and labelled with its text. */
    public JRadioButton addButtonFromBundle(String key, GridBagConstraints constraints) {
        JRadioButton button = new JRadioButton(bundle.getString(key));
        button.setName(key);
        button.setOpaque(false);
        group.add(button);
        buttons.add(button);
        panel.add(button, constraints);
        return button;
    }

    public JRadioButton createConstrainedButton(String text, String name, int gridx, int gridy) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = gridx;
        constraints.gridy = gridy;
        constraints.anchor = GridBagConstraints.WEST;
        JRadioButton button = addButtonFromBundle(name, constraints);
        button.setText(text);
        return button;
    }

    public JRadioButton createBundleButton(String key, int gridx, int gridy) {
        return createConstrainedButton(bundle.getString(key), key, gridx, gridy);
    }

    /** Adds a button in the next row. */
    public JRadioButton createIndexedButton(String text, String name) {
        return createConstrainedButton(text, name, 1, buttons.size() + 1);
    }

    public JRadioButton createButton(String key) {
        return createIndexedButton(bundle.getString(key), key);
    }

    /** Selects the button of that name, or else the one named by the fallback. */
    public void selectButton(String name, String fallback) {
        JRadioButton chosen = find(name);
        if (chosen == null) {
            chosen = find(fallback);
        }
        if (chosen != null) {
            chosen.setSelected(true);
        }
    }

    private JRadioButton find(String name) {
        for (JRadioButton button : buttons) {
            if (button.getName().equals(name)) {
                return button;
            }
        }
        return null;
    }

    public String getSelectedName() {
        int index = getSelectedIndex();
        return index >= 0 ? buttons.get(index).getName() : null;
    }

    public int getSelectedIndex() {
        for (int i = 0; i < buttons.size(); i++) {
            if (buttons.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }
}
