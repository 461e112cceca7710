/*
 * Blocks keyboard editing on a text field by attaching a key listener that consumes events, and
 * detaches it when editing is enabled again.
 */
package belnetec;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

public class RJTextField extends JTextField
{
	/**
	 * Holds the listener added by the last disabling call, so enabling can remove it.
	 */
	private KeyListener keyTypeEnableListener;
	private static final long serialVersionUID = 1L;

	public void setKeyTypesEnable(boolean enable)
	{
		if(!enable)
		{
			keyTypeEnableListener = new KeyListener()
			{
				
				public void keyTyped(KeyEvent e)
				{
					e.consume();
				}
				
				public void keyReleased(KeyEvent e)
				{
					
				}
				
				public void keyPressed(KeyEvent e)
				{
					// Left and right arrows pass through so the caret can still move, and other
					// presses are consumed.
					if(e.getKeyCode() != KeyEvent.VK_LEFT  &&  e.getKeyCode() != KeyEvent.VK_RIGHT)
					{
						e.consume();
					}
				}
			};
			addKeyListener(keyTypeEnableListener);
		}
		else
		{
			// Enabling before any disabling call finds no listener and does nothing.
			if(keyTypeEnableListener != null)
			{
				removeKeyListener(keyTypeEnableListener);
			}
		}
	}
}
