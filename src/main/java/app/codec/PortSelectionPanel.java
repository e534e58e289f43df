package app.codec;

import Serialio.SerialPortLocal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Step panel offering a choice between two radio buttons, the second of which
 * enables a combo box listing the ports returned by
 * {@link Serialio.SerialPortLocal#getPortList()}.
 *
 * <p>When no usable port remains, a single localized entry is listed and only
 * the first radio button can be chosen.</p>
 *
 * <p>The chosen radio button and port are stored in the session and restored
 * when the panel is shown again.</p>
 */
public abstract class PortSelectionPanel extends BasePanel implements ActionListener
{
	/** Left indentation (px) of the radio button rows. */
	private static final int leftInset = 62;

	/** Fallback port list used when querying the ports fails with an unexpected error. */
	private static final String[] knownPortNames =
			{ StringCipher.decode("", '\u008e', '\u0001'),
			  StringCipher.decodeKeyed("", '\u00d9', '\u009d', '\0'),
			  StringCipher.decodeKeyed("", '\u00aa', '\u00d6', '\u0001'),
			  StringCipher.decodeKeyed("", 'w', '\u00db', '\u0003'),
			  StringCipher.decode("", '\u00a2', '\u0005'),
			  StringCipher.decode("", '#', '\u0003'),
			  StringCipher.decode("", '\u00a1', '\u0001'),
			  StringCipher.decode("", 'w', '\u0007'),
			  StringCipher.decodeKeyed("", 'Y', '\u00bc', '\u0002'),
			  StringCipher.decode("", '\u00d4', '\u0007'),
			  StringCipher.decode("", 'L', '\u0001'),
			  StringCipher.decodeKeyed("", '\u00ea', 'O', '\u0002'),
			  StringCipher.decode("", ';', '\u0001') };

  private final JComboBox portComboBox;/** Manual-selection combo box (enabled only when the custom radio is chosen). */
  private final JRadioButton listRadio;/** Radio button for the first option. */
  private final  JRadioButton customRadio;/** Radio button that enables the manual port combo box. */

	/**
	 * Constructs the panel, adds the two radio buttons and the port combo box.
	 *
	 * @param _stepNavigator The wizard navigator shared across all steps.
	 * @param _resourceName  Resource path of the image shown in the secondary
	 *                       label (see {@link BasePanel#getSecondaryLabel()}).
	 * @param _nextStep      The next step class, passed on to
	 *                       {@link BasePanel}.
	 */
	public PortSelectionPanel(StepNavigator _stepNavigator, String _resourceName, Class _nextStep)
	{
		super(_stepNavigator, _nextStep);
		// Heading text of the primary label.
		getPrimaryLabel().setText(bundle.getString(StringCipher.decodeKeyed("", '\u009a', 'h', '\u0001')));

		// Icon displayed in the secondary label.
		ImageIcon imageIcon = new ImageIcon(resolveResource(_resourceName));
		getSecondaryLabel().setIcon(imageIcon);
		Icon logo = getIcon();
		getTertiaryLabel().setIcon(logo);

		JPanel topPanel = getContentPanel();
		topPanel.setLayout(new GridBagLayout());

		// Label introducing the radio buttons.
		String selectText = bundle.getString(StringCipher.decode("", 'Q', '\u0004'));
		topPanel.add(new JLabel(selectText));

		// Radio button for the first option.
		listRadio = new JRadioButton();
		applyThemeColors(listRadio);
		listRadio.setText(getSession().portListLabel);
		listRadio.setName(StringCipher.decode("", 'V', '\u0007'));

		// Both radio buttons must belong to the same group so only one can be active at a time.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(listRadio);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.insets = new Insets(0, leftInset, 0, 0);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		topPanel.add(listRadio,gridBagConstraints);

		// JPanel that hosts the custom-port radio plus the port combo box.
		JPanel portSelectionPanel = new JPanel();
		applyThemeColors(portSelectionPanel);
		portSelectionPanel.setLayout(new GridBagLayout());

		// Radio button that activates the manual port combo box.
		customRadio = new JRadioButton();
		applyThemeColors(customRadio);
		customRadio.setText(getSession().customPortLabel);
		customRadio.setName(StringCipher.decodeKeyed("", '^', '\u00f5', '\u0002'));
		buttonGroup.add(customRadio);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 3;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		portSelectionPanel.add(customRadio, gridBagConstraints2);

		// Populated in stepShown() with names returned by SerialPortLocal.getPortList();
		// disabled when the custom radio is not selected.
		portComboBox = new JComboBox();
		portComboBox.setEditable(false);
		portComboBox.setEnabled(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.insets = new Insets(0, 5, 0, 0);
		portSelectionPanel.add(portComboBox, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, leftInset, 0, 0);
		topPanel.add(portSelectionPanel, gridBagConstraints);
		listRadio.addActionListener(this);
		customRadio.addActionListener(this);
	}

	/**
	 * Enables or disables {@code portComboBox} based on whether the custom port
	 * radio button is selected.
	 */
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    this.portComboBox.setEnabled(e.getSource().equals( this.customRadio));
  }

	/**
	 * Lists available serial ports, removes the excluded ones, populates the
	 * combo box and restores the previous selection from the session.
	 *
	 * <p>If the port query fails with the error that moves the wizard on, the
	 * navigator is sent to another step. Any other error is reported and
	 * {@link #knownPortNames} is listed instead. If no port remains, a single
	 * localized entry is listed and the custom radio is disabled.</p>
	 */
  @Override
  public final void stepShown() {
	  super.stepShown();
	  Object[] objects = new String[0];
	  ArrayList selectedPorts = null;
	  boolean noPorts=false;
	  try
	  {
	    selectedPorts = new ArrayList( Arrays.asList( SerialPortLocal.getPortList()));
	  }
	  catch(IOException portError)
	  {

                  // The message prefix decides whether the wizard moves to another step.
                  if(portError.getMessage().startsWith(StringCipher.decodeKeyed("", '\u0098', '\u00b9', '\0')))
                  {
                      if (EnvironmentProbe.hasOsPrefix())
                      {
                          getNavigator().showStep(SelectJLinkPanelWheelOps.class);
                      }
                      else
                      {
                          String message = bundle.getString(StringCipher.decode("", '\u00c7', '\u0001'));
                          getNavigator().setToken(message);
                          getNavigator().showStep(StateStartLogicImpl.class);
                      }
                  }
                  else
                  {
	      // Any other error: fall back to the known port names and report it.
	      selectedPorts = new ArrayList( Arrays.asList( PortSelectionPanel.knownPortNames));
				String message =  StringCipher.decodeKeyed("", '\r', 'R', '\u0003') + portError
						+ StringCipher.decodeKeyed("", '\u0019', '\u00fd', '\u0003') + selectedPorts;
	      dispatch(message);
                  }

	  }

	    if(selectedPorts != null)
	    {
	      //Remove the excluded ports from the list.
	      removeExcludedPorts(selectedPorts);
	    }

	    if(selectedPorts == null || selectedPorts.size() == 0)
	    {
			// No usable port: list a single localized entry and lock the selection to the first radio.
			noPorts=true;
	      selectedPorts = new ArrayList( Arrays.asList( new String[]{ bundle.getString(StringCipher.decode("", '\r', '\0'))}));
	    }

	    objects = selectedPorts.toArray(new String[0]);
	    Arrays.sort(objects);

	  portComboBox.setModel(new DefaultComboBoxModel(objects));
	  String selectedPort = this.getSession().getPortChoice();
		listRadio.setSelected(selectedPort.equals(StringCipher.decodeKeyed("", '\u009f', '"', '\0')));
		customRadio.setSelected(selectedPort.equals(StringCipher.decode("", '\u00f5', '\u0007')));

		// Restore the port stored in the session.
	  String selectedItem = getSession().getPort();
	  portComboBox.setSelectedItem(selectedItem);
	  this.portComboBox.setEnabled(this.customRadio.isSelected());
	  if(noPorts){

		  customRadio.setEnabled(false);
      this.portComboBox.setEnabled(false);
		  listRadio.setSelected(true);
	  }
	  else{
		  customRadio.setEnabled(true);
	  }
  }

	/**
	 * Stores the name of the selected radio button and the port selected in
	 * the combo box in the session.
	 */
  @Override
  public void saveSelection() {
	  	String selectedPort = null;
		    if (listRadio.isSelected()) {
		      selectedPort = listRadio.getName();
		    } else if (customRadio.isSelected()) {
		      selectedPort = customRadio.getName();
		    } else {
		      Preconditions.alwaysFail();
		    }
		    this.getSession().setPortChoice(selectedPort);
		    //get the selected port from the combo box and save it in session.
		  String selectedPortStr = (String)portComboBox.getSelectedItem();
			this.getSession().setPort(selectedPortStr);
  }

	/**
	 * When {@link EnvironmentProbe#hasOsPrefix()} holds, removes every entry
	 * from {@code _portList} that contains any of {@link BasePanel#labels}.
	 *
	 * @param _portList The mutable list of port name strings returned by
	 *                  {@link Serialio.SerialPortLocal#getPortList()}.  Modified in place.
	 */
  private void removeExcludedPorts(ArrayList _portList)
  {
    if(EnvironmentProbe.hasOsPrefix())
    {
      for(int i = 0; i < BasePanel.labels.length; ++i)
      {
        Iterator portIterator = _portList.iterator();

        while(portIterator.hasNext())
        {
          String port = (String)portIterator.next();

          if(port.contains( BasePanel.labels[i]))
          {
            portIterator.remove();
          }
        }
      }
    }
  }
}
