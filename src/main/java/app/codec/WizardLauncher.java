package app.codec;

import minimed.ddms.applet.dtw.DTWApplet;

/**
 * The start: builds the host over the applet, the session and the navigator, registers the
 * steps and shows the first one.
 */
public final class WizardLauncher {

    /**
     * Every step page, in the order the navigator counts them: showStep(int) counts from 0 here,
     * and a page with no next step of its own goes on to the one after it in this list.
     */
    static final Class[] STEPS = {
        ChoicePage2.class,
        ChoicePage.class,
        StatusStep.class,
        PageState.class,
        AboutPanel.class,
        AlternateStep.class,
        DefaultChoicePage.class,
        SettingsStep.class,
        AccessPanel.class,
        WizardStepPanel.class,
        StepPanel.class,
        WizardStep3.class,
        StatusPanel.class,
        FallbackPage.class,
        StatusPage.class,
        SummaryPanel.class,
        StatusStepPanel.class,
        SelectJLinkPanelWheelOps.class,
        StateStartLogicImpl.class,
        OptionPage.class,
        WizardStep1.class,
        IconStepPage.class,
        LinkStatusPage.class,
        LinkCheckStep.class,
        ModeSelectionStep.class,
        FallbackStep.class,
        MessageStepPanel.class,
        HandlerNode.class,
        StepLink.class,
        ToggleSetting.class,
        DefaultStep.class,
        wizard.ChoicePanel.class,
        NextStepPanel.class,
        InfoStep.class,
        LocalizedTextStep.class,
        VersionCheckPage.class,
        TimingStep.class,
        StringTable.class,
        PrimaryStringSet.class,
        IntroStep2.class,
        SecondaryStringSet.class,
        RootPage.class,
        SaveDataStep.class,
        ErrorLabelProvider.class,
        MessageBundle.class,
        PageResource.class,
        IntroPage.class,
        ChoiceSetup.class,
        LocalizedStrings.class,
        DtwHelpPanel.class,
        WizardStep2.class,
        BundleStringProvider.class,
        FinishStep.class,
        LocalizedTextPage.class,
        WelcomeStep.class,
    };

    private WizardLauncher() {
    }

    /** The navigator over the host, with its steps registered, showing nothing yet. */
    public static StepNavigator create(Host host) {
        StepNavigator navigator = new StepNavigator(host);
        for (Class step : STEPS) {
            navigator.register(step);
        }
        return navigator;
    }

    public static void start(DTWApplet applet) {
        Host host = new Host(applet, new SessionContext());
        HexCodec.setWriter(host.getLogWriter());
        HexCodec.setLevel(host.getLogLevel());
        StepNavigator navigator = create(host);
        applet.getContentPane().add(navigator);
        navigator.showStep(0);
    }
}
