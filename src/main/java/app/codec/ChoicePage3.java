package app.codec;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * A choice page with one radio button for each of three steps (named and labelled, through the
 * bundle, by the step's name): the choice is stored in the session and the next button shows
 * the chosen step.
 */
public class ChoicePage3 extends BasePanel {

    private final Class[] steps;
    private final RadioButtonGroupPanel choiceGroup;

    public ChoicePage3(StepNavigator context, Class first, Class second, Class third) {
        super(context, null);
        steps = new Class[] {first, second, third};
        getTertiaryLabel().setIcon(getIcon());
        JPanel panel = getContentPanel();
        panel.setLayout(new GridBagLayout());
        choiceGroup = new RadioButtonGroupPanel(bundle, panel);
        for (int i = 0; i < steps.length; i++) {
            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = i;
            constraints.anchor = GridBagConstraints.WEST;
            choiceGroup.addButtonFromBundle(steps[i].getSimpleName(), constraints);
        }
        choiceGroup.selectButton(getSession().getChoice(), first.getSimpleName());
    }

    @Override
    public void saveSelection() {
        getSession().saveChoice(choiceGroup.getSelectedName());
    }

    @Override
    public Class getStepClass() {
        return steps[choiceGroup.getSelectedIndex()];
    }
}
