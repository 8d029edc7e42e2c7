/*
 * Opens a native text box, limited to 12 characters, for editing a UTextField's text. OK copies
 * the entry into the field. Either command then restores the field's previousDisplayable and calls
 * its onConfirm.
 */
package com.daltania.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class UInputUI extends TextBox implements CommandListener
{
  private UTextField textField;
  private Command okCommand;
  private Command cancelCommand;

  public UInputUI(UTextField textField, String str){
    super("",str,12,TextField.ANY);
    this.textField = textField;
    
    okCommand = new Command("确认", Command.OK, 0);
    cancelCommand = new Command("取消", Command.CANCEL, 1);

    addCommand(okCommand);
    addCommand(cancelCommand);

    this.setCommandListener(this);
  }
  
  public void commandAction(Command command, Displayable displayable) {
    if (command.equals(okCommand)) {
      textField.setContent(this.getString());
    }

    // The MIDlet comes from the UManager instance, so setMIDlet must have been called on it before
    // editing ends.
    Display.getDisplay(UManager.getInstance(
            textField.commandListener).midlet).
                   setCurrent(textField.previousDisplayable);
    textField.onConfirm();
  }
}
