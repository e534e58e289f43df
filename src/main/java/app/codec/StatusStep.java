package app.codec;

public class StatusStep extends PortSelectionPanel {
    public StatusStep(StepNavigator navigator) {
        super(navigator, StringCipher.decode("<\"1*9/e9.*/e\"($%", 'K', '\u0006'), StatusStepPanel.class);
    }
}
