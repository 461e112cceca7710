/*
 * Builds the frame on the event dispatch thread, where Swing components belong, and passes the
 * first command-line argument, if any, to the chooser as its starting folder.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import belnetec.RJFileChooser;

// Opens a window with an RJFileChooser; closing it prints the chosen folder.
public class ChooseDirectory
{
	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(() ->
		{
			RJFileChooser chooser = new RJFileChooser();
			if (args.length > 0)
			{
				chooser.setDefaultDirectory(args[0]);
			}
			chooser.setTextAreaColumns(30);
			JFrame frame = new JFrame("Choose a directory");
			frame.add(chooser);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.addWindowListener(new WindowAdapter()
			{
				// Listeners run before EXIT_ON_CLOSE ends the JVM, so the selection is printed
				// first.
				public void windowClosing(WindowEvent e)
				{
					System.out.println(chooser.getSelectedDirectory());
				}
			});
			frame.pack();
			frame.setVisible(true);
		});
	}
}
