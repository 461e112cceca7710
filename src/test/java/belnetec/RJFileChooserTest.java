/*
 * Drives RJFileChooser through its browse dialog and its preset setter, touching Swing objects
 * only on the event dispatch thread while the JUnit thread waits. browse clicks the chooser's
 * second child, a button, then polls every 100 ms, for about ten seconds at most, for a showing
 * JDialog. It takes that dialog's first content component as the JFileChooser, which the tests
 * approve or cancel before reading the result through selected.
 */
package belnetec;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RJFileChooserTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private RJFileChooser chooser;
	private JFileChooser dialogChooser;

	private String selected() throws Exception
	{
		// A one-element array lets the lambda hand back a value, since captured locals must be
		// effectively final.
		String[] text = new String[1];
		SwingUtilities.invokeAndWait(() -> text[0] = chooser.getSelectedDirectory());
		return text[0];
	}

	// Presses "..", then returns the JFileChooser of the dialog it opened.
	private JFileChooser browse() throws Exception
	{
		dialogChooser = null;
		// Posted with invokeLater so this thread stays free to poll while the dialog is open.
		SwingUtilities.invokeLater(() -> ((JButton) chooser.getComponent(1)).doClick());
		for (int i = 0; i < 100 && dialogChooser == null; i++)
		{
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() ->
			{
				for (Window w : Window.getWindows())
				{
					if (w instanceof JDialog && w.isShowing())
					{
						dialogChooser = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
					}
				}
			});
		}
		return dialogChooser;
	}

	@Test
	public void browseApprovesFolderAndCancelKeepsIt() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> chooser = new RJFileChooser());
		File dir = tmp.newFolder("picked");
		JFileChooser fc = browse();
		SwingUtilities.invokeAndWait(() ->
		{
			assertEquals(JFileChooser.DIRECTORIES_ONLY, fc.getFileSelectionMode());
			fc.setSelectedFile(dir);
			fc.approveSelection();
		});
		assertEquals(dir.getAbsolutePath(), selected());
		File other = tmp.newFolder("other");
		JFileChooser again = browse();
		SwingUtilities.invokeAndWait(() ->
		{
			again.setSelectedFile(other);
			again.cancelSelection();
		});
		// Cancelling the second dialog must leave the path approved earlier in place.
		assertEquals(dir.getAbsolutePath(), selected());
	}

	@Test
	public void presetIgnoresNullAndEmpty() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			chooser = new RJFileChooser();
			chooser.setDefaultDirectory("/data");
			chooser.setDefaultDirectory(null);
			chooser.setDefaultDirectory("");
		});
		assertEquals("/data", selected());
	}
}
