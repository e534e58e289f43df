package app.codec;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A page that shows a table of eight rows, each a title and its detail, as its subclass names
 * them; the next button shows the primary step, the back button the secondary one.
 */
public abstract class BaseStringTable extends BasePanel {

    private static final int ROWS = 8;

    private final Class secondaryStep;
    private final JPanel table = new JPanel(new GridLayout(ROWS, 2));

    public BaseStringTable(StepNavigator context, String iconName, Class primaryStep,
            Class secondaryStep, String headingKey) {
        super(context, primaryStep);
        this.secondaryStep = secondaryStep;
        getPrimaryLabel().setText(bundle.getString(headingKey));
        getSecondaryLabel().setIcon(new ImageIcon(resolveResource(iconName)));
        getTertiaryLabel().setIcon(getIcon());
        applyThemeColors(table);
        getContentPanel().setLayout(new BorderLayout());
        getContentPanel().add(table, BorderLayout.CENTER);
    }

    /** The title of the row. */
    public abstract String titleAt(int i);

    /** The detail of the row. */
    public abstract String formatDetail(int i);

    @Override
    public void stepShown() {
        super.stepShown();
        table.removeAll();
        for (int i = 0; i < ROWS; i++) {
            table.add(new JLabel(titleAt(i)));
            table.add(new JLabel(formatDetail(i)));
        }
    }

    @Override
    public void goBack() {
        getContext().showStep(secondaryStep);
    }
}
