/*
 * Shows a directory path field beside a ".." button. Pressing the button opens a directories-only
 * chooser, and if the user approves, writes the chosen absolute path into the field, which
 * getSelectedDirectory then returns. Typing in the field is blocked, so the path comes from the
 * chooser or from setDefaultDirectory. The chooser is built on first use and then reused.
 */
package belnetec;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class RJFileChooser extends JPanel
{
	private static final long serialVersionUID = 1L;

	private RJTextField selectedDir;
	/**
	 * Null until the first button press, then created once by getChooseDir and kept for later
	 * opens.
	 */
	private JFileChooser chooseDir;

	public RJFileChooser()
	{
		// initializing
		FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
		flowLayout.setHgap(5);
		flowLayout.setVgap(5);
		setLayout(flowLayout);

		selectedDir = new RJTextField();
		add(selectedDir);

		// Typing is blocked so the text only changes through the chooser or setDefaultDirectory.
		selectedDir.setKeyTypesEnable(false);
		selectedDir.setColumns(20);

		JButton btnBrowse = new JButton("..");
		btnBrowse.setFocusable(false);
		btnBrowse.addActionListener(new ActionListener()
		{

			public void actionPerformed(ActionEvent e)
			{
				executeAction();
			}
		});
		add(btnBrowse);
	}

	private void executeAction()
	{
		chooseDir = getChooseDir();
		chooseDir.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		int returnVal = chooseDir.showDialog(this, "Select");
		// Cancel or closing the dialog leaves the field text as it was.
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			selectedDir.setText(chooseDir.getSelectedFile().getAbsolutePath());
		}
	}

	public String getSelectedDirectory()
	{
		return selectedDir.getText();
	}

	public void setTextAreaColumns(int columns)
	{
		selectedDir.setColumns(columns);
	}

	private JFileChooser getChooseDir()
	{
		if (chooseDir == null)
		{
			chooseDir = new JFileChooser();
			// The chooser is seeded from the field text only when it is first created, so later
			// field changes do not reach it.
			if (selectedDir.getText() != null && !selectedDir.getText().equalsIgnoreCase(""))
			{
				File file = new File(selectedDir.getText());
				chooseDir.setSelectedFile(file);
			}
		}

		return chooseDir;
	}

	public void setDefaultDirectory(String filePath)
	{
		// Null or empty paths are ignored, so any existing path is kept.
		if (filePath != null && !filePath.equalsIgnoreCase(""))
		{
			selectedDir.setText(filePath);
		}
	}

}
