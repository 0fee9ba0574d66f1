/*
 * Wraps a single int command code, which defaults to 0.
 */
package com.brarorix.portal.general;

public class ObjectCommand {

    private int command;

    public int getCommand() {
        return command;
    }

    public void setCommand(int command) {
        this.command = command;
    }
}
