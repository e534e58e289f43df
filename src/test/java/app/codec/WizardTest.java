/*
 * Walks the wizard through its registered steps and routes: the start, Next and Back, cancel and
 * finish, the about page's two targets, the link from each page to the page it leads to, the pages
 * that cannot be built, and the logger's level filter. The order of WizardLauncher.STEPS sets what
 * Next leads to, so stepAfter reads the entry that follows. Pages are shown directly through the
 * fixture, and a second navigator is made after a host parameter changes.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class WizardTest extends WizardFixture {

    private static Class stepAfter(Class step) {
        // Entry after step in STEPS; a step not in the array gives index -1 + 1 = 0, the first
        // step, and the last step has no entry after it.
        return WizardLauncher.STEPS[Arrays.asList(WizardLauncher.STEPS).indexOf(step) + 1];
    }

    @Test
    void startShowsTheFirstStepAndTheButtonsMoveThroughTheRegisteredSteps() {
        navigator.showStep(0);
        assertSame(WizardLauncher.STEPS[0], navigator.getCurrentView().getClass());

        BasePanel settings = show(SettingsStep.class);
        settings.getNextButton().doClick();
        assertSame(stepAfter(SettingsStep.class), navigator.getCurrentView().getClass());
        // a page that fails to build is not a step Back returns to
        assertThrows(IllegalArgumentException.class, () -> show(WelcomeStep.class));
        navigator.getCurrentView().getBackButton().doClick();
        assertSame(settings, navigator.getCurrentView());

        navigator.showStep(2);
        assertSame(WizardLauncher.STEPS[2], navigator.getCurrentView().getClass());
        navigator.getState().setData(new byte[] {1});
        // Cancel marks the state cancelled; finishWizard then clears that flag, empties the store
        // and goes back to the first step.
        navigator.getCurrentView().getCancelButton().doClick();
        assertTrue(navigator.getState().isCancelled());
        navigator.getCurrentView().finishWizard();
        assertFalse(navigator.getState().isCancelled());
        assertTrue(navigator.isStoreEmpty());
        assertSame(WizardLauncher.STEPS[0], navigator.getCurrentView().getClass());
    }

    @Test
    void aboutPanelGoesToTheSettingsOrWhenTheHostIsActiveToTheAlternateStep() {
        show(AboutPanel.class).getNextButton().doClick();
        assertSame(SettingsStep.class, navigator.getCurrentView().getClass());

        // A fresh navigator is made after setting active, and its about page leads to
        // AlternateStep instead.
        parameters.put("active", "true");
        StepNavigator active = WizardLauncher.create(host);
        active.showStep(AboutPanel.class);
        active.getCurrentView().getNextButton().doClick();
        assertSame(AlternateStep.class, active.getCurrentView().getClass());
    }

    // Each page that only follows another in the list is reached by Next from the one before it,
    // or by the choice that names it; a page that stops building on its hidden texts counts as
    // reached when its own constructor is the one that stops.
    @Test
    void everyPageIsReachedFromThePageThatLeadsToIt() {
        Class[][] routes = {
            {AlternateStep.class, DefaultChoicePage.class},
            {DefaultChoicePage.class, DtwHelpPanel.class},
            {ChoiceSetup.class, LocalizedStrings.class},
            {TimingStep.class, StringTable.class},
            {PrimaryStringSet.class, IntroStep2.class},
            {SecondaryStringSet.class, RootPage.class},
            {RootPage.class, SaveDataStep.class},
            {FallbackStep.class, MessageStepPanel.class},
            {FinishStep.class, LocalizedTextPage.class},
        };
        for (Class[] route : routes) {
            BasePanel from = show(route[0]);
            List<JRadioButton> choices = radios(from);
            // On a page with radios the second one is picked first, the choice that names the
            // target.
            if (!choices.isEmpty()) {
                choices.get(1).doClick();
            }
            try {
                from.getNextButton().doClick();
                assertSame(route[1], navigator.getCurrentView().getClass());
            } catch (IllegalArgumentException stop) {
                assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName()
                        .equals("<init>") && frame.getClassName().equals(route[1].getName())), route[1].getName());
            }
        }
    }

    // Their text label goes into a BorderLayout under a hidden (empty or garbled) place name.
    @ParameterizedTest
    @ValueSource(classes = {WelcomeStep.class, LocalizedTextPage.class, MessageStepPanel.class, IntroStep2.class})
    void messagePagesStopAtTheHiddenPlaceOfTheirText(Class page) {
        IllegalArgumentException stop = assertThrows(IllegalArgumentException.class, () -> show(page));
        assertTrue(stop.getMessage().startsWith("cannot add to layout: unknown constraint"));
    }

    @Test
    void datedLoggerWritesTheLevelsTheHostAsksFor() {
        DatedLogger logger = navigator.getLogger();
        // The level is read at each log call: 2 passes info but not debug, 1 passes error but not
        // info, and 3 passes debug.
        parameters.put("logLevel", "2");
        logger.debug("d2");
        logger.info("i2");
        parameters.put("logLevel", "1");
        logger.info("i1");
        logger.error("e1");
        parameters.put("logLevel", "3");
        logger.debug("d3");
        String log = host.getLogWriter().getContents();
        // Each written line ends with its message, so the last two characters of each line give
        // what was written and in what order.
        assertEquals("[i2, e1, d3]", Arrays.toString(Arrays.stream(log.split("\n"))
                .map(line -> line.substring(line.length() - 2)).toArray()));
    }
}
