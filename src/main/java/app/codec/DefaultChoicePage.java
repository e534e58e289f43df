/*
 * Builds a ChoicePage3 wired to the given navigator and three fixed classes.
 */
package app.codec;

public class DefaultChoicePage extends ChoicePage3 {

    public DefaultChoicePage(StepNavigator stepNavigator) {
        super(stepNavigator, SettingsStep.class, DtwHelpPanel.class, IntroPage.class);
    }
}
