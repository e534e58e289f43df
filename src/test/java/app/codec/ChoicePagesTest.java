package app.codec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Test;

import Serialio.SerialPortLocal;

class ChoicePagesTest extends WizardFixture {

    private void assertButtons(BasePanel page, boolean back, boolean next, boolean finish) {
        assertEquals(back, page.getBackButton().isEnabled());
        assertEquals(next, page.getNextButton().isEnabled());
        assertEquals(finish, page.getFinishButton().isEnabled());
    }

    private void assertNextShows(BasePanel page, Class step) {
        page.getNextButton().doClick();
        assertSame(step, navigator.getCurrentView().getClass());
    }

    // The first step. Its button names are hidden (all empty), so the first name compared wins.
    @Test
    void choicePage2StoresTheChoiceAndGoesToTheAboutPanel() {
        navigator.showStep(0);
        BasePanel page = navigator.getCurrentView();
        assertSame(ChoicePage2.class, page.getClass());
        assertButtons(page, true, true, false);
        List<JRadioButton> buttons = radios(page);
        assertEquals(4, buttons.size());
        navigator.getState().setData(new byte[] {1});
        buttons.get(3).doClick();
        assertButtons(page, true, true, true);
        assertNextShows(page, AboutPanel.class);
        assertEquals("", session.getSecondName());
    }

    // Its texts are garbled, not empty: the two names differ from each other and from the names
    // Next compares, so the choice is kept and read back, but Next stops on every choice.
    @Test
    void choicePageReadsItsChoiceBackAndStopsOnNext() {
        BasePanel page = show(ChoicePage.class);
        List<JRadioButton> buttons = radios(page);
        assertFalse(buttons.get(0).isSelected() || buttons.get(1).isSelected());
        buttons.get(1).doClick();
        assertButtons(page, true, true, false);
        assertEquals(buttons.get(1).getName(), session.getFirstName());
        assertThrows(IllegalStateException.class, () -> page.getNextButton().doClick());

        StepNavigator shownAgain = WizardLauncher.create(host);
        shownAgain.showStep(ChoicePage.class);
        List<JRadioButton> again = radios(shownAgain.getCurrentView());
        assertTrue(again.get(1).isSelected());
    }

    // Its two button names are hidden (empty): the first route compared is taken.
    @Test
    void optionPageGoesToTheFirstWizardStepOrWithAccessToTheSecond() {
        BasePanel page = show(OptionPage.class);
        assertButtons(page, true, true, false);
        assertEquals(2, radios(page).size());
        assertNextShows(page, WizardStep1.class);
        parameters.put("access", "true");
        session.setMessageKey("key"); // the message key WizardStep2 shows, set on the way to it
        assertNextShows(show(OptionPage.class), WizardStep2.class);
    }

    // Its mode names are hidden (empty): the first mode compared is taken.
    @Test
    void modeSelectionStepGoesToTheFallbackStepOrWhenTheHostNeedsItToTheHandler() {
        BasePanel page = show(ModeSelectionStep.class);
        assertEquals(4, radios(page).size());
        assertButtons(page, true, true, false);
        assertEquals("", session.getMode());
        assertNextShows(page, FallbackStep.class);
        parameters.put("needsHandler", "true");
        assertNextShows(show(ModeSelectionStep.class), HandlerNode.class);
    }

    @Test
    void choicePanelStoresTheChosenPlaceAndGoesToItsNextStep() {
        BasePanel page = show(wizard.ChoicePanel.class);
        assertButtons(page, true, true, false);
        radios(page).get(1).doClick();
        assertEquals("1", session.getSelection());
        assertNextShows(page, NextStepPanel.class);
    }

    @Test
    void statusStepListsTheSerialPortsAndKeepsTheChosenOne() throws Exception {
        navigator.showStep(2);
        BasePanel page = navigator.getCurrentView();
        assertSame(StatusStep.class, page.getClass());
        assertButtons(page, true, true, false);
        String[] ports = SerialPortLocal.getPortList();
        JComboBox box = find(page, JComboBox.class, new ArrayList<>()).get(0);
        String[] listed = new String[box.getItemCount()];
        for (int i = 0; i < listed.length; i++) {
            listed[i] = (String) box.getItemAt(i);
        }
        // no port: one entry, the bundle's text for it (its hidden key)
        assertArrayEquals(ports.length > 0 ? ports : new String[] {""}, listed);
        assertEquals(ports.length > 0, radios(page).get(1).isEnabled());
        box.setSelectedIndex(listed.length - 1);
        assertNextShows(page, StatusStepPanel.class);
        assertEquals(listed[listed.length - 1], session.getPort());

        box.setSelectedIndex(0);
        navigator.showStep(StatusStep.class);
        assertEquals(listed[listed.length - 1], box.getSelectedItem());
    }

    // The three session kinds it compares are hidden (all empty), so the empty kind the pages
    // leave matches all three, which its check forbids.
    @Test
    void versionCheckPageChecksTheServerClockOrGoesOn() {
        assertThrows(IllegalStateException.class, () -> show(VersionCheckPage.class));

        session.setKind("kind");
        long now = System.currentTimeMillis();
        navigator.getState().setServerTime(now, new Date(now - 11 * 60 * 1000));
        BasePanel page = show(VersionCheckPage.class);
        assertSame(VersionCheckPage.class, page.getClass());
        assertButtons(page, true, true, false);
        page.getBackButton().doClick();
        assertSame(StatusStep.class, navigator.getCurrentView().getClass());

        navigator.getState().setServerTime(now, new Date(now - 60 * 1000));
        show(VersionCheckPage.class);
        assertSame(TimingStep.class, navigator.getCurrentView().getClass());
    }
}
