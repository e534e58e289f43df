package app.codec;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ChoicePage extends BasePanel {
   private final ActionListener listener;
   private final RadioButtonGroupPanel choiceGroup;

   public ChoicePage(StepNavigator navigator) {
      super(navigator, null);
      this.listener = new ChoicePage.ActionHandler();
      this.getPrimaryLabel().setText(bundle.getString(StringCipher.applyCharCipher("\u013a\u012c\u013d\u0124\u0135\u0127\u00f1\u0133\u0138\u0130\u0133\u00f1\u0136\u0128\u012f\u0128\u0126\u0137\u0137\u013c\u0133\u0128", '\u00c3', '\u0001')));
      ImageIcon icon = new ImageIcon(resolveResource(StringCipher.applyTransform("\ufffd\uffef\u0000\uffe7\ufff8\uffea\uffb4\ufff8\uffeb\uffe7\uffea\uffb4\uffef\uffe9\ufff5\ufff4", 'u', '\u0005', '\0')));
      this.getSecondaryLabel().setIcon(icon);
      Icon icon1 = this.getIcon();
      this.getTertiaryLabel().setIcon(icon1);
      JPanel panel = this.getContentPanel();
      panel.setLayout(new GridBagLayout());
      int buttonColumn = 1;
      this.choiceGroup = new RadioButtonGroupPanel(bundle, panel);
      GridBagConstraints constraints1 = new GridBagConstraints();
      constraints1.insets = new Insets(0, -4, 0, 0);
      constraints1.gridx = buttonColumn++;
      constraints1.gridy = 1;
      constraints1.anchor = GridBagConstraints.WEST;
      JRadioButton button = this.choiceGroup.addButtonFromBundle(StringCipher.applyCharCipher("\u01b1\u01a3\u01b4\u019b\u01ac\u019e\u0168\u01ad\u019f\u01a6\u019f\u019d\u01ae\u01a3\u01a9\u01a8\u01ad\u0168\u018d\u017f\u0186\u017f\u017d\u018e\u0183\u0189\u0188\u0199\u017e\u017f\u0190\u0183\u017d\u017f\u0199\u0187\u0187\u0188\u0181\u018a\u018d\u017f\u018c\u0183\u017f\u018d", '\u009d', '\u0005'), constraints1);
      button.addActionListener(this.listener);
      GridBagConstraints constraints2 = new GridBagConstraints();
      constraints2.insets = new Insets(0, 36, 0, 0);
      constraints2.gridx = buttonColumn++;
      constraints2.gridy = 1;
      constraints2.ipadx = 50;
      constraints2.anchor = GridBagConstraints.WEST;
      JRadioButton button1 = this.choiceGroup.addButtonFromBundle(StringCipher.applyCharCipher("\u015f\u0151\u0162\u0149\u015a\u014c\u0116\u015b\u014d\u0154\u014d\u014b\u015c\u0151\u0157\u0156\u015b\u0116\u013b\u012d\u0134\u012d\u012b\u013c\u0131\u0137\u0136\u0147\u012c\u012d\u013e\u0131\u012b\u012d\u0147\u0135\u0135\u0138\u013a\u012c\u012f\u0135\u0147\u013b\u012d\u013a\u0131\u012d\u013b", '\u00e8', '\u0001'), constraints2);
      button1.addActionListener(this.listener);
      int labelColumn = 1;
      GridBagConstraints constraints3 = new GridBagConstraints();
      constraints3.gridx = labelColumn++;
      constraints3.gridy = 0;
      constraints3.anchor = GridBagConstraints.WEST;
      constraints3.insets = new Insets(10, 0, 0, 0);
      panel.add(this.createIconLabel(StringCipher.applyCharCipher("\u00b8\u00aa\u00bb\u00a2\u00b3\u00a5o\u00ae\u00ae\u00af\u00a8\u00b1o\u00b1\u00aa\u00a4", 'A', '\u0001'), button), constraints3);
      GridBagConstraints constraints4 = new GridBagConstraints();
      constraints4.gridx = labelColumn++;
      constraints4.gridy = 0;
      constraints4.anchor = GridBagConstraints.WEST;
      constraints4.insets = new Insets(10, 40, 0, 0);
      panel.add(this.createIconLabel(StringCipher.applyCharCipher("\uff7f\uff71\uff82\uff69\uff7a\uff6c\uff36\uff75\uff75\uff3d\uff3d\uff39\uff36\uff78\uff71\uff6b", '\u00f8', '\u0003'), button1), constraints4);
      this.choiceGroup.selectButton(this.getSession().getFirstName(), StringCipher.applyTransform("\u0124\u0116\u0127\u010e\u011f\u0111\u00db\u0120\u0112\u0119\u0112\u0110\u0121\u0116\u011c\u011b\u0120\u00db\u0100\u00f2\u00f9\u00f2\u00f0\u0101\u00f6\u00fc\u00fb\u010c\u00f1\u00f2\u0103\u00f6\u00f0\u00f2\u010c\u00fa\u00fa\u00fb\u00f4\u00fd\u0100\u00f2\u00ff\u00f6\u00f2\u0100", '9', 't', '\u0003'));
   }

   @Override
   public void nextRequest() {
      this.saveSelection();
      String selected = this.getSession().getFirstName();
      Class target;
      if (!selected.equals(StringCipher.applyCharCipher("\uffac\uff9e\uffaf\uff96\uffa7\uff99\uff63\uffa8\uff9a\uffa1\uff9a\uff98\uffa9\uff9e\uffa4\uffa3\uffa8\uff63\uff88\uff7a\uff81\uff7a\uff78\uff89\uff7e\uff84\uff83\uff94\uff79\uff7a\uff8b\uff7e\uff78\uff7a\uff94\uff82\uff82\uff83\uff7c\uff85\uff88\uff7a\uff87\uff7e\uff7a\uff88", '\u00cb', '\u0003'))) {
         if (selected.equals(StringCipher.applyCharCipher("\u019d\u018f\u01a0\u0187\u0198\u018a\u0154\u0199\u018b\u0192\u018b\u0189\u019a\u018f\u0195\u0194\u0199\u0154\u0179\u016b\u0172\u016b\u0169\u017a\u016f\u0175\u0174\u0185\u016a\u016b\u017c\u016f\u0169\u016b\u0185\u0173\u0173\u0176\u0178\u016a\u016d\u0173\u0185\u0179\u016b\u0178\u016f\u016b\u0179", 'b', '\u0002'))) {
         target = SummaryPanel.class;
         this.getSession().setKind(StringCipher.applyCharCipher("yk|ctf0ugngevkqpu0UGNGEVKQPaFGXKEGaOORCTCFKIO4", '\u0001', '\u0005'));
      } else {
         Preconditions.alwaysFail();
         target = null;
      }
      } else {
         target = IntroStep2.class;
         this.getSession().setKind(StringCipher.applyCharCipher("\u0137\u0129\u013a\u0121\u0132\u0124\u00ee\u0133\u0125\u012c\u0125\u0123\u0134\u0129\u012f\u012e\u0133\u00ee\u0113\u0105\u010c\u0105\u0103\u0114\u0109\u010f\u010e\u011f\u0104\u0105\u0116\u0109\u0103\u0105\u011f\u010d\u010d\u010e\u0107\u0110\u0113\u0105\u0112\u0109\u0105\u0113", '@', '\u0002'));
      }

      this.getContext().showStep(target);
   }

   @Override
   public void saveSelection() {
      this.getSession().setFirstName(this.choiceGroup.getSelectedName());
   }

   @Override
   public void update() {
      this.saveSelection();
      JButton button = this.getTertiaryButton();
      button.setEnabled(this.getContext().canContinue());
   }

   private class ActionHandler implements ActionListener {
      private ActionHandler() {
      }

      @Override
      public void actionPerformed(ActionEvent event) {
         ChoicePage.this.update();
      }
   }
}
