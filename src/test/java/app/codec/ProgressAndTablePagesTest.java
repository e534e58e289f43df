/*
 * Drives single wizard pages through the fixture's navigator and checks where each leads, what it
 * stores in the session or state, and how pages that stop partway fail. An exception thrown on the
 * Swing event thread never reaches the test directly, so stopOnEventThread catches it through a
 * temporary default uncaught-exception handler, and await pumps the event queue until a condition
 * holds. The fixture's parameters and connected flag are set before a page acts, because the host
 * reads them at each call.
 */
package app.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ProgressAndTablePagesTest extends WizardFixture {

    /** What the event thread throws while the action runs and until the wait ends. */
    private static Throwable stopOnEventThread(Runnable action, BooleanSupplier done) throws Exception {
        AtomicReference<Throwable> stop = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Swapping the default handler routes an exception thrown on the event thread into stop;
        // the previous handler is restored in the finally so later tests keep the usual handling.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> stop.set(e));
        try {
            action.run();
            // Waits for both the caller's condition and a caught exception, so a call made with ()
            // -> true still waits for the event thread to fail; if nothing is thrown in time,
            // await's assertion fails.
            await(() -> done.getAsBoolean() && stop.get() != null);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        return stop.get();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 500 rounds of 20 ms, about ten seconds; each round first runs an empty task
        // through invokeAndWait, so every event queued before it has been handled, then sleeps.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition that is never met fails the test instead
        // of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    @Test
    void progressPageRunsTheHostsCommandAndGoesOnWhenItEndsWell() throws Exception {
        // The page takes its command from the host's parameters, so the command must be set before
        // the page is shown.
        parameters.put("command", "sh -c true");
        BasePanel help = show(DtwHelpPanel.class);
        // Next stays off while the command runs; the page goes on by itself, which await sees as
        // the current view becoming a MessageBundle.
        assertFalse(help.getNextButton().isEnabled());
        await(() -> navigator.getCurrentView() instanceof MessageBundle);
    }

    // The error page (ProgressStep) puts its message label in a BorderLayout under a hidden
    // (empty) place name, and stops there.
    @Test
    void failedCommandPutsItsErrorInTheStateAndShowsTheErrorPage() throws Exception {
        parameters.put("command", "false");
        Throwable stop = stopOnEventThread(() -> show(LocalizedStrings.class), () -> true);
        assertInstanceOf(IllegalArgumentException.class, stop);
        assertTrue(stop.getMessage().startsWith("cannot add to layout: unknown constraint"));
        // The failure is put in the navigator's state before the error page is built, with a
        // message ending in the exit code of false, which is 1.
        assertTrue(navigator.getState().getError().getMessage().endsWith("exit code 1"));
    }

    @Test
    void wizardStep2NeedsTheRegisteredMessageKeyAndClearsItsIconGoingOn() {
        // Without a message key in the session the page cannot be built and the resource lookup
        // throws.
        assertThrows(MissingResourceException.class, () -> show(WizardStep2.class));

        navigator.getSession().setMessageKey("key");
        BasePanel page = show(WizardStep2.class);
        assertTrue(page.getBackButton().isEnabled() && page.getNextButton().isEnabled());
        assertFalse(page.getFinishButton().isEnabled() || page.getCancelButton().isEnabled());
        page.getNextButton().doClick();
        // Going on clears the status label's icon, and Next leads back to WizardStep1.
        assertNull(page.getStatusLabel().getIcon());
        assertSame(WizardStep1.class, navigator.getCurrentView().getClass());
    }

    @Test
    void threeWayChoicePagesStoreTheChoiceAndShowItsStep() {
        BasePanel setup = show(ChoiceSetup.class);
        // The third radio picks PageResource, and the session stores the choice as that class's
        // simple name.
        radios(setup).get(2).doClick();
        setup.getNextButton().doClick();
        assertSame(PageResource.class, navigator.getCurrentView().getClass());
        assertEquals("PageResource", navigator.getSession().getChoice());

        BasePanel choice = show(DefaultChoicePage.class);
        // DefaultChoicePage has its first radio selected at the start; picking the second leads to
        // DtwHelpPanel.
        assertTrue(radios(choice).get(0).isSelected());
        radios(choice).get(1).doClick();
        choice.getNextButton().doClick();
        assertSame(DtwHelpPanel.class, navigator.getCurrentView().getClass());
    }

    @Test
    void stringTableShowsItsRowsAndLeadsToBothStringSets() {
        BasePanel table = show(StringTable.class);
        // find searches the content panel recursively, so labels in nested panels count too.
        assertEquals(16, find(table.getContentPanel(), JLabel.class, new ArrayList<>()).size());
        table.getNextButton().doClick();
        // Both buttons lead forward to a string set: Next to PrimaryStringSet and Back to
        // SecondaryStringSet, so here Back is not a return to the previous step.
        assertSame(PrimaryStringSet.class, navigator.getCurrentView().getClass());
        show(StringTable.class).getBackButton().doClick();
        assertSame(SecondaryStringSet.class, navigator.getCurrentView().getClass());
    }

    @Test
    void rootPageOpensWithItsLoaderAsItsOneHandle() {
        RootPage root = (RootPage) show(RootPage.class);
        Vector handles = root.collectHandles();
        // collectHandles returns a raw Vector, which here holds exactly one entry, the loader.
        assertEquals(1, handles.size());
        assertInstanceOf(Container.Loader2.class, handles.get(0));
    }

    @Test
    void saveStepTakesTheDataOnlyWhenTheHostIsUpAndStopsAtTheHiddenExtension() throws Exception {
        navigator.getState().setData(new byte[] {1, 2});
        BasePanel save = show(SaveDataStep.class);
        // Every navigation button is off while the save step waits for the host.
        assertFalse(save.getBackButton().isEnabled() || save.getNextButton().isEnabled()
                || save.getFinishButton().isEnabled() || save.getCancelButton().isEnabled());
        // The two data bytes stay in the state while the host is not connected.
        assertEquals(2, navigator.getState().getData().length);

        // Setting the fixture's flag makes host.isConnected return true, so calling stepShown
        // again now takes the data.
        connected = true;
        // the file chooser's filter stops at its hidden (empty) extension
        Throwable stop = stopOnEventThread(save::stepShown, () -> true);
        assertInstanceOf(IllegalArgumentException.class, stop);
        assertTrue(stop.getMessage().contains("extension"));
        assertTrue(navigator.isStoreEmpty());
    }
}
