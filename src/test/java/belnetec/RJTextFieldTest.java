/*
 * Checks that RJTextField, with key typing disabled, ignores typed characters, Backspace and
 * Delete but still lets arrow keys move the caret, and that re-enabling typing inserts at the
 * caret.
 */
package belnetec;

import static org.junit.Assert.assertEquals;

import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RJTextFieldTest
{
	private RJTextField field;

	private void send(int id, int code, char c)
	{
		// redispatchEvent delivers the event straight to the field, so no real keyboard focus is
		// needed.
		KeyEvent event = new KeyEvent(field, id, System.currentTimeMillis(), 0, code, c);
		KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(field, event);
	}

	@Test
	public void lockedFieldOnlyMovesCaretUntilUnlocked() throws Exception
	{
		SwingUtilities.invokeAndWait(() ->
		{
			field = new RJTextField();
			JFrame frame = new JFrame();
			frame.add(field);
			frame.pack();
			frame.setVisible(true);
			field.setText("abc");
			field.setCaretPosition(1);
			field.setKeyTypesEnable(false);
			send(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'x');
			send(KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_SPACE, '\b');
			send(KeyEvent.KEY_PRESSED, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED);
			assertEquals("abc", field.getText());
			send(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT, KeyEvent.CHAR_UNDEFINED);
			assertEquals(0, field.getCaretPosition());
			field.setKeyTypesEnable(true);
			send(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, 'x');
			// The 'x' lands at caret 0, where the Left key moved it, giving xabc.
			assertEquals("xabc", field.getText());
			frame.dispose();
		});
	}
}
