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
 * Listener que gerencia o estado visual e o foco dos RadioButtons.
 * Ajusta a borda do componente associado conforme a seleção e garante o foco
 * quando o usuário solta o botão do mouse sobre a área observada.
 */
public class RadioFocusListener extends MouseAdapter implements ItemListener {
    
    private final JRadioButton radioButton;
    private final JComponent target;
    // Borda vazia aplicada quando o botão deixa de estar selecionado
    private final Border emptyBorder = BorderFactory.createEmptyBorder(4, 4, 4, 4); 

    public RadioFocusListener(JRadioButton rb, JComponent target) {
        this.radioButton = rb;
        this.target = target;
        // Only the item side is wired here; mouseReleased runs only after the caller adds this
        // object as a mouse listener to some component.
        rb.addItemListener(this);
    }

    /**
     * Captura o clique do mouse.
     * Força a seleção e solicita o foco (grabFocus) do RadioButton.
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        // If the button is already selected, no ItemEvent fires, so the border stays as it is.
        radioButton.setSelected(true);
        // Move o foco do teclado para este botão, permitindo o uso das setas
        radioButton.grabFocus();
    }
    
    /**
     * Captura a mudança de estado de seleção (ItemEvent).
     * Aplica a borda de destaque ao componente alvo quando selecionado
     * e a borda vazia quando desmarcado.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Borders change only on SELECTED and DESELECTED events; any other state change leaves the
        // target untouched.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Aplica a borda de destaque
            target.setBorder(RoundedTabBorder.getInstance());
        }
        // Se foi DESELECTED (desmarcado), removemos a borda para limpar o visual.
        else if (e.getStateChange() == ItemEvent.DESELECTED){
            target.setBorder(emptyBorder);
        }
    }
}
